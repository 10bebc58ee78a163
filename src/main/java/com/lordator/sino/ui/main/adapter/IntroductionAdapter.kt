/*
 * Lists DepartmentModel entries through BaseBindRecAdapter, with one TabHolder per row. Each bind
 * fills the picture, name and address and attaches a click that opens a web detail page for that
 * entry. The page URL comes from one of two Api templates, chosen by hosCode and filled with the
 * entry's id. It then goes through Utils.addWebUrlEnParam, and the raw URL is used if that returns
 * null.
 */
package com.lordator.sino.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.lordator.sino.R
import com.lordator.sino.api.Api
import com.lordator.sino.databinding.ItemRcIntroductionLayoutBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.base.mvvm.adapter.BaseBindRecAdapter
import com.lordator.sino.ui.base.mvvm.holder.BaseBindRecHolder
import com.lordator.sino.ui.login.activity.NewLoginActivity
import com.lordator.sino.ui.main.mode.DepartmentModel
import com.lordator.sino.ui.web.activity.WebNoToolbarDetailActivity
import com.lordator.sino.utils.Utils
import com.lordator.sino.utils.getBind
import com.lordator.sino.utils.startActivity
import com.bumptech.glide.Glide

class IntroductionAdapter : BaseBindRecAdapter<DepartmentModel>() {

    override fun getVariableId(viewType: Int): Int {
        // The same variable id is returned for every view type.
        return 24;
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_rc_introduction_layout;
    }

    override fun createHolder(parent: ViewGroup, viewType: Int, layoutResId: Int, variableId: Int): BaseBindRecHolder<DepartmentModel, *> {
        // Every view type gets a TabHolder; viewType and variableId are not used here.
        return TabHolder(getBind(parent, layoutResId));
    }


    class TabHolder(view: ItemRcIntroductionLayoutBinding) : BaseBindRecHolder<DepartmentModel, ItemRcIntroductionLayoutBinding>(view) {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun setData(model: DepartmentModel, position: Int) {
            setShowData(model);
            // The click is reattached on each bind, so it always captures the model currently
            // shown.
            dataBind.root.singleClick({
                startWebs(model, mContext);
            });
        }


        private fun setShowData(data: DepartmentModel?) {

            val mainPhotoUrl = data?.hosPic

            // hosPic may hold several comma-separated URLs, and only the first is loaded;
            // "a.jpg,b.jpg" gives "a.jpg", and a null hosPic gives an empty string.
            var imgUrl = if (mainPhotoUrl?.contains(",") == true) mainPhotoUrl.split(",")[0] else mainPhotoUrl.orEmpty()

            Glide.with(mContext).load(imgUrl).into(dataBind.imageTitle);

            dataBind.tvTitle.text = data?.hosName;

            dataBind.tvAddress.text = data?.hosAddress

        }

        fun startWebs(data: DepartmentModel?, context: Context) {
            // When Utils.isLogin() is true, this opens NewLoginActivity and returns before any
            // event is sent or page opened.
            if (Utils.isLogin()) {
                context.startActivity<NewLoginActivity>();
                return;
            }
            Utils.sendMobDataClick(context, "Home_ClinicInfo");
            // "HSW" entries use HOS_DETAIL_OTHER_URL; all others fall through to HOS_DETAIL_URL
            // below.
            if (data?.hosCode == "HSW") {
                val hosDetailOtherUrl = String.format(Api.HOS_DETAIL_OTHER_URL, data?.id);
                var webClinicUrl = Utils.addWebUrlEnParam(hosDetailOtherUrl)
                // If addWebUrlEnParam returns null, the formatted URL is opened unchanged.
                if (webClinicUrl == null) {
                    webClinicUrl = hosDetailOtherUrl
                }
                WebNoToolbarDetailActivity.startWebDetail(context, webClinicUrl)
                return;
            }
            val hosDetailUrl = String.format(Api.HOS_DETAIL_URL, data?.id);
            var webClinicUrl = Utils.addWebUrlEnParam(hosDetailUrl)

            if (webClinicUrl == null) {
                webClinicUrl = hosDetailUrl
            }
            WebNoToolbarDetailActivity.startWebDetail(context, webClinicUrl)
        }

    }
}
