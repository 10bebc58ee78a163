/*
 * Invoking this class runs getLessThanSeven on RetrofitFac.iData and returns that response as is;
 * its payload may be null.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.main.fragment.sub.model.TrySevenBean

class LessThanSevenQuery() {
    suspend operator fun invoke(): BaseChronicResponse<TrySevenBean?> {
        return RetrofitFac.iData.getLessThanSeven()
    }
}
