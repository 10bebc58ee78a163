/*
 * Supplier function object; every call returns a newly constructed MyServiceAdapter, not a cached
 * one.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.ui.main.adapter.MyServiceAdapter

/**
 * 创建我的服务适配器
 */
internal object MyServiceAdapterSupplier : () -> MyServiceAdapter {
    override fun invoke(): MyServiceAdapter = MyServiceAdapter()
}
