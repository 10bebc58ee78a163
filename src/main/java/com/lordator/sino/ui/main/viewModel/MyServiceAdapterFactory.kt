/*
 * Factory function object; each invoke builds a new, separate MyServiceAdapter.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.ui.main.adapter.MyServiceAdapter

/**
 * 创建我的服务适配器
 */
internal object MyServiceAdapterFactory : () -> MyServiceAdapter {
    override fun invoke(): MyServiceAdapter = MyServiceAdapter()
}
