/*
 * Suspending fetcher that requests coupon status with whatever string the shared reference holds.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseChronicResponse
import com.lordator.sino.http.RetrofitFac
import com.lordator.sino.ui.chronicdisease.model.CouPonInfo
import java.util.concurrent.atomic.AtomicReference

class CouponStatusFetcher(
    private val content: AtomicReference<String?>,
) : suspend () -> BaseChronicResponse<CouPonInfo> {
    /**
     * The reference is read each time this runs, so a value set later is used, and a null is
     * passed straight through.
     */
    override suspend operator fun invoke(): BaseChronicResponse<CouPonInfo> =
        RetrofitFac.iData.getCouPonStatus(content.get())
}
