/*
 * Contract for the tap sequence that unlocks diagnostics mode.
 */
package com.eldevia.mobile.diagnostics.business

interface IDiagnosticsMode {
    fun isAvailable() : Boolean
    fun longTap() : Unit
    fun isInitiated() : Boolean
    fun tap() : Unit
    fun reset() : Unit
}
