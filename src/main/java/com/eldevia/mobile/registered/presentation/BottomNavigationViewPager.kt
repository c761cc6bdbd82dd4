/*
 * A ViewPager that ignores all touch input, so pages change only when code sets them, not when the
 * user swipes.
 */
package com.eldevia.mobile.registered.presentation

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class BottomNavigationViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Returning false from both methods means swipes are neither intercepted from children nor
     * handled here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
