/*
 * Keeps one process-wide stack of open activities in the order they were added, and finishes,
 * recreates or looks up activities in it. The stack and the single instance live in the companion
 * object, so every AppManager shares them. The stack is created lazily by the first addActivity
 * call, and each query returns early while it is still null or empty. The last element counts as
 * the current activity: getTopActivity shows a message on it, and the finis methods unwind from
 * the top down to a given class.
 */
package com.lordator.sino.manager

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.lordator.sino.MyApp
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chat.activity.ChatActivity
import com.lordator.sino.ui.chronicdisease.model.ShowMessageBean
import com.lordator.sino.ui.main.activity.SplashActivity
import com.lordator.sino.ui.main.activity.StartActivity
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 管理全局Activity
 */
class AppManager {
    companion object {
        /**
         * Creates the instance on first access and returns that same object afterwards, so callers
         * can use it without a null check even though the type is nullable.
         */
        val appManager: AppManager?
            @JvmName("appManagerInstance") get() {
                if (instance == null) {
                    instance = AppManager()
                }
                return instance
            }

        fun getAppManager(): AppManager? = appManager
        private var activityStack: Stack<Activity?>? = null
        private var instance: AppManager? = null
    }

    /***
     * 添加activity到堆栈
     */
    fun addActivity(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        // Null entries and duplicates are pushed as given; nothing checks whether the activity is
        // already on the stack.
        activityStack!!.add(activity)
    }



    //关闭所有Activtiy，并且关闭应用
    fun AppExit(context: Context) {
        // Any exception from these steps is swallowed, so System.exit(0) is skipped if an earlier
        // step throws.
        try {
            finishAllActivity()
            val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.restartPackage(context.packageName)

            System.exit(0)
        } catch (e: Exception) {
        }
    }

    /***
     * 结束所有Activity
     */
    fun finishAllActivity() {
        val stack = activityStack

        if (null != stack && stack.size > 0) {
            val size = stack.size
            // Finishes the activities from bottom to top, then empties the stack so later lookups
            // see no activities.
            for (i in 0 until size) {
                stack[i]?.finish()
            }
            stack.clear()
        }
    }

    /***
     * 返回当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity? {
        // When the stack was never created or is empty, null is returned;
        // lastElement also returns whatever was pushed last, possibly null.
        return if (null == activityStack || activityStack!!.size == 0) {
            null
        } else activityStack!!.lastElement()
    }

    /***
     * 获取顶部Activity
     */
    fun getTopActivity(data: ShowMessageBean) {
        var activity: Activity? = null
        if (null == activityStack || activityStack!!.size == 0) {
            return
        }else{
            activity =activityStack!!.get(activityStack!!.size-1)
            // No message is shown over these three screens. Any other top activity must be a
            // BaseActivity, because the coroutine below casts it.
            if(activity is ChatActivity || activity is StartActivity || activity is SplashActivity){
                return
            }
        }
        // The UI call runs on the main thread in the app-wide scope, so this method can be called
        // from any thread.
        MyApp.context.scope.launch(Dispatchers.Main) {
            (activityStack!![activityStack!!.size - 1] as BaseActivity<*>).showMessage(data)
        }
    }

    /***
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        val stack = activityStack

        if (null != stack && stack.size > 0) {
            finishActivity(stack.lastElement())
        }
    }

    /***
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (null != activity) {
            // Removing before finishing keeps the stack from holding the finished activity. An
            // activity that is not on the stack is still finished.
            activityStack!!.remove(activity)
            activity.finish()
        }
    }

    /***
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        val stack = activityStack
        if (null == stack || stack.size <= 0) {
            return
        }

        if (AppManager.activityStack!!.size > 0) {
            // Searches from the bottom, so only the oldest matching instance is finished. Entries
            // are dereferenced with !!, so a null entry throws.
            activityStack?.firstOrNull{
                it!!.javaClass == cls
                }?.let {
                finishActivity(it)
            }
        }
    }

    /***
     * 结束指定类名的所有Activity
     */
    fun finishActivityAllName(cls: Class<*>) {
        val stack = activityStack
        if (null != stack) {
            if (stack.size > 0) {
                // Every matching instance is finished, while the stack itself is left unchanged.
                for (activity in activityStack!!) {
                    if (activity!!.javaClass == cls) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /***
     *判断是否有Activity在堆栈内
     */
    fun containActivity(cls: Class<*>): Boolean {
        val stack = activityStack
        if (null != stack) {
            if (stack.size > 0) {
                // Matches the exact runtime class, so a subclass of cls does not count.
                for (activity in activityStack!!) {
                    if (activity!!.javaClass == cls) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /***
     * 结束之前的activity全部结束，回到指定的activity
     */
    fun finisToActivity(act: Class<*>) {
        val stack = activityStack
        if (null != stack && stack.size > 0) {
            val size = stack.size
            // Walks down from the top and stops at the first match, which stays open; index 0 is
            // never visited. For example, [A,B,C,D] with target B finishes D, then C, and leaves
            // [A,B].
            for (i in size - 1 downTo 1) {
                val activity = stack[i]
                if (activity?.javaClass?.name == act.name) {
                    activityStack = stack
                    break
                } else {
                    activity?.finish()
                    stack.remove(stack[i])
                }
            }
        }
    }

    /***
     * 结束之前的activity全部结束，回到指定的activity
     */
    fun finisOtherToActivity(act: Class<*>) {
        val stack = activityStack
        if (null != stack && stack.size > 0) {
            val size = stack.size
            // Starts one below the top, so the current activity survives as well. For example,
            // [A,B,C,D] with target B finishes only C and leaves [A,B,D].
            for (i in size - 2 downTo 1) {
                val activity = stack[i]
                if (activity?.javaClass?.name == act.name) {
                    activityStack = stack
                    break
                } else {
                    activity?.finish()
                    stack.remove(stack[i])
                }
            }
        }
    }

    /***
     * activity 重启除指定外的所有Activity
     * 切换语言
     */
    @Synchronized
    fun languageSwitching(recreateActivity: String) {
        val stack = activityStack
        if (null != stack && stack.size != 0) {
            val size = stack.size
            for (i in 0 until size) {
                val activity = stack[i]
                // Compares fully qualified class names, so the argument must be in the form of
                // Class.name. Every other activity is recreated, and the stack is emptied
                // afterwards.
                if (activity?.javaClass?.name != recreateActivity) {
                    activity!!.recreate()
                }
            }
            stack.clear()
        }
    }

    /***
     * 移除
     */
    fun removeActivity(activity: Activity) {
        // Does nothing when the stack was never created.
        activityStack?.remove(activity)
    }
}
