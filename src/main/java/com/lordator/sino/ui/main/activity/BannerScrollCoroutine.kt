package com.lordator.sino.ui.main.activity

import kotlinx.coroutines.CoroutineScope

class BannerScrollCoroutine(private val currentItem: Int) : suspend (CoroutineScope) -> Unit? {

    // Moves the splash banner to the next page; null when there is no banner
    override suspend fun invoke(scope: CoroutineScope): Unit? {

        // With one page beyond the last this relies on the pager's own bounds handling.
        return SplashActivity.banner?.viewPager2?.setCurrentItem(currentItem + 1, true)
    }
}
