/*
 * Turns chat content into MessageInfo objects for the chat screen, in two directions. Builder
 * methods wrap a local text, face, image, sound, video or file in a new V2TIM message plus display
 * fields, while ele2MessageInfo, called per message by tIMMessage2MessageInfo, reads an existing
 * V2TIMMessage back into a MessageInfo and picks its msgType, label text in extra, local paths and
 * status. The msgType numbers the builders set equal what convertElemType gives for the same
 * element kind, so built and read-back messages agree. Image sizes come from getImageSize with
 * getExifRotation and rotateBitmap. A separate group of methods keeps a list of ids as JSON in
 * PreferenceHelper, reading and rewriting the whole list on each add or remove.
 */
package com.lordator.sino.ui.chat.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import com.lordator.sino.MyApp
import com.lordator.sino.R
import com.lordator.sino.bean.chat.MessageInfo
import com.lordator.sino.bean.send.TeachSendBean
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.utils.FileUtils
import com.lordator.sino.utils.L
import com.lordator.sino.utils.Utils
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

import java.io.File
import java.io.IOException

/**
 * Stateless singleton: apart from the two constants it holds no fields, so every method works only
 * on its arguments, the IM SDK singletons and stored preferences.
 */
object MessageInfoUtil {
    /**
     * Compared against the custom element's data decoded as a string in ele2MessageInfo; an exact
     * match yields msgType 257 instead of a parsed custom payload.
     */
    const val groupCreate = "group_create"
    /**
     * An exact match yields msgType 258, and the raw string itself becomes the displayed extra
     * text.
     */
    const val groupDelete = "group_delete"

    /**
     * Maps the EXIF orientation tag of the file at url to a clockwise angle. Only the three pure
     * rotations are recognised; normal, mirrored, transposed or missing tags give 0, and an
     * IOException while reading also yields 0 after the stack trace is printed.
     */
    fun getExifRotation(url: String): Int {
        var rotation = 0
        try {
            val exifInterface = ExifInterface(url)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            rotation = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rotation
    }

    /**
     * Appends id to the stored list, starting a new list when nothing is stored or the stored JSON
     * fails to parse. No duplicate check is made, so adding an id that is already present stores
     * it twice. An empty id returns at once without touching storage.
     */
    fun addConsultTopList(id:String) {
        if (id.isEmpty()) {
            return
        }
        var list = getConsultTopList()
        if (list==null) {
            list = arrayListOf()
        }
        list.add(id)
        // If serialisation yields null, an empty string is stored, which getConsultTopList then
        // reads back as no list at all.
        PreferenceHelper.setConsultTopConfig(JsonManagerHelper.helper.objToStr(list)?:"")
    }
    /**
     * Returns width and height, in that order, as they will look once EXIF rotation is applied.
     * Unrotated images only have their bounds read, which is cheap; rotated ones are decoded and
     * rotated for real. Any exception leaves the array at its initial 0 and 0.
     */
    fun getImageSize(url: String):IntArray {
        L.d("imageTag", "url:$url")
        val ajustSize = IntArray(2)
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            val newOpts = BitmapFactory.Options()
            newOpts.inJustDecodeBounds = true
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            BitmapFactory.decodeFile(url, options)
            val w = options.outWidth
            val h = options.outHeight
            val degree = getExifRotation(url)

            // For an unrotated image the header size is already the answer, so no bitmap is built.
            if (degree == 0) {
                ajustSize[0] = w
                ajustSize[1] = h
            } else {
                // Downsample large images before rotating them to read the final size
                var ratio = 1
                // Worked example: a 4000x3000 photo tagged 90 degrees gives ratio 4000/480 = 8.33,
                // truncated to 8, so it decodes at 500x375 and the rotated result reports 375x500.
                // A square image matches neither branch and decodes at full size. The reported
                // size is therefore the sampled size, not the original one.
                if (w > h && w > 480) {
                    ratio = (w / 480f).toInt()
                } else if (w < h && h > 800) {
                    ratio = (h / 800f).toInt()
                }
                options.inSampleSize = ratio
                // The same options object is reused, so bounds-only mode must be switched off here
                // or the second decode would return no bitmap.
                options.inJustDecodeBounds = false
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                val bitmap = BitmapFactory.decodeFile(url, options)
                // rotateBitmap recycles the decoded bitmap when it produces a new one; only the
                // returned bitmap's size is read.
                val newBitmap = rotateBitmap(bitmap, degree)
                ajustSize[0] = newBitmap.width
                ajustSize[1] = newBitmap.height
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ajustSize
    }

    /**
     * Variant for rebuilding a message with a caller-given time and sender side. Duration is
     * passed to the SDK unchanged, whereas buildAudioMessage divides by 1000, so the two methods
     * expect different units from callers.
     */
    fun buildAudioChronicMessage(recordPath: String?, duration: Int, msgMyTime:Long, isSelf:Boolean):MessageInfo {
        val info = MessageInfo()
        info.dataPath = recordPath
        info.self = isSelf
        info.tIMMessage = V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration)
        info.extra = "[语音]"
        info.msgTime = msgMyTime
        info.fromUser = TIMManager.getInstance().loginUser
        // Same value convertElemType gives for element type 4, so this matches what
        // ele2MessageInfo assigns to sound messages.
        info.msgType = 48
        return info
    }

    /**
     * Always an outgoing message stamped with the current time. Duration is divided by 1000 with
     * integer division, so 5300 becomes 5 and anything under 1000 becomes 0.
     */
    fun buildAudioMessage(recordPath: String?, duration: Int):MessageInfo {
        val info = MessageInfo()
        info.dataPath = recordPath
        info.self = true
        info.tIMMessage = V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration/1000)
        info.extra = "[语音]"
        // msgTime is kept in whole seconds, the same unit ele2MessageInfo copies from the message
        // timestamp.
        info.msgTime = System.currentTimeMillis() / 1000
        info.fromUser = TIMManager.getInstance().loginUser
        info.msgType = 48
        return info
    }

