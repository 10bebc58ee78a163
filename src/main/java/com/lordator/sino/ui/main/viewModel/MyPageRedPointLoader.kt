/*
 * Wraps getMyPageRedPoint as a suspend function object; each invoke issues a fresh request and
 * returns the PageRedPointBean response for the caller to read.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.bean.base.BaseResponse
import com.lordator.sino.bean.login.PageRedPointBean
import com.lordator.sino.http.RetrofitFac

/**
 * 获取“我”页红点状态 Loader。
 */
class MyPageRedPointLoader : suspend () -> BaseResponse<PageRedPointBean> {

    override suspend fun invoke(): BaseResponse<PageRedPointBean> {
        return RetrofitFac.iData.getMyPageRedPoint()
    }
}
