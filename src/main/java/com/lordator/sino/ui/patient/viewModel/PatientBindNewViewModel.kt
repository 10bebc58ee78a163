/*
 * Declares an empty class with no members and no base type.
 */
package com.lordator.sino.ui.patient.viewModel

class PatientBindNewViewModel  {
}
