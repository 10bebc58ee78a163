/*
 * Holds the values shared across screens: the event type enum, the in-memory logged-in user,
 * request codes, a date pattern, measurement type numbers, and banner statistics keys. Beyond the
 * constants, it has functions that build share picture addresses and return the permission sets to
 * request. Those sets are chosen by the running Android version. Nothing here is saved, so
 * UserCommon.userInfo lasts only as long as the process.
 */
package com.lordator.sino.utils

import android.Manifest
import android.os.Build
import com.lordator.sino.api.Api
import com.lordator.sino.bean.user.UserInfoBean

/**
 * App-wide constants: the EventBus event types, the logged-in user held in memory, the permission
 * sets the screens request, and the Huawei Health scopes.
 */
object MyConstants {

    /**
     * The types of the events posted as EventBusBean.msgType.
     */
    enum class EventConstants {
        /**
         * The constants are in alphabetical order. Inserting one shifts the ordinal of every later
         * constant, and it is the name that EventBus receivers compare.
         */
        AI_DATA_SUCCESS,
        AI_SEND_HEALTHARCHIVE,
        ALI_PAY_SUCCESS,
        APPOINT_SUCCESS,
        AUTHORIZATION_SUCCESS_HOME,
        CHRONIC_ADD_CALENDAR,
        CHRONIC_AGREEMENT_SUCCESS,
        CHRONIC_BEIRUI_SLEEP_SUCCESS,
        CHRONIC_BEIRUI_SUCCESS,
        CHRONIC_BINDING_SUCCESS,
        CHRONIC_CHAT_LIST,
        CHRONIC_CHAT_OUT,
        CHRONIC_CHAT_OUT_NEW,
        CHRONIC_CLEAR_REMINDER_SUCCESS,
        CHRONIC_DELETE_CALENDAR,
        CHRONIC_DELETE_OUT,
        CHRONIC_HOME,
        CHRONIC_Health_SUCCESS,
        CHRONIC_Health_UNBING_SUCCESS,
        CHRONIC_LOOK_SUCCESS,
        CHRONIC_OPEN_SUCCESS,
        CHRONIC_PUSH_SUCCESS,
        CHRONIC_RELIEVE_BEIRUI_SUCCESS,
        CHRONIC_RELIEVE_SUCCESS,
        CHRONIC_REQUSH_NEW,
        CHRONIC_SELF_BIND_SUCCESS,
        CHRONIC_SHOW_NEW_AND_ODL,
        CHRONIC_SHOW_NEW_SCAN,
        CHRONIC_SHOW_REMINDER_SUCCESS,
        CHRONIC_SLEEP_BEIRUI_SUCCESS,
        CHRONIC_TOKEN_SUCCESS,
        CHRONIC_T_SUCCESS,
        CHRONIC_UPDATE_REMINDER_TYPE,
        CHRONIC_WEB,
        CHRONIC_Y_SUCCESS,
        EXCLUSIVE_HEALTH_INFORMATION,
        FINISH_CODE,
        LOGIN_IM_SUCCESS,
        NEW_TIPS_COUNT_KF,
        NEW_TIPS_COUNT_NOTICE,
        OUT_LOGIN,
        SAVE_COMPLETE,
        SERVICE_TO_FEEDBACK,
        TAB_DOC_FEEDBACK,
        TO_INTERNET_HOS,
        UPDATE_DOCTOR_END_CONSULTATION,
        UPDATE_GROUP_NAME,
        UPDATE_MESSAGE_RED_TIPS,
        UPDATE_NICK_NAME,
        UPDATE_POINT_RED_TIPS,
        UPDATE_PRESCRIPTION_TIPS,
        UPDATE_REPORT_PRE_RED_TIPS,
        UPDATE_TIPS_COUNT,
        UPDATE_TIPS_COUNT_KF,
        UPDATE_VACCINE_APPOINTMENT_TIPS,
        UPDATE_VIDEO_BOOKING_TIPS,
        VACCINE_REMINDER,
        WX_LOGIN_TYPE,
        WX_PAY_HS_SUCCESS,
        WX_PAY_SUCCESS
    }