    /**
     * Builds an outgoing face message with index -1 whose data is the face name as bytes;
     * ele2MessageInfo later shows such messages with the same label and msgType 112 from
     * convertElemType(8).
     */
    fun buildCustomFaceMessage(faceName:String):MessageInfo {
        val info = MessageInfo()
        info.extra = "[自定义表情]"
        info.msgTime = System.currentTimeMillis() / 1000
        info.self = true
        info.tIMMessage = V2TIMManager.getMessageManager().createFaceMessage(-1, faceName.toByteArray())
        info.fromUser = TIMManager.getInstance().loginUser
        info.msgType = 112
        return info
    }

    /**
     * Like buildFileMessage but trusts the given path and file name without checking that the file
     * exists, and takes the time and sender side from the caller.
     */
    fun buildFileChronicMessage(path: String, fileName: String, msgMyTime: Long, isSelf: Boolean):MessageInfo {
        val info = MessageInfo()
        info.dataPath = path
        info.self = isSelf
        info.tIMMessage = V2TIMManager.getMessageManager().createFileMessage(path, fileName)
        info.extra = "[文件]"
        info.msgTime = msgMyTime
        info.fromUser = TIMManager.getInstance().loginUser
        info.msgType = 80
        return info
    }

    /**
     * Returns null when the Uri cannot be resolved to a path or the path does not name an existing
     * file; only then is a message built, named after the file's own name.
     */
    fun buildFileMessage(data: Uri):MessageInfo? {
        val path = FileUtils.getPathFromUri(data) ?: return null
        var info: MessageInfo? = null
        "path:$path"
        val file = File(path)
        "file:" + file.exists()
        if (file.exists()) {
            info = MessageInfo()
            info.dataPath = path
            info.self = true
            info.tIMMessage = V2TIMManager.getMessageManager().createFileMessage(path, file.name)
            info.extra = "[文件]"
            info.msgTime = System.currentTimeMillis() / 1000
            info.fromUser = TIMManager.getInstance().loginUser
            info.msgType = 80
        }
        return info
    }

