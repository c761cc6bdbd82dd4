/*
 * A view pager that ignores user swipes while its private flag is false, which it is from
 * construction. It changes pages only from code, without animation.
 */
package com.eldevia.mobile.registered.ui

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class TouchDisableViewPager(context: Context, attributes: AttributeSet) : ViewPager(context, attributes) {

    private var earnWallEnabled: Boolean = false

    override fun onTouchEvent(event: MotionEvent) = if (!earnWallEnabled) { false } else { super.onTouchEvent(event) }
    override fun onInterceptTouchEvent(event: MotionEvent) = if (!earnWallEnabled) { false } else { super@TouchDisableViewPager.onInterceptTouchEvent(event) }
    /**
     * Both overloads force smoothScroll off, so every page change jumps.
     */
    override fun setCurrentItem(item: Int) = super.setCurrentItem(item, false)
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) = super.setCurrentItem(item, false)

}
