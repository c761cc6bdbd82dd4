/*
 * Shows age ranges in a spinner, turning each AgeRange into a localized label and treating the
 * list's last entry as a hint that never appears in the dropdown. getCount hides that entry, and
 * getView shows it as hint text when the spinner sits at that hidden position. The companion's
 * index helpers map between a saved AgeRange and its position, so selections are restored and read
 * against the same list the labels came from.
 */
package com.eldevia.mobile.common.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.eldevia.mobile.R
import com.eldevia.mobile.sdk.api.model.AgeRange

open class AgeRangeSpinnerAdapter(
        val activity: Context,
        viewLayout: Int,
        val ageRangeList: List<AgeRange?> = AgeRangeSpinnerAdapter.standardAgeRangeList(),
        dropdownLayout: Int = android.R.layout.simple_spinner_dropdown_item
) : ArrayAdapter<String>(activity, viewLayout,
        ageRangeLabels(ageRangeList, activity)
) {
    init {
        setDropDownViewResource(dropdownLayout)
    }

    fun getIndexOfAgeRange(savedAgeRange: AgeRange): Int {
        return getIndexOfAgeRange(savedAgeRange, ageRangeList)
    }

    fun ageRangeByIndex(index: Int): AgeRange? {
        return ageRangeByIndex(index, ageRangeList)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val v: View = super.getView(position, convertView, parent)
        // Position equals count only for the hidden last entry, so the text is cleared and its
        // label shown as a hint, leaving the field looking empty.
        if (position == count) {
            val tv = v.findViewById<View>(android.R.id.text1) as TextView
            tv.text = ""
            tv.hint = getItem(count)
        }
        return v
    }

    override fun getCount(): Int {
        return super.getCount() - 1 // you don't display last item.
    }

    companion object {
        fun ageRangeByIndex(index: Int, ageRangeList: List<AgeRange?>): AgeRange? {
            return when {
                // Indexes outside 0..size-1 give null, as does index 7 of the standard list, which
                // holds the null hint entry.
                index < 0 -> null
                index >= ageRangeList.size -> null
                else -> ageRangeList[index]
            }
        }

        // Falls back to the last entry (the hint) when no range matches
        fun getIndexOfAgeRange(savedAgeRange: AgeRange, ageRangeList: List<AgeRange?>): Int {
            // A null entry never matches, because it?.minAge is then null and cannot equal an Int.
            var i = ageRangeList.indexOfFirst {
                it?.minAge == savedAgeRange.minAge
                        && it?.maxAge == savedAgeRange.maxAge
            }
            // indexOfFirst gives -1 on no match, so size + i is size - 1; with the eight standard
            // entries that is 7.
            return if (i < 0) ageRangeList.size + i else i
        }

        fun ageRangeLabels(ageRangeList: List<AgeRange?>, activity: Context): List<String> =
                ageRangeList.map { ageRangeLabel(it, activity) }

        fun standardAgeRangeList(): List<AgeRange?> = listOf(
                AgeRange(0, 18),
                AgeRange(18, 24),
                AgeRange(25, 34),
                AgeRange(35, 44),
                AgeRange(45, 54),
                AgeRange(55, 64),
                AgeRange(65, 100),
                null
            // No "Age Range" / "-" choice
        )

        fun ageRangeLabel(ageRange: AgeRange?, ctx: Context): String = when {
            ageRange == null -> ctx.getString(R.string.signup_age_range_hint)
            // Ranges starting at 0 or below use the less-than format on maxAge, e.g. AgeRange(0,
            // 18) shows 18; ranges ending above 99 use the greater-than format on minAge, e.g.
            // AgeRange(65, 100) shows 65.
            ageRange.minAge <= 0 -> ctx.getString(R.string.signup_format_age_less_than, ageRange.maxAge)
            ageRange.maxAge > 99 -> ctx.getString(R.string.signup_format_age_greater_than, ageRange.minAge)
            else -> ctx.getString(R.string.signup_format_age_range, ageRange.minAge, ageRange.maxAge)
        }
    }

}