    /**
     * Caller supplies the display size, so no file decoding happens here, unlike
     * buildImageMessage.
     */
    fun buildImageChronicMessage(path: String, widthImage: Int, heightImage: Int, msgMyTime:Long, isSelf:Boolean):MessageInfo {
        val info = MessageInfo()
        info.dataPath = path
        info.self = isSelf
        info.tIMMessage = V2TIMManager.getMessageManager().createImageMessage(path)
        info.extra = "[图片]"
        info.msgTime = msgMyTime
        info.fromUser = TIMManager.getInstance().loginUser
        info.msgType = 32
        info.width = widthImage
        info.height = heightImage
        return info
    }

    /**
     * Measures the file first, so width and height already reflect EXIF rotation and any
     * downsampling getImageSize did; a file that cannot be measured gives 0 by 0.
     */
    fun buildImageMessage(path: String):MessageInfo {
        val ajustSize = getImageSize(path)

        val info = MessageInfo()
        info.dataPath = path
        info.self = true
        info.tIMMessage = V2TIMManager.getMessageManager().createImageMessage(path)
        info.extra = "[图片]"
        info.msgTime = System.currentTimeMillis() / 1000
        info.fromUser = TIMManager.getInstance().loginUser
        info.msgType = 32
        info.width = ajustSize[0]
        info.height = ajustSize[1]
        return info
    }

    /**
     * Text message that mentions the given user ids; the text itself also becomes extra, so the
     * chat list shows it verbatim.
     */
    fun buildTextAtMessage(atUserList: MutableList<String?>, message: String?):MessageInfo {
        L.d("onUserIconLongClick", "message:$message")
        val info = MessageInfo()
        info.extra = message
        info.msgTime = System.currentTimeMillis() / 1000
        info.self = true
        info.tIMMessage = V2TIMManager.getMessageManager().createTextAtMessage(message, atUserList)
        info.fromUser = V2TIMManager.getInstance().loginUser
        info.msgType = 0
        return info
    }

    /**
     * Unlike every other builder, this one never sets fromUser, so the sender stays at
     * MessageInfo's default.
     */
    fun buildTextChronicMessage(message: String?, msgMyTime: Long, isSelf: Boolean):MessageInfo {
        val info = MessageInfo()
        info.extra = message
        info.msgTime = msgMyTime
        info.self = isSelf
        info.tIMMessage = V2TIMManager.getMessageManager().createTextMessage(message)
        info.msgType = 0
        return info
    }

    /**
     * Plain outgoing text with the current time in seconds; msgType 0 is also what convertElemType
     * returns for text elements.
     */
    fun buildTextMessage(message: String?):MessageInfo {
        val info = MessageInfo()
        info.extra = message
        info.msgTime = System.currentTimeMillis() / 1000
        info.self = true
        info.tIMMessage = V2TIMManager.getMessageManager().createTextMessage(message)
        info.fromUser = V2TIMManager.getInstance().loginUser
        info.msgType = 0
        return info
    }

