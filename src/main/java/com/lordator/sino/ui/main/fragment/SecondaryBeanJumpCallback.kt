/*
 * Forwards a key to jumpManager.jump along with the fragment's interimReportBean. It does nothing
 * if no activity is attached or that bean is null.
 */
package com.lordator.sino.ui.main.fragment

class SecondaryBeanJumpCallback(
    private val fragment: NewChronicFragment
) : (String?) -> Unit {
    override operator fun invoke(key: String?) {
        fragment.getAttachedActivity()?.let { activity ->
            fragment.interimReportBean?.let { bean ->
                fragment.jumpManager.jump(activity, key, bean)
            }
        }
    }
}
