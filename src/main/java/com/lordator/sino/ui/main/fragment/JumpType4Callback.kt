/*
 * Calls jumpManager.jump with the given key and type 4. It is skipped when no activity is
 * attached.
 */
package com.lordator.sino.ui.main.fragment

class JumpType4Callback(
    private val fragment: NewChronicFragment
) : (String?) -> Unit {
    override operator fun invoke(key: String?) {
        fragment.getAttachedActivity()?.let { activity ->
            fragment.jumpManager.jump(activity, key, 4)
        }
    }
}
