/*
 * Shows the notes a user reads before linking a doctor to the patient currently selected in
 * MainActivity.patientList. On load it asks the view model for that patient's privilege card and
 * any already-bound doctor. Observers then show or hide the 7-day badge and react to the bind
 * result. The bind button works only once the card has loaded: it binds directly or opens
 * AiBindDoctorActivity. A successful bind marks the patient as bound and opens
 * PrivateFamilyDoctorActivity.
 */
package com.lordator.sino.ui.ai.activity

import android.text.SpannableString
import android.view.View
import androidx.activity.viewModels
import com.lordator.sino.R
import com.lordator.sino.databinding.ActivityBindingDocConsentBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.ui.ai.viewmodel.PrivateFamilyDocViewModel
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.main.activity.MainActivity
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.StringUtils
import com.lordator.sino.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * @Description 关联医生身份注意事项
 */
class BindingDocConsentActivity : BaseActivity<ActivityBindingDocConsentBinding>() {

    override val viewModel: PrivateFamilyDocViewModel by viewModels()
    override val layoutResId: Int get() = R.layout.activity_binding_doc_consent
    override fun initData() {
        super.initData()
        // If the list is null or no patient is selected, nothing is requested, so
        // privilegeCardBean stays empty and the bind button has no effect.
        MainActivity.patientList?.find {
            it.isSelect == true
        }?.let {
            viewModel.getPatientPrivilegeCard(it.pId)
            viewModel.getBindDoctor()
        }

    }

    override fun initEvent() {
        super.initEvent()
        viewBind.tvBindDoc.singleClick {
            // Clicks made before the card loads are ignored, because apply runs only on a non-null
            // value.
            viewModel.privilegeCardBean.value?.apply {
                //如果绑定过就跳到AI私人医生首页
                if (viewModel.aiDoctorBean.value != null && privilegeCardType != "HCM") {
                    viewModel.setBindDoctor()
                } else {
                    //如果没绑定过就跳到绑定医生的页面
                    AnkoInternals.internalStartActivity(
                        this@BindingDocConsentActivity,
                        AiBindDoctorActivity::class.java,
                        emptyArray()
                    )
                    finish()
                }
            }
        }
        viewBind.imageAiBack.singleClick {
            finish()
        }
        viewBind.tvLater.singleClick {
            finish()
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        //监听患者的特权卡状态
        viewModel.privilegeCardBean.observe(this){
            // hasCard is compared with false, so a null hasCard hides the badge as well.
            if(it.hasCard==false){
                viewBind.image7Day.visibility=View.VISIBLE
            }else{
                viewBind.image7Day.visibility=View.GONE
            }
        }
        viewModel.bindStatus.observe(this){
            if(it){
                //将当前选中的患者标记为已绑定医生
                MainActivity.patientList?.find {
                    it.isSelect==true
                }?.apply {
                    isBindDoctor = true
                }
                // Passing this inside the lambda still refers to the activity, because observe's
                // lambda has no receiver.
                AnkoInternals.internalStartActivity(
                    this,
                    PrivateFamilyDoctorActivity::class.java,
                    emptyArray()
                )
                finish()
            }else{
                // On failure the screen stays open so the user can try again.
                ToastUtils.showCenterToast(getString(R.string.string_ai_bind_fail))
            }
        }
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).init()
        // StringUtils receives the sub-title and the full title text and writes into this span
        // copy, which then replaces the title text.
        val spannableString =
            SpannableString(viewBind.tvBindTitle.text.toString())
        val title = getString(R.string.string_ai_Bind_title__sub_1)
        StringUtils.setSpannableString(
            title,
            viewBind.tvBindTitle.text.toString(),
            spannableString
        )
        viewBind.tvBindTitle.text=spannableString
    }
}