    /**
     * Rebuilds a video message from a caller-given snapshot path; the retriever is only used for
     * duration, MIME type and the first frame's size, and failures there are swallowed rather than
     * thrown.
     */
    @Throws(IOException::class)
    fun buildVideoChronicMessage(videoPath: String?, imagePath: String, msgMyTime: Long, isSelf: Boolean):MessageInfo {
        var duration = ""
        var bitmap: Bitmap? = null
        var mimeType: String? = null
        // Any failure leaves duration empty, mimeType null and bitmap null; release in finally
        // frees the retriever on both paths.
        MediaMetadataRetriever().apply {
            try {
                setDataSource(videoPath)
                duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
                mimeType = extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                bitmap = frameAtTime
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                release()
            }
        }
        L.d("messageChatTag","duration:" + duration + ",mimeType:" + mimeType + ",imagePath:" + imagePath)
        val info = MessageInfo()
        info.dataPath = videoPath
        info.dataUri = videoPath
        info.self = isSelf
        info.snapshotPath = imagePath
        // Metadata duration is a millisecond string: "12500" becomes 12 seconds, and an empty or
        // non-numeric value becomes 0.
        info.tIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, mimeType, ((duration.toLongOrNull() ?: 0L) / 1000).toInt(), imagePath)
        info.extra = "[视频]"
        info.msgTime = msgMyTime
        info.fromUser = TIMManager.getInstance().loginUser
        info.msgType = 64
        // Size comes from the extracted frame, so it is 0 by 0 whenever no frame could be read.
        info.width = bitmap?.width ?: 0
        info.height = bitmap?.height ?: 0
        return info
    }

    /**
     * Same extraction as buildVideoMessage's chronic variant, but the snapshot is produced here by
     * saving the first frame, and the message is always outgoing and stamped now.
     */
    fun buildVideoMessage(videoPath: String?):MessageInfo {
        var duration = ""
        var bitmap: Bitmap? = null
        var imagePath: String? = null
        var mimeType: String? = null
        MediaMetadataRetriever().apply {
            try {
                setDataSource(videoPath)
                duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
                mimeType = extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                bitmap = frameAtTime
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                release()
            }
        }
        // With no frame, imagePath stays null and the video message is created without a snapshot.
        bitmap?.also {
            imagePath = Utils.saveBitmap(it)
        }

        L.d("messageChatTag","duration:" + duration + ",mimeType:" + mimeType + ",imagePath:" + imagePath)
        val info = MessageInfo()
        info.dataPath = videoPath
        info.dataUri = videoPath
        info.self = true
        info.snapshotPath = imagePath
        info.tIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, mimeType, ((duration.toLongOrNull() ?: 0L) / 1000).toInt(), imagePath)
        info.extra = "[视频]"
        info.msgTime = System.currentTimeMillis() / 1000
        info.fromUser = TIMManager.getInstance().loginUser
        info.msgType = 64
        info.width = bitmap?.width ?: 0
        info.height = bitmap?.height ?: 0
        return info
    }

    /**
     * Returns bm rotated clockwise by degree, with filtering. When memory runs out while creating
     * the copy, the original is returned unchanged. The input is recycled only when a different
     * bitmap is returned, so callers must stop using bm after a successful rotation.
     */
    fun rotateBitmap(bm: Bitmap, degree: Int):Bitmap {
        val w = bm.width
        val h = bm.height

        val mtx = Matrix()
        mtx.postRotate(degree.toFloat())

        var newBitmap: Bitmap?
        newBitmap = try {
            Bitmap.createBitmap(bm, 0, 0, w, h, mtx, true)
        } catch (e: OutOfMemoryError) {
            null
        }
        if (newBitmap == null) {
            newBitmap = bm
        }
        // createBitmap can hand back the source itself, for example when the matrix leaves it
        // unchanged; the check keeps that bitmap from being recycled while it is returned.
        if (bm != newBitmap) {
            bm.recycle()
        }
        return newBitmap
    }

    /**
     * Maps an SDK element type to the msgType values the builders also use: 6 gives 80, as in the
     * file builders. Unlisted types, text type 1 among them, give 0.
     */
    fun convertElemType(type:Int):Int {
        return when(type) {
            2->128
            3->32
            4->48
            5->64
            6->80
            7->96
            8->112
            9->256
            else->0
        }
    }

    /**
     * Reads one SDK message into a MessageInfo. Custom elements (2) and group tips (9) set msgType
     * themselves; every other element type gets it from convertElemType. A revoked status then
     * overrides type, status and text. Returns null only for a group tip whose built text is
     * empty, which drops it from tIMMessage2MessageInfo's result.
     */
    fun ele2MessageInfo(timMessage: V2TIMMessage, isGroup: Boolean):MessageInfo? {
        L.d("chatTag", "elemType:" + timMessage.elemType)
        val info = MessageInfo()
        info.self = timMessage.isSelf
        info.tIMMessage = timMessage
        info.msgTime = timMessage.timestamp
        info.fromUser = timMessage.sender
        info.peerRead = timMessage.isPeerRead
        info.group = isGroup
        info.id = timMessage.msgID
        if (isGroup) {
            // The name card is kept only in groups and only when non-empty, so the fallback to the
            // sender id below applies to one-to-one chats too.
            if (!timMessage.nameCard.isNullOrEmpty()) {
                info.groupNameCard = timMessage.nameCard
            }
        }
        // Custom elements never go through convertElemType; when their data is null, msgType stays
        // at its default and extra stays unset.
        if (timMessage.elemType == 2) {
            val userDefData = timMessage.customElem.data
            if (userDefData != null) {
                // Kotlin's String(ByteArray) decodes as UTF-8, matching the bytes compared against
                // the two constants.
                val userDefMsg = String(userDefData)
                if (userDefMsg == groupCreate) {
                    info.msgType = 257
                    val nickName = if (info.groupNameCard.isNullOrEmpty()) {
                        info.fromUser
                    } else {
                        info.groupNameCard
                    }
                    info.extra = Utils.covert2HTMLString(nickName) + "创建群组"

                } else if (userDefMsg == groupDelete) {
                    info.msgType = 258
                    info.extra = userDefMsg
                } else {
                    // Any other payload is parsed as JSON into TeachSendBean; a parse failure is
                    // only logged, and the message still gets msgType 128 and the generic label.
                    try {
                        info.sufferSendBean = JsonManagerHelper.helper
                            .strToBean(userDefMsg, TeachSendBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    info.msgType = 128
                    info.extra = "自定义消息"
                }
            }
        } else {
            // Group tips build the text from member names plus an action phrase chosen by
            // tip.type. msgType is set only inside the type cases, so an unhandled type keeps the
            // default.
            if (timMessage.elemType == 9) {
                val tip = timMessage.groupTipsElem
                if (tip != null) {
                    var name = ""
                    tip.memberList.also {
                        L.d("messageTipsTag", "memberList:" + it.isNullOrEmpty())
                        // Each member shows its name card, else nickname, else user id. With 3
                        // members A, B, C the text is "A，B，C"; with 4 or more it stops at the
                        // third entry as "A，B等", because return@also leaves the whole loop.
                        if (!it.isNullOrEmpty()) {
                            for (index in 0 until it.size) {
                                val member = it[index]
                                when (index) {
                                    0 -> {
                                        L.d("messageTipsTag", "nameCard:" +
                                                member.nameCard + "," +
                                                "nickName:" + member.nickName)

                                        name += if (!member.nameCard.isNullOrEmpty()) {
                                            member.nameCard
                                        } else {
                                            if (!member.nickName.isNullOrEmpty()) {
                                                member.nickName
                                            } else {
                                                member.userID ?: ""
                                            }
                                        }
                                    }
                                    2 -> {
                                        if (it.size > 3) {
                                            name += "等"
                                            return@also
                                        }
                                        name += "，" + if (!member.nameCard.isNullOrEmpty()) {
                                            member.nameCard
                                        } else {
                                            if (!member.nickName.isNullOrEmpty()) {
                                                member.nickName
                                            } else {
                                                member.userID ?: ""
                                            }
                                        }
                                    }
                                    else -> {
                                        name += "，" + if (!member.nameCard.isNullOrEmpty()) {
                                            member.nameCard
                                        } else {
                                            if (!member.nickName.isNullOrEmpty()) {
                                                member.nickName
                                            } else {
                                                member.userID ?: ""
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no listed members the operator's user id is used instead, and
                            // with no operator the name is empty.
                            name = if (tip.opMember != null) {
                                tip.opMember?.userID ?: ""
                            } else {
                                ""
                            }
                        }
                    }
                    var extra = Utils.covert2HTMLString(name)
                    when (tip.type) {
                        1,
                        2 -> {
                            info.msgType = 259
                            extra += "加入群组"
                        }
                        3 -> {
                            info.msgType = 260
                            extra += "退出群组"
                        }
                        4 -> {
                            info.msgType = 261
                            extra += "被踢出群组"
                        }
                        5 -> {
                            info.msgType = 263
                            extra += "被设置管理员"
                        }
                        6 -> {
                            info.msgType = 263
                            extra += "被取消管理员"
                        }
                        7 -> {
                            // Several changes are joined with "、", and msgType follows the last
                            // change handled: a name change followed by a notice change ends as
                            // 263, not 262. Unknown change types add no text but still get a
                            // separator.
                            tip.groupChangeInfoList?.takeIf { it.isNotEmpty() }?.also {
                                for (i in 0 until it.size) {
                                    val changeInfo = it[i]
                                    when (changeInfo.type){
                                        1-> {
                                            info.msgType = 262
                                            extra += "修改群名称为\"${Utils.covert2HTMLString(changeInfo.value)}\""
                                        }
                                        2 -> {
                                            info.msgType = 263
                                            extra += "修改群介绍为\"${Utils.covert2HTMLString(changeInfo.value)}\""
                                        }
                                        3 ->{
                                            info.msgType = 263
                                            extra += "修改群公告为\"${Utils.covert2HTMLString(changeInfo.value)}\""
                                        }
                                        4 -> {
                                            info.msgType = 263
                                            extra += "修改了群头像"
                                        }
                                        5->{
                                            info.msgType = 263
                                            extra += "转让群主给\"${Utils.covert2HTMLString(changeInfo.value)}\""
                                        }
                                    }
                                    if (i < it.size - 1) {
                                        extra += "、"
                                    }
                                }
                            }
                        }
                        8 -> {
                            tip.memberChangeInfoList?.takeIf { it.isNotEmpty() }?.also {
                                // Only the first member change is checked: a positive muteTime
                                // means muted, zero or negative means unmuted.
                                if (it[0].muteTime > 0L) {
                                    info.msgType = 263
                                    extra += "被禁言"
                                } else {
                                    info.msgType = 263
                                    extra += "被取消禁言"
                                }
                            }

                        }
                    }
                    // Empty text, for instance no names and an unhandled type, drops the tip: null
                    // is returned and the caller skips it.
                    if (extra.isEmpty()) {
                        return null
                    }
                    info.extra = extra
                }
            }else {
                // Ordinary elements: each case sets only display and path fields, and msgType is
                // assigned afterwards from convertElemType.
                if (timMessage.elemType == 1) {
                    val elem = timMessage.textElem
                    info.extra = elem?.text
                } else if (timMessage.elemType == 8) {
                    info.extra = "[自定义表情]"
                } else if (timMessage.elemType == 3) {
                    val elem = timMessage.imageElem
                    if (elem != null) {
                        val path = elem.path
                        L.d("imageTag", "localPath:$path")
                        // Local path and measured size are taken only for the sender's own images;
                        // received images keep MessageInfo's default size.
                        if (info.self && !path.isNullOrEmpty()) {
                            info.dataPath = path
                            val size = getImageSize(path)
                            info.width = size[0]
                            info.height = size[1]
                        }
                        L.d("imageTag", "width:" + info.width + ",height")
                    }
                    info.extra = "[图片]"
                } else if (timMessage.elemType == 4) {
                    val e = timMessage.soundElem
                    if (e != null) {
                        if (info.self) {
                            info.dataPath = e.path
                        }
                        info.extra = "[语音]"
                    }
                } else if (timMessage.elemType == 5) {
                    var elem = timMessage.videoElem
                    // For own videos with a snapshot, dataPath holds the snapshot and dataUri the
                    // video, the same split the video builders use.
                    if (elem != null && info.self) {
                        if (!elem.snapshotPath.isNullOrEmpty()) {
                            info.dataPath = elem.snapshotPath
                            info.dataUri = elem.videoPath
                        }
                    }
                    info.extra = "[视频]"
                } else if (timMessage.elemType == 6) {
                    val fileElem = timMessage.fileElem
                    if (fileElem != null) {
                        val path = fileElem.path
                        L.d("fileOpenTag", "path:$path")
                        // A file already at its own path counts as ready: status 2 for own
                        // messages, 6 for received ones. Own messages have this status replaced by
                        // the send-status mapping below.
                        if (!path.isNullOrEmpty() && File(path).exists()) {
                            info.dataPath = path
                            info.status = if (info.self) {
                                2
                            } else {
                                6
                            }
                        } else {
                            // Otherwise the copy saved under the public directory, keyed by uuid
                            // and file name, is checked; when none exists status becomes 5.
                            val uuid = fileElem.uuid
                            var fileSavePath:String?  = null
                            if (!uuid.isNullOrEmpty()) {
                                 fileSavePath = FileUtils.getPublicDiskFilePicDir(fileElem.uuid, fileElem.fileName).absolutePath
                            }
                            L.d("chatFileTag", "fileSavePath:$fileSavePath")
                            if (!fileSavePath.isNullOrEmpty() && File(fileSavePath).exists()) {
                                info.status = if (info.self) {
                                    2
                                } else {
                                    6
                                }
                                info.dataPath = fileSavePath
                            }else {
                                info.status = 5
                            }
                        }
                    }
                    info.extra = "[文件]"
                }
                info.msgType = convertElemType(timMessage.elemType)
            }
        }
        L.d("chatTag", "msgType:" + info.msgType)
        // Status 6: the message was revoked
        if (timMessage.status == 6) {
            info.status = 275
            info.msgType = 275
            if  (info.self) {
                info.extra = MyApp.context.resources.getString(R.string.you_message_been)
            } else {
               // In groups the sender id is shown in the text; one-to-one chats and own messages
               // use fixed string resources.
               info.extra = if (info.group) {
                    Utils.covert2HTMLString(info.fromUser)+ "撤回了一条消息"
                }else {
                   MyApp.context.resources.getString(R.string.message_been)
               }
            }
        } else if (info.self) {
            info.status = when (timMessage.status) {
                1 -> 1
                2 -> 2
                else -> 3
            }
        }
        return info
    }

    /**
     * Returns null when nothing is stored, the stored string is empty or the JSON cannot be
     * parsed; callers must handle null rather than an empty list.
     */
    fun getConsultTopList():MutableList<String>? {
        val configString = PreferenceHelper.consultTopConfig
        L.d("consultTopTag", "consultTopConfig:$configString")
        var list :MutableList<String>? = null
        if (!configString.isNullOrEmpty()) {
            try {
                // TypeToken keeps the generic element type, so Gson builds a list of strings
                // rather than raw objects.
                val type = object : TypeToken<MutableList<String>>() {}.type
                list = JsonManagerHelper.helper.gs.fromJson(configString, type)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return list
    }

    /**
     * Removes only the first occurrence of id. When nothing is stored the list is null, and that
     * null is what gets serialised and written back.
     */
    fun removeConsultTopList(id: String) {
        if (id.isEmpty()) {
            return
        }
        var list = getConsultTopList()
        list?.remove(id)
        PreferenceHelper.setConsultTopConfig(JsonManagerHelper.helper.objToStr(list)?:"")
    }

    /**
     * A null input list gives null; otherwise messages that ele2MessageInfo drops are skipped.
     */
    fun tIMMessage2MessageInfo(timMessage: List<V2TIMMessage>?, isGroup: Boolean):MutableList<MessageInfo>? {
        timMessage?:return null

        val infos = arrayListOf<MessageInfo>()
        for(i in 0 until timMessage.size) {
            ele2MessageInfo(timMessage[i], isGroup)?.also {
                infos.add(it)
            }
        }
        // The result comes out in the reverse of the input order: input m1, m2, m3 gives m3, m2,
        // m1.
        infos.reverse()
        return infos

    }
}
