/*
 * Asks for the unread IM count of one bound patient. It also passes the id of the patient
 * currently held in HomeFragment.patientBean.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.me.BindPatientBean
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.HomeFragment
import com.lordator.sino.ui.main.mode.CHRedDataBean

class FetchUnreadCountByPatient(val bindPatientBean: BindPatientBean) {

    /**
     * The second id is read when invoke runs and is null whenever HomeFragment.patientBean is
     * null.
     */
    suspend operator fun invoke(): BaseResponse<CHRedDataBean> =
        RetrofitFac.iData.getIMUnreadCountByPid(bindPatientBean.pId, HomeFragment.patientBean?.pId)
}
