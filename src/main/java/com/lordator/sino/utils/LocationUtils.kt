/*
 * Delivers a one-shot position to a BaseLoadListener and helps screens make sure location is
 * switched on and permitted. getLocationMsg stores the listener in the shared loadListener field,
 * checks that a location service is on and permission is granted, picks a provider and registers
 * locationListener. The result comes either at once from the last known position or later from
 * onLocationChanged. Both paths unregister through remove() and clear loadListener, so each
 * request is answered once. locationManager, loadListener and locationLastTime are shared by every
 * caller of this object, and the request-code constants let activities match permission and
 * settings results to the calls that caused them.
 */
package com.lordator.sino.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lordator.sino.R
import com.lordator.sino.bean.base.AMapLocation
import com.lordator.sino.listener.BaseLoadListener

object LocationUtils {
    const val REQUEST_CALL_PERMISSION: Int = 10111
    const val BAIDU_READ_PHONE_STATE: Int = 100
    const val BAIDU_READ_FLU_COVID: Int = 1001
    const val BAIDU_READ_GRIPPE_APPOINTMENT: Int = 1002

    /**
     * Passed to startActivityForResult when the location settings screen is opened, so the
     * activity's onActivityResult can recognise the return.
     */
    const val GPS_SETTINGS_REQUEST_CODE  = 1315
    const val CUSTOMER_SERVICE  = 1316
    const val BLUETOOTH_SERVICE = 1317
    const val CALENDAR_CODE = 1318
    const val DOCTOR_CODE = 1319
    const val OPEN_FILE = 1320
    const val OPEN_SCAN = 1321
    const val OPEN_ALBUM = 1322

    // 日历
    const val CALENDAR_CODE_2 = 1323
    // 体温睡眠睡眠监测
    const val BLUETOOTH_SLEEP_SERVICE = 1325
    const val BLUETOOTH_SERVICE_YUYUE = 1326


    /**
     * Set by getLocationMsg. remove() asserts it is non-null, so remove() works only after
     * getLocationMsg has assigned the manager.
     */
    var locationManager: LocationManager? = null
    var loadListener: BaseLoadListener<AMapLocation>? = null
    /**
     * Time of the last fix from locationListener. Because it starts at 0, the first request never
     * takes the last-known shortcut.
     */
    var locationLastTime: Long = 0

