/*
 * Page-change listener that blends tab theme colors while the user swipes a ViewPager and reports
 * each blended color through the onColorChange callback. Only scroll events drive it; selection
 * and state changes are ignored.
 */
package com.eldevia.earnwallsdk.ui.listeners

import android.animation.ArgbEvaluator
import android.content.Context
import android.support.annotation.ColorInt
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager

import com.eldevia.earnwallsdk.model.EarnWallTab

internal class ColorTransitionViewPagerListener(
        private val context: Context,
        private val earnWallTab: List<EarnWallTab>,
        private val pagerAdapter: PagerAdapter,
        private val onColorChange: (Int) -> Unit
) : ViewPager.OnPageChangeListener {

	private val argbEvaluator = ArgbEvaluator()

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
		// Blends only when a following page exists in both the adapter and the tab list; for
		// example, position 1 with offset 0.25 gives a color 25% of the way from tab 1's theme
		// toward tab 2's.
		if (position < (pagerAdapter.count - 1) && position < earnWallTab.size - 1) {
			onColorChange(argbEvaluator.evaluate(
					positionOffset,
					getColor(position),
					getColor(position + 1)
			) as Int)
		} else {
			// Otherwise reports the last tab's color, whatever the position.
			onColorChange(getColor(earnWallTab.size - 1))
		}
	}

	override fun onPageSelected(position: Int) { }

	override fun onPageScrollStateChanged(state: Int) { }

	@ColorInt
	private fun getColor(position: Int): Int {
		// themeColor is a color resource id, resolved here to an ARGB int.
		return ContextCompat.getColor(context, earnWallTab[position].themeColor)
	}

}
