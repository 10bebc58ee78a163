/*
 * Zero-argument function that returns the fragment given at construction, on every call.
 */
package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.Fragment

class NewTeachFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment:Fragment):() -> Fragment{
    override fun invoke(): Fragment {
      return fragment
    }
}
