/*
 * Callback that reports a click on an item's info control by the item's index.
 */
package com.eldevia.mobile.registered.presentation

interface InfoClickListener {

    fun onInfoClickListener(index: Int)

}
