/*
 * Gathers app-wide helpers used from many screens: login and device state, replacing the service
 * base addresses in Api, building page addresses with language and share parameters, statistics
 * and analytics events, starting the customer-service chat, chat message text and the unread
 * count, image loading, unit conversion, and text and number checks. Most helpers read
 * MyApp.context, so the application must exist before they are called. Every change to the unread
 * count writes MainActivity.unread through to PreferenceHelper, which keeps the two equal. The
 * text and number helpers return an empty string, "0" or null rather than throwing on empty or
 * malformed input.
 */
package com.lordator.sino.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.lordator.sino.MyApp
import com.lordator.sino.api.Api
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.listener.lastClickTime
import com.lordator.sino.manager.PreferenceHelper
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.ui.main.mode.DomainReplacementModel
import com.lordator.sino.ui.main.mode.Page
import com.m7.imkfsdk.KfStartHelper
import com.tencent.imsdk.v2.V2TIMMessage
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object Utils {

    /**
     * updateDrawState is overridden without calling super, so the text paint keeps its colour and
     * gets no underline; onClick does nothing.
     */
    class XiaoYinClickableSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(view: View) {

        }
    }

    /**
     * 菜单统计上报
     *
     * @param key  key
     * @param data 功能对象界面转跳j类型必传
     */
    suspend fun statisticsReport(key: String, data: Page?): Any? {
        // The menuId sent is the page's id, or "0" when no page is given, which is what
        // statistics(key) always does.
        return RetrofitFac.iData.statistics(
            mutableMapOf(
                "key" to key, "channel" to 5,"menuId" to (data?.id
                    ?: "0")
            )
        )
    }

    // The customer-service (7moor) account of the app
    private const val KF_ACCESS_ID = "YOUR_KF_ACCESS_ID"

    //==============================================================================================
    //                                       登录与设备
    //==============================================================================================

    /**
     * Whether the user is NOT logged in: every caller opens the login page when this is true.
     */
    fun isLogin(): Boolean = !PreferenceHelper.configLoginType || PreferenceHelper.token.isNullOrEmpty()

    fun isEnConfig(): Boolean = LocaleUtils.isEnConfig()

    /**
     * When the settings provider returns null, the result is an empty string, so callers always
     * get a String.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String =
        Settings.Secure.getString(MyApp.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The getter is renamed because its default JVM name, getAndroidId, would clash with the
     * function of the same name; jPushId and appVersionCode are renamed for the same reason.
     */
    @get:JvmName("androidId")
    val androidId: String
        get() = getAndroidId()

    /**
     * The push registration id of this device.
     */
    fun getJPushId(): String = JPushInterface.getRegistrationID(MyApp.context) ?: ""

    @get:JvmName("jPushId")
    val jPushId: String
        get() = getJPushId()

    /**
     * The long version code is cut down to an Int, and 0 means the package info could not be read.
     */
    fun getAppVersionCode(): Int = try {
        val info = MyApp.context.packageManager.getPackageInfo(MyApp.context.packageName, 0)
        info.longVersionCode.toInt()
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    @get:JvmName("appVersionCode")
    val appVersionCode: Int
        get() = getAppVersionCode()

    fun isNetConnected(): Boolean {
        // A missing step (no service, no active network or no capabilities) counts as not
        // connected. The INTERNET capability only says the network should reach the internet, not
        // that it was checked to work.
        val manager = MyApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Whether one of the app's activities is in front.
     */
    fun isTopActivity(): Boolean {
        // Returns true only when the process named after the package is listed with foreground
        // importance; a null process list counts as not in front.
        val manager = MyApp.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return manager.runningAppProcesses?.any {
            it.processName == MyApp.context.packageName &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not found, and that
     * becomes false.
     */
    fun installInspectHave(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Opens the system installer for the downloaded apk.
     */
    fun installApk(path: String) {
        val context = MyApp.context
        // The authority is the package name plus ".fileProvider". It must match the app's declared
        // provider, and the file must lie in one of that provider's configured paths, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", File(path))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK is needed because the application context starts the activity; the read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    /**
     * Takes the service addresses the domain service gave for this user.
     */
    fun replacement(model: DomainReplacementModel) {
        // Each non-empty address replaces one Api base address, and null or empty ones keep the
        // current value, so a partial answer changes only the services it names.
        val address = model.address ?: return
        address.PatientApi?.takeIf { it.isNotEmpty() }?.let { Api.BASE_URL = it }
        address.AdminApi?.takeIf { it.isNotEmpty() }?.let { Api.BASE_HEALTH_URL = it }
        address.NoticesApi?.takeIf { it.isNotEmpty() }?.let { Api.BASE_MSG_URL = it }
        address.PatientInfoApi?.takeIf { it.isNotEmpty() }?.let { Api.BASE_FAMILY_URL = it }
        address.PatientView?.takeIf { it.isNotEmpty() }?.let { Api.BASE_OTHER_WEB_URL = it }
        address.PromotionsApi?.takeIf { it.isNotEmpty() }?.let { Api.BASE_WEB_MEMBER_URL = it }
        address.QuestionApi?.takeIf { it.isNotEmpty() }?.let { Api.BASE_INSPECT = it }
        address.SlotApi?.takeIf { it.isNotEmpty() }?.let { Api.BASE_APPOINTMENT = it }
        address.UserPmsApi?.takeIf { it.isNotEmpty() }?.let { Api.BASE_NEW_HOME_URL = it }
        address.VaccineApi?.takeIf { it.isNotEmpty() }?.let { Api.BASE_WEB_URL = it }
    }

    //==============================================================================================
    //                                       网页地址
    //==============================================================================================

    private fun addParam(url: String?, param: String): String? {
        // The separator depends on what the address already has: "page?a=1" plus "language=2"
        // gives "page?a=1&language=2", while "page" gives "page?language=2".
        if (url == null) return null
        return url + (if (url.contains("?")) "&" else "?") + param
    }

    /**
     * The page address with the app's language (language=2 English, 1 Chinese), as the
     * interface calls carry it.
     */
    fun addWebUrlEnParam(url: String): String =
        addParam(url, "language=" + if (isEnConfig()) "2" else "1")!!

    /**
     * String and String? compile to the same JVM signature, so this overload needs its own JVM
     * name. It hands non-null urls to the overload above, whose assertion holds because addParam
     * returns null only for a null url.
     */
    @JvmName("addWebUrlEnParamOrNull")
    fun addWebUrlEnParam(url: String?): String? = url?.let { addWebUrlEnParam(it) }

    /**
     * The address of a page shared out of the app: the language, and the mark that it is shared.
     */
    fun addShareUrlEnParam(url: String?): String? = addParam(addWebUrlEnParam(url), "isShare=1")

    fun addMenuIdParam(url: String?, menuId: String): String? = addParam(url, "menuId=$menuId")

    /**
     * Whether the WebView loads the address itself (web pages), rather than leaving it to the
     * system.
     */
    fun isWebViewLoadUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://") || url.startsWith("https://"))

    fun isHaveUrlStr(str: String): Boolean =
        Regex("(https?://|www\\.)[^\\s]+", RegexOption.IGNORE_CASE).containsMatchIn(str)

    //==============================================================================================
    //                                       统计
    //==============================================================================================

    /**
     * Reports a menu use to the server, in the background.
     */
    fun statistics(key: String) {
        // The report runs in the application's scope, and any exception is caught and printed, so
        // a failed report never reaches the caller.
        MyApp.context.scope.launch {
            try {
                statisticsReport(key, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A click event of the analytics SDK; value is the event's label.
     */
    fun sendMobDataClick(context: Context?, key: String, value: String? = null) {
        context ?: return
        // Without a label, the event is sent with its key alone rather than with an empty label.
        if (value == null) MobclickAgent.onEvent(context, key) else MobclickAgent.onEvent(context, key, value)
    }

    /**
     * An event of the analytics SDK that is not a click (e.g. a failure), with its detail.
     */
    fun sendMobDataClickOther(context: Context?, key: String, value: String?) {
        context ?: return
        // A null detail is sent as an empty string, so this event always carries a value.
        MobclickAgent.onEvent(context, key, value ?: "")
    }

    //==============================================================================================
    //                                       客服
    //==============================================================================================

    /**
     * Starts the customer-service chat for the logged-in user (the device when logged out).
     * sources (the entry) and extra describe where the chat was opened from; the SDK's chat
     * start takes only the account and the user.
     */
    fun initSdk(helper: KfStartHelper, sources: String?, extra: JSONObject?) {
        val user = MyConstants.UserCommon.userInfo
        // A missing user or an id of 0 falls back to the Android id, so logged-out devices still
        // get a stable id. The name falls back from nickname to phone, then email, then that id.
        val userId = user?.id?.takeIf { it != 0 }?.toString() ?: getAndroidId()
        val userName = user?.nickName ?: user?.phone ?: user?.email ?: userId
        helper.initSdkChat(KF_ACCESS_ID, userName, userId)
    }

    fun createJsonObject(map: Map<String, Any?>): JSONObject {
        val json = JSONObject()
        // In org.json, putting a null value removes the key, so null entries are left out of the
        // object.
        map.forEach { (key, value) -> json.put(key, value) }
        return json
    }

    /** The JSON object a page sends as text (for example yingCustomField); empty when there is none. */
    fun createJsonObject(json: String?): JSONObject =
        runCatching { JSONObject(json ?: "") }.getOrDefault(JSONObject())

    //==============================================================================================
    //                                       消息
    //==============================================================================================

    /**
     * The text of a chat message as lists show it: its text, or the kind of message.
     */
    fun messageString(context: Context?, message: V2TIMMessage?): String {
        message ?: return ""
        val en = isEnConfig()
        // Text messages give their text, other known kinds give a label in the app's language, and
        // unknown kinds give an empty string.
        return when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> message.textElem?.text ?: ""
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> if (en) "[Image]" else "[图片]"
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> if (en) "[Voice]" else "[语音]"
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> if (en) "[Video]" else "[视频]"
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> if (en) "[File]" else "[文件]"
            V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> if (en) "[Sticker]" else "[自定义表情]"
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> if (en) "[Message]" else "自定义消息"
            else -> ""
        }
    }

    /**
     * The element type of a chat message (V2TIMMessage.V2TIM_ELEM_TYPE_*), -1 without one.
     */
    fun messageType(message: V2TIMMessage?): Int = message?.elemType ?: -1

    /**
     * Stores the unread count MainActivity holds.
     */
    fun setUnread() {
        // reduceUnread and cleanerUnread both call this after changing the count, so the stored
        // value follows MainActivity.unread.
        PreferenceHelper.unread = MainActivity.unread
    }

    fun reduceUnread() {
        // The count never goes below zero; at zero it stays 0 and is still stored.
        if (MainActivity.unread > 0) MainActivity.unread--
        setUnread()
    }

    fun cleanerUnread() {
        MainActivity.unread = 0
        setUnread()
    }

    /**
     * Where the file of a chat element with this uuid is kept.
     */
    fun getCacheSavePath(uuid: String?): String {
        // Falls back to the internal cache when there is no external cache directory. mkdirs runs
        // on every call and does nothing when the folder already exists. A null uuid gives a file
        // name from the current milliseconds.
        val dir = File(MyApp.context.externalCacheDir ?: MyApp.context.cacheDir, "chat")
        dir.mkdirs()
        return File(dir, uuid ?: System.currentTimeMillis().toString()).absolutePath
    }

    /**
     * Saves a picture (a video's first frame) to the cache; its path, or null when it fails.
     */
    fun saveBitmap(bitmap: Bitmap): String? {
        val dir = File(MyApp.context.externalCacheDir ?: MyApp.context.cacheDir, "chat")
        dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        return try {
            // use closes the stream even when compress throws; 100 is the highest JPEG quality.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    //==============================================================================================
    //                                       图片与视图
    //==============================================================================================

    /**
     * A round head picture; errorId (when given) while it loads and when there is none.
     */
    fun setImgHead(context: Context, url: String?, imageView: ImageView, errorId: Int = 0) {
        var request = Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
        // 0 stands for no drawable, because valid resource ids are never 0. Otherwise the same
        // drawable shows while loading, on error and for a null url.
        if (errorId != 0) request = request.placeholder(errorId).error(errorId).fallback(errorId)
        request.into(imageView)
    }

    /**
     * A picture with rounded corners of radius dp.
     */
    fun loadCornerImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        listener: RequestListener<Drawable>?,
        radius: Float
    ) {
        // CenterCrop runs first, so the corners are rounded on the cropped picture. The radius is
        // kept at 1 px or more because RoundedCorners rejects a radius of 0 or less, which a
        // radius of 0 dp would give.
        Glide.with(context).load(url)
            .transform(CenterCrop(), RoundedCorners(dip2px(radius).coerceAtLeast(1)))
            .listener(listener)
            .into(imageView)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
     * 0.5 = 28 px.
     */
    fun dip2px(dpValue: Float): Int =
        (dpValue * MyApp.context.resources.displayMetrics.density + 0.5f).toInt()

    fun dip2px(dpValue: Int): Int = dip2px(dpValue.toFloat())

    fun dpTopx(dpValue: Float): Int = dip2px(dpValue)

    /**
     * Uses scaledDensity, so the user's font-size setting also scales the result.
     */
    fun sp2px(spValue: Float): Int =
        (spValue * MyApp.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    /**
     * Scrolls the list so the item at position is at its top.
     */
    fun moveToPosition(recyclerView: RecyclerView, position: Int) {
        val manager = recyclerView.layoutManager
        if (manager is LinearLayoutManager) {
            // An offset of 0 puts the item at the top edge; other layout managers only scroll
            // until the item is visible.
            manager.scrollToPositionWithOffset(position, 0)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    /**
     * Hides the soft keyboard of the activity.
     */
    fun closeMethod(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // With no focused view, the decor view's token is used, which belongs to the same window,
        // so the keyboard still closes.
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Counts a click on the view now, so a click guard on it waits its interval from here.
     */
    fun addClick(v: View) {
        v.lastClickTime = System.currentTimeMillis()
    }

    //==============================================================================================
    //                                       文本
    //==============================================================================================

    /**
     * The text with HTML's special characters written as entities.
     */
    fun covert2HTMLString(str: String?): String {
        str ?: return ""
        // The ampersand is replaced first; if it came later, the ampersands of the entities just
        // written, such as "&lt;", would become "&amp;lt;".
        return str.replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
    }

    /**
     * The text without its HTML tags.
     */
    fun delHTMLTag(str: String): String =
        str.replace(Regex("<script[^>]*?>[\\s\\S]*?</script>", RegexOption.IGNORE_CASE), "")
            .replace(Regex("<style[^>]*?>[\\s\\S]*?</style>", RegexOption.IGNORE_CASE), "")
            .replace(Regex("<[^>]+>"), "")
            .trim()

    /**
     * The tags of a comma-separated list, null for none.
     */
    fun splitTag(str: String?): List<String>? {
        // Null, empty or blank text gives null. Both ASCII and full-width commas separate tags,
        // and text made only of separators, such as ",，", gives an empty list.
        if (str.isNullOrBlank()) return null
        return str.split(",", "，").map { it.trim() }.filter { it.isNotEmpty() }
    }

    /**
     * Whether the text is a mainland mobile number.
     */
    fun isMobiles(str: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(str)

    /**
     * Null is never a mobile number. Otherwise the text must be exactly 11 digits: a 1, then a
     * digit from 3 to 9, then nine more digits.
     */
    fun isMobile(str: String?): Boolean = str != null && isMobiles(str)

    /**
     * Whether the text is a valid mainland identity card number (18 characters with its check
     * digit).
     */
    fun validateCard(card: String): Boolean {
        // A lower-case x passes as the check character because the text is upper-cased first.
        val id = card.trim().uppercase(Locale.getDefault())
        if (!Regex("^\\d{17}[\\dX]$").matches(id)) return false
        // Characters 7 to 14 must form a real yyyyMMdd date, so a well-formed number with an
        // impossible birth date is rejected.
        if (!TimeUtils.isTimesStr(id.substring(6, 14), "yyyyMMdd")) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val checks = "10X98765432"
        // Each of the first 17 digits is multiplied by its weight and the products are summed; the
        // sum modulo 11 picks the expected last character from checks. For example, a remainder of
        // 2 requires X.
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return checks[sum % 11] == id[17]
    }

    /**
     * The birth date (yyyy-MM-dd) of an identity card number.
     */
    fun parseCardToBirth(card: String): String {
        val id = card.trim()
        // Only the length is checked: any text of 14 or more characters is cut at the same places
        // without checking that they are digits.
        if (id.length < 14) return ""
        return "${id.substring(6, 10)}-${id.substring(10, 12)}-${id.substring(12, 14)}"
    }

    /**
     * A count of more than a thousand in thousands, e.g. 1500 to "1.5k".
     */
    fun get1000K(count: Int): String =
        BigDecimal(count).divide(BigDecimal(1000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "k"

    fun formatFileSize(size: Long): String = CleanDataUtils.getFormatSize(size)

    /**
     * An amount without needless zeros, e.g. "12.50" to "12.5"; the text itself when it is not a
     * number.
     */
    fun formatAmountStr(amount: String?): String {
        // Null or empty becomes "0". toPlainString avoids exponent form: "100" strips to 1E+2 but
        // prints as "100", and "12.00" gives "12".
        if (amount.isNullOrEmpty()) return "0"
        return try {
            BigDecimal(amount).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            amount
        }
    }

    /**
     * a / b with one decimal, e.g. a glucose value in mg/dL divided by 18 gives mmol/L.
     */
    fun divide(a: String, b: String): String = try {
        // Rounds half up to one decimal, so "100" / "18" gives "5.6"; malformed numbers or a zero
        // divisor give "0".
        BigDecimal(a).divide(BigDecimal(b), 1, RoundingMode.HALF_UP).toPlainString()
    } catch (e: Exception) {
        "0"
    }

    fun divideOne(a: String, b: String): Double = try {
        // Keeps ten decimals before converting to a Double; malformed input or a zero divisor
        // gives 0.0.
        BigDecimal(a).divide(BigDecimal(b), 10, RoundingMode.HALF_UP).toDouble()
    } catch (e: Exception) {
        0.0
    }
}
