/*
 * Binds health data rows into item_home_ch_my_data views, and for each row shows a masked value, a
 * real reading, or an authorization prompt. The choice depends on the adapter's isHealthVisible
 * flag, on the login state from Utils.isLogin, and on HomeFragment.patientBean and
 * patientBeanList. Those two are read from HomeFragment at bind time rather than passed in, so
 * they must be set before rows bind to give correct results. onBindViewHolder defers to the base
 * adapter's binding, then attaches a click on llAuthorization that calls whatever function
 * setAuthorizationListener last stored.
 */
package com.lordator.sino.ui.main.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.bean.HomeHealthBean
import com.lordator.sino.databinding.ItemHomeChMyDataBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.utils.LocaleUtils
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind

class HealthAdapter : BaseBindRecAdapter<HomeHealthBean>() {
    /**
     * Null until set, so authorization clicks do nothing before setAuthorizationListener is
     * called.
     */
    private var authorizationListener: (() -> Unit)? = null
    /**
     * A plain property with no setter logic, so changing it does not rebind anything; the caller
     * has to notify the adapter before existing rows show the new mode.
     */
    var isHealthVisible = false

    fun setAuthorizationListener(click: () -> Unit) {
        authorizationListener = click
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_home_ch_my_data
    }

    /**
     * createHolder ignores variableId, so this value is never used when building holders.
     */
    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutResId: Int,
        variableId: Int
    ): BaseBindRecHolder<HomeHealthBean, *> {
        return MyViewHolder(parent.getBind(layoutResId))
    }

    override fun onBindViewHolder(holder: BaseBindRecHolder<HomeHealthBean, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because createHolder builds every holder from an ItemHomeChMyDataBinding.
        val llAuthorization = (holder.dataBind as ItemHomeChMyDataBinding).llAuthorization
        llAuthorization.singleClick {
            authorizationListener?.invoke()
        }
    }

    inner class MyViewHolder(itemBinding: ItemHomeChMyDataBinding) :
        BaseBindRecHolder<HomeHealthBean, ItemHomeChMyDataBinding>(itemBinding) {
        /**
         * Read once when the holder is created, so a holder keeps the language choice it had at
         * that moment.
         */
        val enConfig = LocaleUtils.isEnConfig()
        override fun setData(model: HomeHealthBean, position: Int) {
            //体征数据
            try {
                val patientBean = HomeFragment.patientBean
                val authorizationDetailIds = patientBean?.authorizationDetailIds
                //判断年龄是否大于18岁
                val s = patientBean?.age?:"0"
                val isMoreBizh = s.toInt() > 18
                //被关联的人
                val isRelatedPeople = null != patientBean && patientBean.ties == 1
                //心电数据 只看是否授权
                val electrocardiogramHave = authorizationDetailIds?.contains("13") ?: false
                //身体权限判断
                val noBodyAuthority =
                       if (isRelatedPeople){
                              false
                      }else {
                              authorizationDetailIds.isNullOrEmpty() || (!electrocardiogramHave && isMoreBizh)
                       }
                // Picks the English or default name from enConfig, and uses an empty string when
                // that field is null.
                dataBind.tvDataName.text = if (enConfig) model.dataNameEn ?: "" else model.dataName ?: ""
                // In hidden mode the value is masked as "**" and the authorization prompt stays
                // hidden, whatever the permission result.
                if (!isHealthVisible) {
                    dataBind.llLowPressure.visibility = View.GONE
                    dataBind.llBtooue.visibility = View.VISIBLE
                    dataBind.llAuthorization.visibility = View.GONE
                    dataBind.tvCunt.visibility = View.GONE
                    dataBind.tvValue.text = "**"
                    dataBind.tvValueHeart.visibility = View.GONE
                    dataBind.tvValue.visibility = View.VISIBLE
                    dataBind.tvValue.setTextColor(Color.parseColor("#A3ABBC"))
                    // A logged-in user never sees the time while values are hidden. A logged-out
                    // user sees it only for a row that has a value and is not blocked.
                    if ( Utils.isLogin()){
                        dataBind.tvDetectionTime.visibility = View.GONE
                    }else{
                        //未登录状态 有值时显示检测时间
                        if (  !model.dataValue.isNullOrEmpty()  && !noBodyAuthority  ){
                            dataBind.tvDetectionTime.visibility = View.VISIBLE
                            if (!model.dataTime.isNullOrEmpty()){
                                dataBind.tvDetectionTime.text = model.dataTime
                            }

                        }else{
                            dataBind.tvDetectionTime.visibility = View.GONE
                        }

                    }


                } else {
                    dataBind.tvCunt.visibility = View.VISIBLE
                    // A blocked row shows either the latest-data label when logged in or the
                    // authorization prompt when logged out, and never shows a reading.
                    if (noBodyAuthority) {
                        if (Utils.isLogin()) {
                            //登录状态 缺乏身体权限
                            dataBind.tvValue.visibility = View.GONE
                            dataBind.llLowPressure.visibility = View.GONE
                            dataBind.tvValueHeart.visibility = View.GONE
                            dataBind.llAuthorization.visibility = View.GONE
                            dataBind.tvCunt.text =mContext.getString(R.string.string_ch_latest_data)
                            dataBind.llBtooue.visibility = View.VISIBLE
                        } else {
                            //未登录 缺乏身体权限 我的体征数据 更多都不显示
                            //当前列表无数据时提示添加
                            val homePatientBeanList = HomeFragment.patientBeanList
                            // Elvis binds tighter than ==, so a null or empty patient list gives
                            // the add-person text and any other list gives the not-authorized
                            // text.
                            dataBind.tvAut.text=  mContext.getString( if ( homePatientBeanList?.size?:0==0) R.string.login_add_polpe else R.string.login_title_nto_shouqan)
                            dataBind.llAuthorization.visibility = View.VISIBLE
                            dataBind.llBtooue.visibility = View.GONE
                        }
                        dataBind.tvDetectionTime.visibility = View.GONE
                        // Returning here skips all the value, colour, unit and time updates below
                        // for a blocked row.
                        return
                    }else{
                        dataBind.tvDetectionTime.visibility = View.VISIBLE
                        dataBind.llBtooue.visibility = View.VISIBLE
                        dataBind.llAuthorization.visibility = View.GONE
                    }
                    // A row whose dataCode equals "Electrocardiogram", ignoring case, shows its
                    // value in tvValueHeart instead of tvValue, and the next statement keeps the
                    // two views mutually exclusive.
                    dataBind.tvValueHeart.visibility =
                        if (model.dataCode.equals("Electrocardiogram", true)) View.VISIBLE else View.GONE
                    dataBind.tvValue.visibility =
                        if (dataBind.tvValueHeart.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    //处理心电显示规则
                    if (dataBind.tvValueHeart.visibility == View.VISIBLE) {
                        // The fixed default colour is used when dataValueColor is null.
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse.
                        dataBind.tvValueHeart.setTextColor(Color.parseColor(model.dataValueColor ?: "#07C160"))
                        dataBind.tvValueHeart.text = model.dataValue ?: ""
                    }
                    //判断显示高低压
                    dataBind.llLowPressure.visibility =
                        if (model.dataValueExt.isNullOrEmpty()) View.GONE else View.VISIBLE
                    //处理高低压显示规则
                    if (model.dataValueExt.isNullOrEmpty().not()) {
                        dataBind.tvValue2.text = model.dataValueExt
                        dataBind.tvValue2.setTextColor(Color.parseColor(model.dataValueExtColor))
                    }
                    //处理数值颜色  显示规则
                    dataBind.tvValue.setTextColor(
                        Color.parseColor(
                            model.dataValueColor ?: "#07C160",
                        ),
                    )
                    dataBind.tvValue.text = model.dataValue ?: ""
                    //处理单位显示规则
                    dataBind.tvCunt.text= model.dataUnit ?: ""

                    //处理检测时间
                    if (model.dataTime.isNullOrEmpty().not()) {
                        dataBind.tvDetectionTime.text = model.dataTime
                    }
                    //判断无数据时候显示规则
                    if (model.dataValue.isNullOrEmpty()) {
                        dataBind.tvDetectionTime.visibility = View.GONE
                        dataBind.llLowPressure.visibility = View.GONE
                        dataBind.tvCunt.text =  if (isRelatedPeople) mContext.getString(R.string.string_ch_latest_data) else mContext.getString(R.string.string_No_Data)

                    }

                }
            } catch (e: Exception) {
                // Any exception ends binding for this row where it occurs, so fields set before it
                // keep their new values and later fields keep what the recycled view last showed.
                println()
            }

        }

    }
}
