/*
 * Decrypts an encrypted JSON list of OTA resource entries, groups them by type key, and picks one
 * entry per group to download. The chosen files are fetched in parallel into a new timestamp-named
 * folder under OtaManager.otaRootPath and checked against their SHA-256. If every task succeeds,
 * the batch is saved through the manager. Older database rows and folders are then pruned, keeping
 * only the current and previous resource versions. Results go to the optional OperationCallback.
 */
package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.db.OtaResourceDAO
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.FileUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.StringUtils
import com.talmeria.xlib.util.blankj.EncryptUtils
import com.talmeria.xlib.util.formatWithoutZone
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * @Description: OTA资源检测任务
 */
internal class OtaManagerCheckOtaResourceClosure1x2(
    private val otaSetting: String,
    private val callBack: OperationCallback?,
    private val manager: OtaManager
) : suspend (CoroutineScope) -> Any? {

    /**
     * Never returns 0, so entries with equal versions are ordered only by which side
     * versionCompare favours; used by sortWith before taking the last element.
     */
    private fun compareByVersion(v1: OtaResourceEntity, v2: OtaResourceEntity): Int {
        return if (StringUtils.versionCompare(v2.version, v1.version)) 1 else -1
    }
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            val resourceVersion = Date().formatWithoutZone()
            val retList = mutableListOf<OtaResourceEntity>()
            // otaSetting must be AES-encrypted JSON array text; a decryption or parse error jumps
            // to the catch below and reports onFailure(-1).
            val content = AesUtil.decrypt(otaSetting)
            val jsonArray = JSONArray(content)
            for (i in 0 until jsonArray.length()) {
                val entity = OtaResourceEntity()
                val jsonObject = jsonArray.getJSONObject(i)
                entity.apply {
                    settingVersion = jsonObject.optString("settingVersion")
                    settingContent = jsonObject.optString("settingContent")
                    sha256 = jsonObject.optString("sha256")
                    ossFileUrl = jsonObject.optString("ossFileUrl")
                    settingType = jsonObject.optString("settingType")
                    aidexVersion = jsonObject.optString("aidexVersion")
                    version = jsonObject.optString("version")
                    // optString yields an empty string for missing keys, but getInt throws when
                    // fileType is absent, which aborts the whole check through the catch.
                    fileType = jsonObject.getInt("fileType")
                }
                retList.add(entity)
            }
            val downloadResult = callBack
            // Strips spaces, hyphens and colons from the timestamp so it can serve as a folder
            // name and as a suffix of settingTypeVersionKey.
            val validV = resourceVersion.replace(" ", "").replace("-", "").replace(":", "")
            val downloadFileSavePath = "${OtaManager.otaRootPath}${validV}/"
            val downloadFileSaveDir = File(downloadFileSavePath)
            if (!downloadFileSaveDir.exists()) {
                downloadFileSaveDir.mkdirs()
            }
            LogUtil.xLogE("retList=${retList}")
            val groupByType = retList.groupBy { it.genTypeKey() }
            val totalTask = mutableListOf<String>()
            groupByType.forEach { (_, list) ->
                list.filterTo(ArrayList()) { !it.ossFileUrl.isNullOrEmpty() }.let {
                    if (it.isNotEmpty()) {
                        it.sortWith(::compareByVersion)
                        totalTask.add(it.last().genEntityKey())
                    } else {
                        // A group without downloadable entries still adds a placeholder, so
                        // totalTask keeps one item per group.
                        totalTask.add("")
                    }
                }
            }
            LogUtil.xLogE("符合条件的最大版本项=${totalTask.joinToString()}")
            // Downloads run in a separate coroutine on CGMManager.mainScope, so invoke returns
            // before they finish and the catch below does not see their errors; outcomes are
            // reported from inside this block.
            CGMManager.mainScope.launch {
                val asyncJobs = retList.map {
                    async {
                        it.settingTypeVersionKey = "${it.genEntityKey()}-${validV}"
                        it.resourceVersion = resourceVersion
                        // Entries not selected for download are returned unchanged (non-null), so
                        // they count as successes and are still saved, without a localFilePath.
                        if (!totalTask.contains(it.genEntityKey())) {
                            return@async it
                        }
                        val fileName = it.genDownloadFileNameFromUrl() ?: return@async it
                        val downloadFile = HttpUtil.downloadFile(it.ossFileUrl!!, downloadFileSavePath, fileName)
                        // A null download makes the let return null, which marks this task as
                        // failed.
                        downloadFile?.let { file ->
                            if (FileUtils.isFileExists(file)) {
                                val readBytes = file.readBytes()
                                val realSha256Str = EncryptUtils.encryptSHA256ToString(readBytes)
                                LogUtil.xLogE("$fileName download complete, download-sha256:${realSha256Str}, cloud-sha256:${it.sha256}")
                                // Compares hex digests ignoring case; on mismatch the file is
                                // deleted and the task fails.
                                if (it.sha256!!.equals(realSha256Str, true)) {
                                    val localFilePath = file.absolutePath
                                    it.localFilePath = localFilePath
                                    it
                                } else {
                                    FileUtils.delete(file)
                                    null
                                }
                            } else {
                                LogUtil.xLogE("$fileName downloaded file not exists")
                                null
                            }
                        }
                    }
                }
                val downloadList = asyncJobs.awaitAll()
                // A single failed task cancels the whole batch: nothing is saved and onFailure(1)
                // is sent, distinct from the -1 used for setup errors.
                val hasError = downloadList.any { it == null }
                if (hasError) {
                    val delRet = downloadFileSaveDir.delete()
                    LogUtil.xLogE("有任务失败 中断该次OTA资源升级 delRet=$delRet")
                    downloadResult?.onFailure(1)
                    return@launch
                }
                LogUtil.xLogE("OTA需要入库的资源 -> $downloadList")
                // Receives every parsed entry, both downloaded and skipped ones.
                val saveRet = manager.saveOtaResource(downloadList)
                if (!saveRet) {
                    val delRet = downloadFileSaveDir.delete()
                    LogUtil.xLogE("OTA资源入库失败 delRet=$delRet")
                } else {
                    LogUtil.xLogE("OTA资源入库成功")
                    // The previous version is read before it is overwritten, so both the new and
                    // the previous versions are excluded from the cleanup below.
                    val lastUpdate = SharedPreferencesUtils.instance().getStringParam("flag.ota.resource.version", "")
                    SharedPreferencesUtils.instance().putStringParam("flag.ota.resource.version", resourceVersion)
                    val removeOthers = OtaResourceDAO.removeOthers(resourceVersion, lastUpdate)
                    LogUtil.xLogE("数据库OTA资源删除老版本数量=$removeOthers 排除了$resourceVersion , $lastUpdate 版本")
                    // The previous version is compacted the same way as validV so it matches its
                    // folder name.
                    FileUtils.delete(OtaManager.otaRootPath, mutableSetOf(validV, lastUpdate.replace(" ", "").replace("-", "").replace(":", "")))
                    LogUtil.xLogE("本地文件OTA资源删除老版本结果")
                }
                downloadResult?.onSuccess()
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("set config fail ${e.stackTraceToString()}")
            callBack?.onFailure(-1)
        }
    }
}
