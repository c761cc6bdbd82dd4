/*
 * Unlocks diagnostics mode by gesture: a long tap starts counting, each later tap counts down from
 * five, and a long tap at zero or below sets available. reset restores the starting state.
 */
package com.eldevia.mobile.diagnostics.business

private const val UNLOCKS_REQUIRED = 5

class DefaultDiagnosticsMode : IDiagnosticsMode {

    private var unlockCount : Int = UNLOCKS_REQUIRED
    private var initiated : Boolean = false
    private var available : Boolean = false

    override fun isAvailable() : Boolean {
        return available
    }

    // The first long tap starts the sequence; a later one unlocks once enough taps were counted
    override fun longTap() : Unit {
        if (isInitiated() && unlockCount <= 0) {
            available = true
        } else {
            initiated = true
        }
    }

    override fun isInitiated() : Boolean {
        return initiated
    }

    override fun tap() : Unit {
        // Taps before the first long tap are not counted.
        if (isInitiated()) unlockCount--
    }

    override fun reset() : Unit {
        unlockCount = UNLOCKS_REQUIRED
        initiated = false
        available = false
    }

}
