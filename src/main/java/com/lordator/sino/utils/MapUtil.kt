/*
 * Formats numeric strings to two decimals and opens driving routes in an installed map app chosen
 * by a type number. getInstallMapList reports which of types 2 and 3 are present, in the numbering
 * toMap expects.
 */
package com.lordator.sino.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lordator.sino.api.Api
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object MapUtil {
    fun decimal(value: String): String {
        var decimal = "0"
        try {
            val bigValue = BigDecimal(value)
            // Rounding mode 4 is half-up, so "1234.565" becomes 1234.57; the value then passes
            // through a double before formatting.
            val decimalBig = bigValue.setScale(2, 4).toDouble()
            // US symbols keep the decimal separator a dot whatever the device locale. The grouping
            // commas are stripped next, so "1,234.57" ends as "1234.57".
            decimal = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(decimalBig)
            decimal = decimal.replace(",", "")
            var startIndex = 0
            var endIndex = decimal.length - 1
            var hasStartIndex = false
            // Trims characters with code 32 or below from both ends. The first phase advances
            // startIndex to the first visible character, and the second pulls endIndex back to the
            // last one.
            while (startIndex <= endIndex) {

                val s = decimal[if (!hasStartIndex) startIndex else endIndex]

                val startIsEmptyChar =  s.toInt() <= 32
                if(!hasStartIndex) {
                    if(!startIsEmptyChar){
                        hasStartIndex = true
                    }else{
                        startIndex++
                    }
                }else{
                    if(startIsEmptyChar) {
                        endIndex--
                    } else {
                        break;
                    }
                }
            }
            decimal = decimal.subSequence(startIndex,endIndex +1).toString()
        } catch (e: java.lang.Exception) {
            // On unparseable input such as "" or "abc" the method returns "0", and the toast
            // appears only when Api.isChronic() is true.
            if (Api.isChronic()) {
                ToastUtils.showToast(
                    "decimal" + value + e
                )
            }
        }
        return decimal
    }

    /**
     * The order follows the checks, so a device with both apps gets [2, 3].
     */
    fun getInstallMapList(context: Context): List<Int> {
        val list: MutableList<Int> = mutableListOf()
        // 2: 高德地图
        if (Utils.installInspectHave(context, "com.autonavi.minimap")) {
            list.add(2)
        }
        // 3: 腾讯地图
        if (Utils.installInspectHave(context, "com.tencent.map")) {
            list.add(3)
        }
        return list
    }

    /**
     * type: 1 百度地图，2 高德地图，3 腾讯地图
     */
    fun toMap(
        context: Context, latitudes: String,
        longitude: String, name: String,
        type: Int
    ) {
        // Each branch builds a scheme URI with the destination name and coordinates, inserted as
        // given, and pins the intent to one package. Any type other than 1 to 3 does nothing. If
        // the pinned package is not installed, startActivity throws ActivityNotFoundException,
        // which is not caught here.
        if (type == 1) {
            //百度地图
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "baidumap://map/direction?destination=" + "name:" + name + "|latlng:" + latitudes + "," +
                            longitude + "&coord_type=bd09ll&mode=driving&src=" + "andr.baidu.openAPIdemo"
                )
            )
            intent.setPackage("com.baidu.BaiduMap")
            context.startActivity(intent)

        } else if (type == 2) {
            // 高德地图
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "amapuri://route/plan/?did=" + "&dlat=" + latitudes +
                            "&dlon=" + longitude + "&dname=" + name + "&dev=0&t=0"
                )
            )
            intent.setPackage("com.autonavi.minimap")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            context.startActivity(intent)

        } else if (type == 3) {
            //腾讯地图
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "qqmap://map/routeplan?type=drive&to=" + name + "&tocoord=" +
                            latitudes + "," + longitude + "&referer=" + "myapp"
                )
            )
            intent.setPackage("com.tencent.map")
            context.startActivity(intent)
        }
    }

}
