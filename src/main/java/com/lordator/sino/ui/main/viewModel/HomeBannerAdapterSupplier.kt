/*
 * Supplies a new HomeBannerAdapter on every call, while the companion holds one reusable supplier
 * instance.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.ui.main.adapter.HomeBannerAdapter

class HomeBannerAdapterSupplier : () -> HomeBannerAdapter {
    override fun invoke(): HomeBannerAdapter = HomeBannerAdapter()

    companion object {
        val instance = HomeBannerAdapterSupplier()
    }
}
