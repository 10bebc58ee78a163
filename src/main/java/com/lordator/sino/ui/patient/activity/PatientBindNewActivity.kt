/*
 * Hosts the patient binding screen in fl_content and switches between a detail fragment and an MRN
 * fragment by replacing the container's content. initIntent reads the extras isEdit, proBean and
 * isPatWeb into fields, and loadNormalBind copies them under the same keys into the detail
 * fragment's arguments, so the fields must be read before that copy happens. initView loads the
 * detail fragment by default.
 */
package com.lordator.sino.ui.patient.activity

import android.os.Bundle
import com.lordator.sino.R
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.ActivityPatientBindNewBinding
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel
import com.lordator.sino.ui.patient.fragment.PatientBindDetailFragment
import com.lordator.sino.ui.patient.fragment.PatientBindMrnFragment
import com.lordator.sino.utils.AnkoInternals
import com.lordator.sino.utils.L

/**
 * 绑定人员新版
 */
class PatientBindNewActivity : BaseActivity<ActivityPatientBindNewBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_patient_bind_new

    private var editMode = false

    private var patientBean: BindPatientBean? = null

    private var fromWeb: Boolean = false


    private var baseViewModel: BaseViewModel? = null

    override fun initView() {
        initToolbar()
        loadNormalBind()
    }

    /**
     * 配置toolbar
     */
    private fun initToolbar() {
        viewBind.toolbar.run {
            initToolbar(this@PatientBindNewActivity)
            // The right text starts hidden, and its listener opens InsuranceActivity with no
            // extras.
            setShowRightTv(false)
            setLeftClickListener { finish() }
            setRightTvClickListener {
                AnkoInternals.internalStartActivity(
                    this@PatientBindNewActivity,
                    InsuranceActivity::class.java,
                    emptyArray()
                )
            }
        }
    }

    override fun initIntent() {
        super.initIntent()
        intent.run {
            // Missing extras fall back to false and null, so a plain launch gives the detail
            // fragment isEdit false and no bean.
            editMode = getBooleanExtra("isEdit", false)
            patientBean = getParcelableExtra("proBean")
            fromWeb = getBooleanExtra("isPatWeb", false)
            L.d("isEditTag", "isEdit:$editMode")
            L.d("isEditTag", "proBean:$patientBean")
            L.d("isEditTag", "isPatWeb:$fromWeb")
        }
    }

    /**
     * 加载MRN
     */
    fun loadMrnBind() {
        val fmTransaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment fl_content holds, so this method and loadNormalBind
        // swap the screen back and forth. commit is asynchronous, so the fragment is not yet
        // attached when the method returns.
        fmTransaction.replace(
            R.id.fl_content,
            PatientBindMrnFragment(),
            "patient_bind_mrn_tag"
        )
        fmTransaction.commit()
    }

    /**
     * 加载正常绑定
     */
    fun loadNormalBind() {
        val fmTransaction = supportFragmentManager.beginTransaction()
        val fragment = PatientBindDetailFragment()
        val bundle = Bundle()
        // The fields are copied at the moment of the call, so values read from the intent
        // afterwards would not reach the fragment.
        bundle.run {
            putBoolean("isEdit", editMode)
            putParcelable("proBean", patientBean)
            putBoolean("isPatWeb", fromWeb)
        }
        fragment.arguments = bundle
        fmTransaction.replace(
            R.id.fl_content,
            fragment,
            "patient_bind_detail_tag"
        )
        fmTransaction.commit()
    }

    override val viewModel: BaseViewModel?
        get() = baseViewModel
}
