/*
 * Forwards a key to jumpManager.jump along with the fragment's weeklyDataBean. It does nothing
 * when no activity is attached or the bean is null.
 */
package com.lordator.sino.ui.main.fragment

class BeanJumpCallback(
    private val fragment: NewChronicFragment
) : (String?) -> Unit {
    override operator fun invoke(key: String?) {
        fragment.getAttachedActivity()?.let { activity ->
            fragment.weeklyDataBean?.let { bean ->
                fragment.jumpManager.jump(activity, key, bean)
            }
        }
    }
}
