package com.eldevia.earnwallsdk.ui.listeners

/**
 * Callback contract that receives one color integer per color change.
 */
internal interface ColorTransitionListener {

	fun onColorChange(color: Int)

}
