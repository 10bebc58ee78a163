/*
 * Yields the activity's default ViewModel factory, reading it on each call rather than capturing
 * it at construction.
 */
package com.lordator.sino.ui.appointment.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
}
