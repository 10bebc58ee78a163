/*
 * Calls jumpManager.jump with the given key and type 0. It is skipped when no activity is
 * attached.
 */
package com.lordator.sino.ui.main.fragment

class JumpType0Callback(
    private val fragment: NewChronicFragment
) : (String?) -> Unit {
    override operator fun invoke(key: String?) {
        fragment.getAttachedActivity()?.let { activity ->
            fragment.jumpManager.jump(activity, key, 0)
        }
    }
}
