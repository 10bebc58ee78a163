/*
 * Waits one second in a suspending call, then asks the view model to load patient education.
 */
package com.lordator.sino.ui.main.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PatientEducationLoader(
    private val model: NewChronicViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Delay suspends rather than blocks, so the caller's thread stays free during the 1000 ms
        // wait.
        delay(1000)
        model.getPatientEducation()
    }
}
