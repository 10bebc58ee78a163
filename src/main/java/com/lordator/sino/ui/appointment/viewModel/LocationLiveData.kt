/*
 * Generic holder pairing an integer type, optional payload and optional deskId.
 */
package com.lordator.sino.ui.appointment.viewModel

data class LocationLiveData<T>(val type: Int, val data: T?, val deskId: String?)
