/*
 * Binds one reminder banner row with an avatar image or a text fallback, the patient name, the
 * content and the button label. setImageGenderHeadPath loads a given path with a circle crop.
 * Otherwise it loads the image that ImageLoad returns for the gender and age.
 */
package com.lordator.sino.ui.main.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lordator.sino.databinding.ItemHoemRemindBannerBinding
import com.lordator.sino.ui.main.mode.MissionModelItem
import com.lordator.sino.utils.ImageLoad
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class RemindHolder(val viewBind: ItemHoemRemindBannerBinding, val mContext: Activity) : RecyclerView.ViewHolder(viewBind.root) {
    fun setData(data: MissionModelItem) {
        // A null or empty userHeadImg hides the image and shows headName as a text avatar instead.
        if(!data.userHeadImg.isNullOrEmpty()){
            viewBind.igMeAvatar.visibility = View.VISIBLE
            viewBind.tvAvatar.visibility = View.GONE
            // A null gender or age becomes 0; since the path is non-empty here, the circle-crop
            // branch is taken.
            setImageGenderHeadPath(viewBind.igMeAvatar,data.gender ?: 0,data.age ?: 0,data.userHeadImg)
        }
        else{
            viewBind.igMeAvatar.visibility = View.GONE
            viewBind.tvAvatar.visibility = View.VISIBLE
            viewBind.tvAvatar.text =  data.headName
        }
        viewBind.tvRemindTitle.text = data.patName
        viewBind.tvRemindContent.text = data.content
        // A null button becomes an empty string, so a recycled row does not keep its old label.
        viewBind.tvToAppointment.text = data.button ?: ""
    }
    fun setImageGenderHeadPath(image: ImageView, gender: Int, age: Int, path: String? = null) {
        if (path?.isNotEmpty() == true) {
            Glide.with(image.context).load(path).apply(RequestOptions.circleCropTransform()).into(image)
        } else {
            // Age is passed to ImageLoad as a string, and this branch has no circle crop.
            Glide.with(image.context).load(ImageLoad.getImageUrl(gender, age.toString())).into(image)
        }

    }
}
