/*
 * Drives the in-app update. loadVerInfo asks the server for version data. showUpdateTips offers
 * the update, and its button either opens the install-permission settings or calls showDownload.
 * showDownload shows a progress dialog, downloads the apk to one fixed file under the app's files
 * directory, and hands that file to Utils.installApk. A single lazily built instance holds
 * downloadId, the running download task: the download callbacks set and clear it, and the dialog's
 * dismiss listener reads it to stop an unfinished download.
 */
package com.lordator.sino.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.version.VersionMsgBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.http.scope.launchOtherUI
import com.lordator.sino.listener.DownloadListener
import com.lordator.sino.ui.settings.model.DownloadBean
import com.lordator.sino.weight.DownloadDialog
import com.lordator.sino.weight.UpdateTipsDialog

import java.io.File

import kotlinx.coroutines.CoroutineScope

class UpdateUtils private constructor() {


    companion object {
        fun with(): UpdateUtils = instance

        /**
         * The path is computed once, when the companion is first used, so every download writes to
         * or clears the same file.
         */
        private val apkPath: String =
            MyApp.context.applicationContext.filesDir?.absolutePath + File.separator + "sino.apk"

        /**
         * with() always returns this one instance, so every caller shares downloadId.
         */
        private val instance: UpdateUtils by lazy { UpdateUtils() }
    }

    /**
     * -1 means no download is running; loadId sets it, success resets it, and the dismiss listener
     * acts only while it is not -1.
     */
    private var downloadId: Int = -1

    /**
     * 加载版本信息
     *
     * @param installUrl  下载地址防止后端没给
     * @param version  当前版本号
     * @param successBlock  成功后调用:返回更新模型和下载地址
     * @param failBlock      失败后调用
     */
    fun loadVerInfo(
        mainScope: CoroutineScope,
        installUrl: String,
        version: Int,
        successBlock: (downLoadBean: VersionMsgBean, installUrl: String) -> Unit,
        failBlock: (errMsg: String?) -> Unit
    ) {
        L.d(
            "updateTag",
            "loadVerInfo-installUrl:${installUrl}----version:${version}"
        )
        // The request runs through launchOtherUI on mainScope. On success the server's bean is
        // passed on with installUrl unchanged, so the caller still has an address when the bean
        // lacks one. On failure only the exception's message, possibly null, reaches failBlock.
        launchOtherUI(mainScope, {
            RetrofitFac.iData
                .getDemandProcess(
                    "YOUR_APP_ID",
                    "2",
                    version.toString()
                )
        }, { successBlock.invoke(it, installUrl) }, { failBlock.invoke(it.message) })
    }


    fun hasInstallPermission(context: Context): Boolean {
        // From Android O, installing from unknown sources is a per-app setting, so the package
        // manager is asked directly; below O, the manifest permission is checked instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 高版本 直接检查当前应用有没有此权限

            context.packageManager.canRequestPackageInstalls()
        } else {
            // 检查是否有安装未知应用的权限
            val hasInstallPermission: Boolean =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES
                ) == PackageManager.PERMISSION_GRANTED
            hasInstallPermission

        }
    }


    /**
     * 打开安装未知应用界面 ，设置权限
     */
    fun openInstallPermissionSetting(context: Context) {
        try {
            // On O and later this opens the unknown-sources screen for this package, below O the
            // app details screen; if either screen fails to start, the exception is only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent)
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 下载新版本
     */
    fun showDownload(context: Activity, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // The listener is set before the dialog is shown, so any dismissal, whether by the user or
        // by cancel in the callbacks, stops and clears an unfinished download.
        val downloadDialog = DownloadDialog(context)
        downloadDialog.setOnDismissListener {
            // downloadId is read only when the dialog closes, so an id that loadId reports after
            // show is still seen.
            val id = downloadId
            if (id != -1) {
                DownloadUtils.clearTaskLoad(id, apkPath)
            }
        }
        // A finishing activity cannot show the dialog, so in that case nothing is downloaded.
        if (context.isFinishing) {
            return
        }
        val DOWNLOAD_FILE_PATH = apkPath
        L.d("downTag", "DOWNLOAD_FILE_PATH:${DOWNLOAD_FILE_PATH}")
        downloadDialog.show()
        DownloadUtils.downloadFile(url, DOWNLOAD_FILE_PATH, true, object : DownloadListener {
            override fun fail() {
                // Callbacks may arrive after the activity has closed, and then the dialog is left
                // alone. Otherwise cancel here also fires the dismiss listener, which clears the
                // failed task.
                if (context.isFinishing) {
                    return
                }
                downloadDialog.cancel()
                ToastUtils.showToast(context.getString(R.string.download_error))
            }

            // totalBytes becomes the dialog's maximum, and later progress values are shown against
            // it.
            override fun connected(totalBytes: Int) {
                downloadDialog.setProMax(totalBytes)

            }

            override fun loadId(id: Int) {
                downloadId = id
            }

            override fun progress(soFarBytes: Int) {

                downloadDialog.setProgress(soFarBytes)

            }

            override fun success() {
                // downloadId is reset before cancel because cancel dismisses the dialog, and the
                // dismiss listener would otherwise clear the task along with the finished apk at
                // apkPath.
                downloadId = -1
                if (context.isFinishing) {
                    return
                }
                downloadDialog.setSuccessPro()
                downloadDialog.cancel()
                //安装apk一定要保存下载地址
                Utils.installApk(apkPath)
            }
        })
    }


    //显示更新提示
    fun showUpdateTips(
        activity: Activity?,
        data: DownloadBean?, installUrl: String?
    ) {
        if (activity == null) {
            return
        }
        val updateTipsDialog = UpdateTipsDialog(activity)
        updateTipsDialog.setUpdateListener(object : UpdateTipsDialog.UpdateClickListener {
            override fun update() {
                // Without the permission, the tips dialog stays open and the settings screen
                // opens, so the user can tap update again after returning. With it, the tips
                // dialog closes once the download dialog is up.
                if (hasInstallPermission(activity)) {
                    showDownload(activity, installUrl)
                    updateTipsDialog.dismiss()
                } else {
                    openInstallPermissionSetting(activity)
                }
            }
        })
        updateTipsDialog.show()
        updateTipsDialog.setData(data)
    }
}
