/*
 * Supplies the same fragment on every call, serving as the fixed producer of the owner for view
 * model lookup.
 */
package com.lordator.sino.ui.main.fragment

import androidx.fragment.app.Fragment

class NewChronicFragmentSpecialInlinedViewModelsDefaultClosure(val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
