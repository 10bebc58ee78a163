/*
 * Maps file names to category tags and MIME types, turns picker and document URIs into filesystem
 * paths, and opens or registers files with the system. A URI goes through getPathFromDocumentUri,
 * which picks a branch by provider authority or URI scheme and asks the provider for its _data
 * column through getDataColumn. When that fails, it falls back to copyUriToCache, which copies the
 * bytes into a file with a unique name that createUniqueFile makes in the app's external cache.
 * The tag from getFileType drives both insertSystem, which picks the MediaStore table, and
 * openFile, which picks the viewer. Several methods read MyApp.context, so that context must be
 * set before they run.
 */
package com.lordator.sino.utils

import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns

import androidx.core.content.FileProvider

import com.lordator.sino.MyApp
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.chat.activity.LargerPhotoActivity
import com.lordator.sino.ui.chat.activity.VideoViewActivity

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

import org.jetbrains.anko.startActivity

/**
 * 文件工具类
 */
object FileUtils {

    /**
     * Returns file type fileName
     *
     * @return String
     */
    fun getFileType(fileName : String) : String  {
        val file_type: String
        val file_type_other:String = "file_type_other"//不可识别文件
        // The extension starts at the last dot, so "a.tar.gz" gives ".gz"; a name without a dot is
        // file_type_other.
        val beginIndex: Int = fileName.lastIndexOf(".")
        if (beginIndex >= 0) {
            // The slice keeps the dot and is lowercased, so "Photo.JPG" becomes ".jpg"; because
            // the comparison below is exact, only table entries written in that dot-prefixed
            // lowercase form can match.
            file_type = fileName.substring(beginIndex, fileName.length).lowercase(Locale.getDefault())
            if ("" == file_type) {
                return file_type_other
            }
            var type: String
            type = file_type_other
            // The scan never breaks early, so if an extension appears in more than one row, the
            // last matching row wins.
            for (i in 0 until MimTypeConstants.fileArrayTypes.size){
                if (file_type == MimTypeConstants.fileArrayTypes[i][0]){
                    type = MimTypeConstants.fileArrayTypes[i][1]
                }
            }
            return type
        } else {
            return file_type_other
        }
    }

    /**
     * Returns mime type of a file name
     *
     * @return String
     */
    fun getMimeType(fileName : String):String {
        val file_type: String
        val file_type_other:String = "*/*"
        val beginIndex: Int = fileName.lastIndexOf(".")
        if (beginIndex >= 0) {
            file_type  = fileName.substring(beginIndex, fileName.length).lowercase(Locale.getDefault())
            if ("" == file_type) {
                return file_type_other
            }
            var type: String = file_type_other
            for (i in 0 until MimTypeConstants.mimArrayTypes.size){
                if (file_type == MimTypeConstants.mimArrayTypes[i][0]){
                    type = MimTypeConstants.mimArrayTypes[i][1]
                }
            }
            return type
        } else {
            return file_type_other
        }
    }

    /**
     * Creates an empty file named names inside directory, inserting a counter before the extension
     * while that name is taken. Returns null for a null name or directory, for a path that
     * resolves outside the directory, or when creation fails.
     */
    fun createUniqueFile(names: String?, directory : File?) : File?{
        var name = names?:return null
        val parentDir = directory?:return null

        var file : File = File(parentDir, name)

        if (file.exists()){
            val index = name.lastIndexOf('.')
            var baseName = ""
            var suffix = ""
            // Requiring index > 0 keeps a leading dot in the base, so ".env" becomes ".env(1)" and
            // not "(1).env"; when "a.jpg" is taken, the loop tries "a(1).jpg", then "a(2).jpg",
            // and so on.
            if (index > 0) {
                baseName = name.substring(0, index)
                suffix = name.substring(index) // 包括 .
            } else {
                baseName = name
            }

            var counter = 0
            while (file.exists()) {
                counter += 1
                name = "${baseName}(${counter})${suffix}"
                file = File(parentDir, name)
            }
        }

        try {
            // Canonical paths are checked only after the final name is chosen, so a name such as
            // "../x" that resolves outside parentDir is refused before anything is created.
            if (!isInsideDirectory(file, parentDir)) {
                return null
            }
            // createNewFile returns false if a file of that name appeared after the exists check,
            // so the caller gets null instead of a file another writer may be using.
            val isCreated = file.createNewFile()
            if (!isCreated){
                return null
            }
        }catch (e: IOException){
            e.printStackTrace()
            return null
        }
        return  file
    }

