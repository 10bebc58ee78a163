/*
 * A function object that returns the activity's default ViewModel factory, read each time it is
 * invoked.
 */
package com.lordator.sino.ui.web.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@PublishedApi
internal class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