    /**
     * 获取定位信息
     */
    @SuppressLint("MissingPermission")
    fun getLocationMsg(loadListeners: BaseLoadListener<AMapLocation>?, activity: Activity) {
        loadListener = loadListeners
        if (!isLocServiceEnable(activity)) {
            loadListener?.fail(activity.getString(R.string.please_open_gps))
            return
        }
        // Continues only when requestNewAllPermission returns 1, with 100 as the request code; any
        // other result is reported as a failure.
        if (PermissionUtils.requestNewAllPermission(activity, MyConstants.location(), 100) != 1) {
            loadListener?.fail(activity.getString(R.string.get_location_err))
            return
        }
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager == null) return
        // 查找到服务信息
        val criteria = Criteria()
        // 设置查询条件
        criteria.accuracy = Criteria.ACCURACY_FINE
        // Asks for the best enabled provider that meets fine accuracy; the result is null when
        // none qualifies.
        var provider = locationManager!!.getBestProvider(criteria, true)
        // provider可能为空值
        if ("gps" == provider) {
            // When the best match is GPS, network is preferred if it is enabled. Next comes the
            // fused provider on Android 12 (API 31) and newer, and GPS stays only as the last
            // choice.
            provider =
                if (locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    LocationManager.NETWORK_PROVIDER
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    LocationManager.FUSED_PROVIDER
                } else {
                    LocationManager.GPS_PROVIDER
                }
        }
        if (provider != null) {
            // 监听状态
            locationManager!!.requestLocationUpdates(
                provider, 0, 0F,
                locationListener
            )
            // 获取最后已知位置，距上次定位不足 8 秒时直接返回
            val location =
                locationManager!!.getLastKnownLocation(provider)
            println("===========" + System.currentTimeMillis() + "    " + locationLastTime)
            // Example: with a fix recorded at t and a cached position, a new request at t+5000 ms
            // is answered immediately. At t+9000 ms, or with no cached position, the answer waits
            // for the listener registered above, which stays registered until then.
            if (System.currentTimeMillis() - locationLastTime < 8000 && location != null) {
                val aMapLocation = AMapLocation()
                aMapLocation.latitude = location.latitude
                aMapLocation.longitude = location.longitude
                loadListener?.success(aMapLocation)
                loadListener = null
                remove()
            } else {
                println()
            }
        } else {
            loadListener?.fail(activity.getString(R.string.string_no_available_provide))
        }
    }

    /**
     * 通过LocationManager获取地理位置
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // 监听已被清除时不再返回经纬度信息
            if (loadListener == null) {
                return
            }
            // Recording the time here is what lets a request within the next 8000 ms use the last
            // known location.
            locationLastTime = System.currentTimeMillis()
            val aMapLocation = AMapLocation()
            aMapLocation.latitude = location.latitude
            aMapLocation.longitude = location.longitude
            // Unregistering before success and clearing loadListener afterwards means any late
            // callback returns early at the null check, so one request is answered once.
            remove()
            loadListener?.success(aMapLocation)
            loadListener = null
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }


    /**
     * 判断定位服务是否开启
     *
     * @return true 表示开启
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True when either GPS or network is enabled, so getLocationMsg proceeds on network alone,
        // whereas showGpsContacts requires GPS.
        return gps || network
    }

    /**
     * 关闭定位
     */
    fun remove() {
        locationManager!!.removeUpdates(locationListener)
    }


    /**
     * 确定是否打开Gps
     *
     * @return 是否打开
     */
    fun showGpsContacts(activity: Activity?): Boolean {
        // Returns true only when GPS is on and fine location is already granted. Otherwise it
        // starts a permission request with BAIDU_READ_PHONE_STATE or opens the location settings
        // screen. It then returns false, so the caller must wait for the activity's result
        // callback.
        if (activity == null) return false
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //判断gps是否打开，如果没打开跳转到设置界面进行打开设置
        val providerEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        L.d("gpsTag","providerEnabled"+ providerEnabled)
        if(providerEnabled){
            L.d("gpsTag","Build.VERSION.SDK_INT:"+ Build.VERSION.SDK_INT)
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED){
                return true
            }else{
                PermissionUtils.requestAllPermission(activity, MyConstants.location(), BAIDU_READ_PHONE_STATE)
            }
        }else{
            Toast.makeText(activity, activity.getString(R.string.please_open_gps), Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // The settings screen comes back through onActivityResult with
            // GPS_SETTINGS_REQUEST_CODE, after the toast has explained the jump.
            activity.startActivityForResult(intent, GPS_SETTINGS_REQUEST_CODE)
        }
        return false
    }

    /**
     * 确定是否打开Gps
     *
     * @return 是否打开
     */
    fun showGpsContacts(activity: Activity?, requestCode: Int): Boolean {
        // Same checks as the overload above, except that the permission request goes through
        // ActivityCompat with the caller's requestCode, so onRequestPermissionsResult can tell
        // which action asked.
        if (activity == null) return false
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //判断gps是否打开，如果没打开跳转到设置界面进行打开设置
        val providerEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        L.d("gpsTag","providerEnabled"+ providerEnabled)
        if(providerEnabled){
            L.d("gpsTag","Build.VERSION.SDK_INT:"+ Build.VERSION.SDK_INT)
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED){
                return true
            }else{
                L.d("gpsTag","requestPermissions")
                ActivityCompat.requestPermissions(activity,  MyConstants.location(),requestCode)
            }
        }else{
            Toast.makeText(activity, activity.getString(R.string.please_open_gps), Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            activity.startActivityForResult(intent, GPS_SETTINGS_REQUEST_CODE)
        }
        return false
    }
}