    private fun isInsideDirectory(file: File, directory: File): Boolean {
        val basePath = directory.canonicalPath
        val filePath = file.canonicalPath
        // A separator is appended before the prefix test, so a sibling such as "/cache2/x" is not
        // taken to be inside "/cache".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return filePath.startsWith(prefix)
    }

    /**
     * Reads the _data column of the first row the query returns. Every exception is caught, so the
     * result is null for an empty cursor, a missing column or a failed query; the cursor is closed
     * in finally on every path.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    fun getExternalCacheDirectory(): File? {
        // This can be null when shared storage is unavailable; createUniqueFile then returns null,
        // and so does copyUriToCache.
        return MyApp.context.externalCacheDir // 扩展存储下
    }

    fun getFileNameFromPath(filename: String?) : String? {
        if (filename == null) return null
        // lastIndexOf gives -1 when there is no '/', and -1 + 1 is 0, so the whole string comes
        // back; "a/b/c.txt" gives "c.txt".
        return filename.substring(filename.lastIndexOf('/') +1)
    }

    /**
     * 以后的uri视频，文件之类的获取
     */
    fun getPathFromUri(uri : Uri?) :String? {
        if (uri == null) return null
        return  getPathFromDocumentUri(MyApp.context,uri)
    }

    /**
     * Document URIs are split by provider authority, and other URIs by scheme. A document from any
     * other provider, or a URI with any other scheme, yields null.
     */
    fun getPathFromDocumentUri(context: Context, uri: Uri): String? {
        // 定义 content 常量
        val content = "content"
        val file = "file"

        var filePath: String? = null

        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 判断是否是外部存储文件
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // Ids here look like "volume:relative/path", and only the primary volume is mapped
                // onto the external storage root, so "primary:DCIM/a.jpg" becomes root +
                // "/DCIM/a.jpg"; any other volume leaves the result null.
                val split = docId!!.split(":".toRegex()).toTypedArray()
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    filePath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)

                // A Downloads id may be a bare number or may carry a prefix before a colon; only
                // the second colon-separated segment is kept, so "x:42" gives "42" and "a:b:c"
                // gives "b".
                var documentId :String? = null
                if (id == null || id.isEmpty()){
                    documentId = id
                }else if (id.contains(":")) {
                    val ids = id.split(":")
                    documentId = if (ids.size >= 2) {
                        ids[1]
                    }else {
                        ids[0]
                    }
                }else {
                    documentId =  id
                }

                val uriPublicDownloads: String = "content://downloads/public_downloads"
                val uriMyDownloads = "content://downloads/my_downloads"
                val uriAllDownloads = "content://downloads/all_downloads"

