/*
 * Extensions for starting activities and building intents from key/value pairs. Intent
 * construction is delegated to AnkoInternals, with the target class taken from a reified type
 * parameter, which is why these functions are inline. The flag helpers change the same Intent and
 * return it, so calls can be chained. The register helpers wrap registerForActivityResult with the
 * two contracts and must run before the owner reaches STARTED, as AndroidX requires; the launcher
 * extensions then supply their pair array.
 */
package com.lordator.sino.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

// 动态跳转页面
fun Activity.intentFor(vararg params: Pair<String, Any?>)  =
    AnkoInternals.createIntent(params)

fun Fragment.intentFor(vararg params: Pair<String, Any?>)  =
    AnkoInternals.createIntent(params)

// 动态意图flag
fun Intent.newTask() = apply {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

fun Intent.clearTop() = apply {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
}


fun Intent.clearTask() = apply {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
}

/**
 * FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both are
 * added to start the target as the sole activity of a fresh task.
 */
fun Intent.clearStartTask() = apply {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

// 启动页面
inline fun <reified T : Activity> Context.startAc(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

/**
 * requireContext throws IllegalStateException when the fragment is not attached; the
 * Fragment.startActivity overload below uses requireActivity instead.
 */
inline fun <reified T : Activity> Fragment.startAc(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireContext(), T::class.java, params)

inline fun <reified T : Activity> Activity.startAcResult(
    requestCode: Int,
    vararg params: Pair<String, Any?>
) =
    AnkoInternals.internalStartActivityForResult(this, T::class.java, requestCode, params)

inline fun <reified T : Activity> Fragment.startAcResult(
    requestCode: Int,
    vararg params: Pair<String, Any?>
) {
    // The intent is started through the fragment itself, so the result returns to this fragment's
    // onActivityResult with the given requestCode.
    startActivityForResult(AnkoInternals.createIntent(requireContext(), T::class.java, params), requestCode)
}

/**
 * Inflates without attaching (attachToParent false), so the parent only supplies layout params,
 * and the caller's expected binding type fixes VB. On the JVM this extension is the static
 * getBind(ViewGroup, int), which is why the plain-function overload carries another JvmName.
 */
fun <VB : ViewDataBinding> ViewGroup.getBind(
    @LayoutRes layoutResId: Int
): VB {
    val inflater = LayoutInflater.from(context)
    return DataBindingUtil.inflate(inflater, layoutResId, this, false)
}

/** getBind(parent, layoutResId): the call form of the ViewGroup.getBind extension, as callers use it */
@JvmName("getBindIn")
fun <VB : ViewDataBinding> getBind(parent: ViewGroup, @LayoutRes layoutResId: Int): VB = parent.getBind(layoutResId)

// contract
inline fun <reified T : Activity> Fragment.createRegisterForActivity(
    crossinline block: (Intent?) -> Unit
) =registerForActivityResult(
    InternalStartContract(T::class.java)
) { result ->
    block(result)
}

inline fun <reified T : Activity> AppCompatActivity.createRegisterForActivity(
    crossinline block: (Intent?) -> Unit
) = registerForActivityResult(
    InternalStartContract(T::class.java)
) { result ->
    block(result)
}

/**
 * Copies the varargs into a new array, which the registered contract turns into the launch intent.
 */
fun ActivityResultLauncher<Array<Pair<String, Any?>>>.launcher(vararg params: Pair<String, Any?>) {
    this.launch(arrayOf(*params))
}

// 也可把launcher作为第一个参数传入
@JvmName("launcherOf")
fun launcher(launcher: ActivityResultLauncher<Array<Pair<String, Any?>>>, vararg params: Pair<String, Any?>) =
    launcher.launcher(*params)

fun ActivityResultLauncher<Array<Pair<String, Any?>>>.launchers(params: Array<Pair<String, Any?>>) {
    this.launch(params)
}


/**
 * The callback receives true only when the started activity finished with RESULT_OK; no result
 * data is passed on.
 */
inline fun <reified T : Activity> Fragment.createRegisterNoIntentActivity(
    crossinline block: (resultCode: Boolean) -> Unit
) =registerForActivityResult(
    InternalStartNoIntentContract(T::class.java )
) { result ->
    block(result)
}

inline fun <reified T : Activity> AppCompatActivity.createRegisterNoIntentActivity(
    crossinline block: (resultCode: Boolean) -> Unit
) =registerForActivityResult(
    InternalStartNoIntentContract(T::class.java )
) { result ->
    block(result)
}

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)

inline fun <reified T : Any> Context.createIntent(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)