    /**
     * The logged-in user, set at login and start-up from the saved user info, cleared at logout.
     */
    object UserCommon {
        /**
         * The JvmName annotations name the property's accessors userInfo on the JVM. Without them
         * they would clash with getUserInfo and setUserInfo below, which have the same JVM
         * signatures.
         */
        @get:JvmName("userInfo")
        @set:JvmName("userInfo")
        var userInfo: UserInfoBean? = null

        /**
         * Both functions only read and write the field; neither saves nor loads anything.
         */
        fun getUserInfo(): UserInfoBean? = userInfo

        fun setUserInfo(userInfo: UserInfoBean?) {
            this.userInfo = userInfo
        }
    }

    object permissionConstants {
        /**
         * Request codes; all that matters is that they differ, so the results of the two requests
         * can be told apart.
         */
        const val ALL_TOOTH_QR_REQUEST_CODE = 1317
        const val CAMERA_QR_REQUEST_CODE = 1322
    }

    // Reminder times of the calendar, e.g. 2024-03-09 08:30
    const val FORMAT_TIME4 = "yyyy-MM-dd HH:mm"

    /**
     * Index 0 is January, so a month counted from 1 must be decremented first.
     */
    val MONTH_ENGLISH_LIST = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    )

    // The measurements a device of the chronic care can take
    const val BLOOD_PRESSURE = 1
    const val BLOOD_OXYGEN = 2
    const val BLOOD_URICACID = 3
    const val BLOOD_PEDOMETER = 4
    const val BLOOD_LIPID = 5
    const val IS_PULSE = 6
    const val IS_HEART_RATE = 7

    // Statistics keys of the home banners, by position
    val sendMobData = arrayOf("Home_Banner_1", "Home_Banner_2", "Home_Banner_3", "Home_Banner_4", "Home_Banner_5")

    // Huawei Health data the app reads
    val scopes = arrayOf(
        "https://www.huawei.com/healthkit/step.read",
        "https://www.huawei.com/healthkit/heightweight.read",
        "https://www.huawei.com/healthkit/sleep.read",
        "https://www.huawei.com/healthkit/heartrate.read",
        "https://www.huawei.com/healthkit/bloodglucose.read",
        "https://www.huawei.com/healthkit/bloodpressure.read",
        "https://www.huawei.com/healthkit/oxygensaturation.read",
        "https://www.huawei.com/healthkit/strength.read",
        "https://www.huawei.com/healthkit/hearthealth.read",
        "https://www.huawei.com/healthkit/historydata.open.year"
    )

    /**
     * The year-end share card of the given type: variant 0 is the preview, 1 the image shared and saved.
     */
    fun getSherImage(variant: Int, status: Int): String =
        "${Api.BASE_OTHER_WEB_URL}/share/year_end_${status}_${variant}.png"

    // Bluetooth devices: scanning needs location below Android 12
    fun bluetoothPermission(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 (S), scanning and connecting need the runtime permissions
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT, and location is asked for with them.
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            // Below Android 12 the Bluetooth permissions are granted at install, so only location
            // is requested at run time.
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }

    // Reminders written to the system calendar
    fun schedulePermission(): Array<String> =
        arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    // Picking pictures and videos, or taking them
    fun OpenAlbum(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (TIRAMISU), reading media needs READ_MEDIA_IMAGES and
            // READ_MEDIA_VIDEO in place of the external storage permission.
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            // Before Android 13, the external storage permissions cover the gallery.
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    /**
     * Both are requested so that, from Android 12 on, the user can choose between precise and
     * approximate location.
     */
    fun location(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    // Scanning codes and taking pictures
    fun scan(): Array<String> = arrayOf(Manifest.permission.CAMERA)

    // Chat with the care team: pictures, voice and video calls
    fun XYPermission(): Array<String> =
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
}
