/*
 * Turns any button click on a dialog into a call of the given function with that dialog, whichever
 * button was pressed.
 */
package com.eldevia.mobile.registered.presentation

import android.content.DialogInterface

class PauseClickListener (private val handlePauseRequest: (DialogInterface) -> Unit) : DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface, id: Int)
    {
        handlePauseRequest.invoke(dialog)
    }
}
