package com.eldevia.earnwallsdk

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

/**
 * The pager of the earn wall tabs, one page per EarnWallTab.
 */
class EarnWallViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
