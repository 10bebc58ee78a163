/*
 * Shows four PrescriptionFragment pages under tabs and lets the user pick one patient whose id is
 * then pushed to every page. A patient comes either from BindPatientActivity, started with request
 * code 1000 and read back in onActivityResult, or from CheckDialog, whose picks go to the view
 * model. Both paths end in updateFragmentsSelect, which walks the fragments held by the fragment
 * manager. The toolbar title comes from the "myTitle" extra read in initIntent.
 */
package com.lordator.sino.ui.prescription.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.lordator.sino.R
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.databinding.ActivityPrescriptionBinding
import com.lordator.sino.listener.singleClick
import com.lordator.sino.manager.JsonManagerHelper
import com.lordator.sino.ui.base.mvvm.activity.BaseActivity
import com.lordator.sino.ui.base.mvvm.adapter.BasePagerRecFgAdapter
import com.lordator.sino.ui.patient.activity.BindPatientActivity
import com.lordator.sino.ui.prescription.fragment.PrescriptionFragment
import com.lordator.sino.ui.prescription.viewModel.PrescriptionViewModel
import com.lordator.sino.ui.prescription.weight.CheckDialog
import com.lordator.sino.utils.AnkoInternals
import com.google.android.material.tabs.TabLayoutMediator

class PrescriptionActivity : BaseActivity<ActivityPrescriptionBinding>() {
    private var title: String? = null
    override val layoutResId: Int
        get() = R.layout.activity_prescription
    override val viewModel: PrescriptionViewModel by viewModels()
    override val variableId: Int
        get() = 53

    override fun initEvent() {
        super.initEvent()
        viewBind.tvPatientSelect.singleClick {
            // Request code 1000 must match the check in onActivityResult, or the picked patient is
            // ignored.
            AnkoInternals.internalStartActivityForResult(
                this@PrescriptionActivity,
                BindPatientActivity::class.java,
                1000,
                Pair("chemicalPassword", ""), Pair(
                    "myTitle",getString(R.string.string_patient_info)
                ),
                Pair("type", "report"),Pair("authorizationType",2))
        }
    }


    override fun initIntent() {
        title = intent.getStringExtra("myTitle")
    }

    override fun initView() {
        initToolbar()
        //初始化 ViewPager数据
        initPager()
    }

    /**
     * 初始化viewPager allPrescription fragment list
     */
    private fun initPager() {
        //初始化fragment list
        val adapter = BasePagerRecFgAdapter(this)
        // List order fixes the tab positions: codes -2, 0, 1 and 2 land at positions 0 to 3.
        // Position 0 falls to the else branch below and gets the string_all title.
        val list: MutableList<Fragment> = ArrayList()
        list.add(PrescriptionFragment.initPrescriptionFg(-2))
        list.add(PrescriptionFragment.initPrescriptionFg(0))
        list.add(PrescriptionFragment.initPrescriptionFg(1))
        list.add(PrescriptionFragment.initPrescriptionFg(2))
        adapter.setData(list)
        viewBind.pagerPre.adapter = adapter
        // With four pages and a limit of 4, every page sits within the limit of any other. So all
        // four fragments can be created and kept, and updateFragmentsSelect can reach each one.
        viewBind.pagerPre.offscreenPageLimit = 4
        TabLayoutMediator(viewBind.slTab, viewBind.pagerPre, { tab, position ->
            val title = when (position) {
                1 -> {
                    getString(R.string.string_to_be_paid)
                }
                2 -> {
                    getString(R.string.string_to_be_delivered)
                }
                3 -> {
                    getString(R.string.string_delivered)
                }
                else -> {
                    getString(R.string.string_all)
                }
            }
            tab.text = title
        }).attach()



        viewModel.loadData()
    }

    private fun initToolbar() {
        viewBind.toolbar.initToolbar(this)
        // When the intent has no "myTitle" extra, title is null and the default string is shown.
        viewBind.toolbar.setTitleStr(title ?: getString(R.string.string_my_check))
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }

    private var checkDialog: CheckDialog? = null

    /**
     * One dialog is reused while it is open, but a new check listener is set on every call, even
     * when the dialog is already showing. Dismissing nulls the field, so the next call builds a
     * fresh dialog. The patient list is set after show().
     */
    fun showCheckDialog() {
        if (checkDialog == null) {
            checkDialog = CheckDialog(this)
        }
        checkDialog?.setCheckListener {
            viewModel.updateCheck(it)
            checkDialog?.dismiss()
            // The picked patient goes to the view model before its id reaches the pages.
            updateFragmentsSelect(it.id)
        }
        if (checkDialog != null && checkDialog!!.isShowing) {
            return
        }
        checkDialog?.setOnDismissListener {
            checkDialog = null
        }
        checkDialog?.show()
        checkDialog?.setList(viewModel.patientList)
    }

    /**
     * Only fragments held by supportFragmentManager right now are updated. An empty id is passed
     * when the selection is cleared.
     */
    fun updateFragmentsSelect(patId: String?) {
        supportFragmentManager.fragments.forEach {
            if (it is PrescriptionFragment) {
                it.updateSelect(patId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val appoint = data?.getStringExtra("newAppoint")
            // A missing or empty "newAppoint" extra clears the selection on every page and shows
            // the prompt text again.
            if (appoint.isNullOrEmpty()) {
                updateFragmentsSelect("")
                viewBind.tvPatientSelect.text = getString(R.string.please_input_appoint_birth)
                return
            }
            val bean = JsonManagerHelper.getHelper().strToBean( appoint,BindPatientBean::class.java)
            // If the JSON does not parse to a bean, the pages and the label stay as they were.
            bean?:return
            updateFragmentsSelect(bean.patId.toString())
            viewBind.tvPatientSelect.text=bean.name

        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from BindPatientActivity.
        viewModel.loadFamilyListPermission()
    }
}
