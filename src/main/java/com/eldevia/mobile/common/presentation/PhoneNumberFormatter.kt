/*
 * Normalises and spaces phone numbers for display and live editing. Both paths strip spaces first,
 * then reinsert them at positions read from an integer array resource; getDisplayNumber also drops
 * one leading zero.
 */
package com.eldevia.mobile.common.presentation

import android.content.Context
import android.widget.EditText

import com.eldevia.mobile.R

class PhoneNumberFormatter {

    companion object {
        fun getDisplayNumber(ctx: Context, mobileNumber: String): String {
            return insertPhoneNumberSpacing(ctx, getFormattedNumber(mobileNumber))
        }

        fun getFormattedNumber(mobileNumber: String): String {
            var formatted = mobileNumber.replace(" ", "")
            // Only one leading 0 is removed and a lone "0" is kept, so "0712 345" becomes
            // "712345".
            if (formatted.startsWith("0") && formatted.length > 1) {
                formatted = formatted.substring(1)
            }

            return formatted
        }

        //used in EditText to automatcally add spacing as user types, cursor moves accordingly
        fun insertSpacingEditText(ctx: Context, text: String, number: EditText) {
            val stringWithoutSpacing = text.replace(" ", "")

            val formatted = insertPhoneNumberSpacing(ctx, stringWithoutSpacing)
            // Skipping equal text leaves the field and cursor untouched when the spacing is
            // already correct.
            if (formatted != text) {

                val cursorIndex = number.selectionStart

                // if backspacing
                val newCursorIndex = if (formatted.length < cursorIndex) {
                    // Clamps the cursor so setSelection stays within the shorter formatted text.
                    formatted.length
                } else if (cursorIndex > 0 && formatted[cursorIndex - 1] == ' ' && text[cursorIndex - 1] != ' ') {
                    // if char inserted is a space, move cursor one more position
                    cursorIndex + 1
                } else {
                    cursorIndex
                }

                number.setText(formatted)
                number.setSelection(newCursorIndex)

            }
        }

        private fun insertPhoneNumberSpacing(ctx: Context, number: String): String {
            val spacesIndices =
                    ctx.resources.getIntArray(R.array.profile_format_mobile_space_indexes)

            var formatted = number
            // Indices apply in array order to the growing string, so later ones count earlier
            // spaces: with [3, 7], "712345678" becomes "712 345 678".
            spacesIndices
                    .asSequence()
                    .filter { it > 0 && it < formatted.length }
                    .forEach { formatted = formatted.substring(0, it) + " " + formatted.substring(it) }
            return formatted
        }
    }
}
