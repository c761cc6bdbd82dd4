/*
 * Checked-change listener that does nothing, for when the switch must change without any reaction.
 */
package com.eldevia.mobile.registered.presentation

import android.widget.CompoundButton

object ToggleChangeIgnore : CompoundButton.OnCheckedChangeListener
{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    {
    }
}
