/*
 * Wraps the coupon status request as a suspending no-argument function whose argument comes from a
 * shared AtomicReference.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.CouPonInfo
import java.util.concurrent.atomic.AtomicReference

class CouponStatusQuery(
    private val content: AtomicReference<String?>
) : suspend () -> BaseChronicResponse<CouPonInfo> {

    override suspend operator fun invoke(): BaseChronicResponse<CouPonInfo> {
        // The reference is read when the call runs, not when this object is built, so the latest
        // value set is sent; it may be null.
        return RetrofitFac.iData.getCouPonStatus(content.get())
    }
}