                // A numeric id is looked up in each downloads table in turn, and the first
                // non-null _data path is returned. If none has one, the content is copied to the
                // cache; a non-numeric id is returned unchanged as the path.
                val longId = documentId!!.toLongOrNull()
                if (longId != null){
                    val contentUris = arrayOf<String>(uriPublicDownloads, uriMyDownloads, uriAllDownloads)

                    for (contentUri in contentUris) {
                        val uri2 = ContentUris.withAppendedId(Uri.parse(contentUri), longId)
                        try {
                            val path = getDataColumn(context, uri2, null, null)
                            if (path != null) {
                                return path
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Path could not be retrieved using ContentURI so we ignore the error
                        }
                    }
                    // path could not be retrieved using ContentURI
                    return copyUriToCache(context, uri)
                }else {
                    var fileName: String? = null
                    if (documentId != null) {
                        fileName = documentId
                    }

                    if (null != fileName) {
                        return fileName
                    }
                }
            } else if (isMediaDocument(uri)) {
                // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId!!.split(":".toRegex()).toTypedArray()
                val type = split[0]

                // Media ids look like "image:123", where the prefix picks the MediaStore table and
                // the number is matched against _ID. Any other prefix leaves contentUri null, so
                // getDataColumn returns null and the copy to cache is used.
                var contentUri: Uri? = null
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                // The "_id" column has the same name in the image, video and audio tables, so this
                // one selection serves all three.
                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(split[1])

                filePath = getDataColumn(context, contentUri, selection, selectionArgs)
                if (filePath == null || filePath.isEmpty()) {
                    filePath = copyUriToCache(context, uri)
                }
            }
        } else {
            // A plain content URI tries _data first and is copied to the cache when that column is
            // missing or empty.
            if (content.equals(uri.scheme, ignoreCase = true)) { // content 类型
                filePath = getDataColumn(context, uri, null, null)
                if (filePath == null || filePath.isEmpty()) {
                    filePath = copyUriToCache(context, uri)
                }
            } else if (file.equals(uri.scheme, ignoreCase = true)) { // file 类型
                filePath = uri.path
            }
        }
        return filePath
    }

    /**
     * The copy is named after the provider's display name, cut down to its last path segment, and
     * gets a counter suffix if that name is already in the cache. The result is null when the name
     * or cache directory is null or the file cannot be created.
     */
    fun copyUriToCache(context: Context, uri: Uri): String? {
        val fileName = getFileName(context, uri)?.let { File(it).name }
        val cacheDir = getExternalCacheDirectory()
        var destPath: String? = null
        createUniqueFile(fileName,cacheDir)?.also {
            destPath = it.absolutePath
            copyUriToFile(context, uri, destPath!!)
            // copyUriToFile deletes the destination on an IOException, so checking whether the
            // file still exists tells whether the copy succeeded.
            if (!it.exists()) destPath = null
        }
        return destPath
    }

    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        var resolver = context.contentResolver
        // A URI that the resolver reports no type for is named by the text after its last '/';
        // otherwise the name is read from the DISPLAY_NAME column of the first row.
        if (resolver.getType(uri) == null) {
            // 处理 file 类型 uri 的文件名
            val filename = getFileNameFromPath(uri.toString())
            if (filename != null) {
                return filename
            }
        } else {
            // 处理 content 类型 uri 的文件名
            val cursor = resolver.query(uri, null, null, null, null)
            if (cursor != null) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                // 获取文件名
                result = cursor.getString(nameIndex)
                cursor.close()
            }
        }
        return result
    }

    // 检查uri是否是外部存储类型
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    // 检查uri是否是下载类型
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    //文件是否有后缀名字
    fun hasFileExtension(name: String): Boolean {
        val beginIndex = name.lastIndexOf(".")
        // The slice below includes the dot, so any name containing a dot passes, for example
        // "a.txt" and "a."; only a name with no dot, such as "a", returns false.
        if (beginIndex < 0) {
            //文件无后缀名
            return false
        } else {
            val file_type = name.substring(beginIndex, name.length)
            return file_type.trim().isNotEmpty()
        }
    }

    // 检查uri是否是media类型
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    // 复制 uri 到文件
    fun copyUriToFile(context: Context, uri: Uri, destinationPath: String) {
        // Streams the URI's bytes into destinationPath in 1024-byte chunks, replacing any existing
        // content. Only IOException is caught here, and it removes the partial file.
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = BufferedOutputStream(FileOutputStream(destinationPath, false)) // false 覆盖文件

            val buf = ByteArray(1024)
            var len = inputStream!!.read(buf)
            while (len != -1) {
                outputStream.write(buf, 0, len)
                len = inputStream.read(buf)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            File(destinationPath).delete()
        } finally {
            try {
                // Closing the BufferedOutputStream flushes its buffer, so the last chunk is only
                // on disk after this close.
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * From API 29 on, the app-specific Downloads folder is used instead of the shared one. The
     * name is fileName + "_" + uuid, so a null fileName gives "null_" + uuid, and a null directory
     * leaves only the relative name.
     */
    fun getPublicDiskFilePicDir(uuid: String ,fileName : String?):File {
        return File(
            if (Build.VERSION.SDK_INT >= 29) {
                MyApp.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            } else {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            },
            fileName+ "_" +uuid
        )
    }

    fun getPublicDiskImagePicDir(uuid: String): File {
        val buffer = StringBuffer()
        buffer.append(uuid)
        // ".jpg" is appended only when the name has no dot, so "abc" becomes "abc.jpg" while
        // "abc.png" is kept; this path is in the shared Pictures folder on every API level.
        if (!FileUtils.hasFileExtension(uuid)) {
            buffer.append(".jpg")
        }
        return File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            buffer.toString()
        )
    }

    fun getPublicDiskMoviesDir(uuid: String) : File {
        val buffer = StringBuffer()
        buffer.append(uuid)
        // ".mp4" is appended only when the name has no dot, and the file goes in the shared Movies
        // folder.
        if (!FileUtils.hasFileExtension(uuid)) {
            buffer.append(".mp4")
        }
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), buffer.toString())
    }

    /**
     * 生产文件uri
     */
    fun getFileUri(context: Context, file: File): Uri {
        // The authority is the package name plus ".fileProvider". It must match a provider that
        // exposes this file's directory, or FileProvider throws IllegalArgumentException.
        val uriForFile = FileProvider.getUriForFile(context.applicationContext, context.packageName + ".fileProvider", file)
        return uriForFile
    }

    /**
     * 插入媒体库
     */
    fun insertSystem(file: File){
        // Writes the file's absolute path, name and MIME type into the audio, image or video table
        // chosen by getFileType; the apk and other tags insert nothing, and the URI that insert
        // returns is not used.
        file.let {
            val values = ContentValues()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // DATE_TAKEN is set to the current time on Android Q and later, whatever the media
                // type.
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            }
            val fileName = it.name
            val fileType = getFileType(fileName)
            when(fileType){
                "file_type_apk"->{
                }
                "file_type_audio"->{
                    values.put(MediaStore.Audio.Media.DATA, it.absolutePath)
                    values.put(MediaStore.Audio.Media.DISPLAY_NAME, it.name)
                    values.put(MediaStore.Audio.Media.MIME_TYPE, getMimeType(fileName))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    }
                    val contentResolver = MyApp.context.contentResolver
                    contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                }
                "file_type_image"->{
                    values.put(MediaStore.Images.Media.DATA, it.absolutePath)
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, it.name)
                    values.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(fileName))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    }
                    val contentResolver = MyApp.context.contentResolver
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
                "file_type_video"->{
                    values.put(MediaStore.Video.Media.DATA, it.absolutePath)
                    values.put(MediaStore.Video.Media.DISPLAY_NAME, it.name)
                    values.put(MediaStore.Video.Media.MIME_TYPE, getMimeType(fileName))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    }
                    val contentResolver = MyApp.context.contentResolver
                    contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                }
                "file_type_other" ->{
                }
            }
        }
    }


    /**
     * 打开文件
     */
    fun openFile(context: Context,path : String) {
        // A missing file is ignored. Apk, image and video files go to the installer or an in-app
        // viewer; audio and other files fall through to an ACTION_VIEW intent, and any other tag
        // returns without doing anything.
        val file = File(path)
        L.d("fileOpenTag" ,"file:"+file.exists())
        if (!file?.exists()!!){
            return
        }
        val fileName = file.name
        when(FileUtils.getFileType(fileName)){
            "file_type_apk"->{
                Utils.installApk(path)
                return
            }
            "file_type_audio"->{

            }
            "file_type_image"->{
                LargerPhotoActivity.startLarger(context,path,null)
                return
            }
            "file_type_video"->{
                context.startActivity<VideoViewActivity>("dataUri" to path)
                return
            }
            "file_type_other"->{
            }
            else -> return
        }


        try {
            val intent = Intent()
            // NEW_TASK lets this start from a context that is not an Activity, and the grant flags
            // give the receiving app temporary access to the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            //用于文件传递（授予临时权限）
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val fileUri = FileUtils.getFileUri(context, file)
            intent.setDataAndType(fileUri, FileUtils.getMimeType(file.name))
            context.startActivity(intent)
            Intent.createChooser(intent, "请选择对应的软件打开该附件！")
        } catch (e: ActivityNotFoundException) {
            //sorry附件不能打开，请下载相关软件！
            ToastUtils.showToast("sorry附件不能打开，请下载相关软件！")
        }
    }

    /**
     * 打开文件选择器
     */
    fun openFileSelector(activity : BaseActivity<*>,type : String?) {
        // A null type means any type. The result arrives in the activity's onActivityResult with
        // request code 1320, and the handler must check for that code.
        val target = Intent(Intent.ACTION_GET_CONTENT)
        target.type = type?:"*/*"
        target.addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(Intent.createChooser(target, "选择PDF文件"), 1320)
    }

    /**
     * web端链接打开网络PDF
     */
    fun openHttpPDF(context: Context, path: String) {
        try {
            // The URL is handed to any app that accepts ACTION_VIEW with a wildcard type; no grant
            // flags are needed because the data is a remote URL and not local content.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(path), "*/*")
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            //sorry附件不能打开，请下载相关软件！
            ToastUtils.showToast("sorry附件不能打开，请下载相关软件！")
        }
    }
}
