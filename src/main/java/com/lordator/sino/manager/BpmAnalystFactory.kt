/*
 * Supplies BPMAnalyst.getInstance() as a no-argument function, and FACTORY is a shared, ready-made
 * instance that callers can pass wherever such a function is expected.
 */
package com.lordator.sino.manager

import com.norvefen.analysis.BPMAnalyst

class BpmAnalystFactory : () -> BPMAnalyst {
    companion object {
        val FACTORY = BpmAnalystFactory()
    }

    override fun invoke(): BPMAnalyst {
        return BPMAnalyst.getInstance()
    }
}
