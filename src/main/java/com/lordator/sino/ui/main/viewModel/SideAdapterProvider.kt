/*
 * Factory function object that builds a new AppointmentSideAdapter on every call instead of
 * sharing one instance.
 */
package com.lordator.sino.ui.main.viewModel

import com.lordator.sino.ui.main.adapter.AppointmentSideAdapter

object SideAdapterProvider : (()-> AppointmentSideAdapter){
    override fun invoke(): AppointmentSideAdapter {
        return AppointmentSideAdapter()
    }
}
