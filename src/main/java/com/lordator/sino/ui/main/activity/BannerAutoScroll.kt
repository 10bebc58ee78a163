/*
 * Suspend block that, while MainActivity.adShown is true, waits five seconds between rounds and
 * hands the banner's current page index to BannerScrollCoroutine on the main thread, clearing
 * adShown and returning once the last page is reached.
 */
package com.lordator.sino.ui.main.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 自动滚动的协程
class BannerAutoScroll(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.adShown) return // 如果没有广告，直接退出

        // 每隔5秒切换一次广告图片
        delay(5000) // 初始延迟5秒再开始滚动
        while (true) {
            val currentItem = SplashActivity.banner?.viewPager2?.currentItem ?: 0
            val adapterSize = SplashActivity.adsAdapter?.lists?.size ?: 0

            // With three ads, indices 0 and 1 scroll on; at index 2 the flag is cleared and the
            // loop ends, and a missing banner or adapter reads as size 0, which ends it at once.
            if (currentItem < adapterSize - 1) {
                // 在主线程更新 Banner 滚动的 UI
                withContext(Dispatchers.Main, BannerScrollCoroutine(currentItem))
            } else {
                // 如果广告已到最后，退出循环
                activity.adShown = false
            }

            // 如果广告不再显示，则退出协程
            if (!activity.adShown) {
                return // 不再显示广告，退出
            }

            delay(5000) // 每次滚动后延迟5秒
        }
    }
}
