/*
 * Links the bottom navigation bar to the shared dispatcher in both directions. A tap on one of the
 * three menu items dispatches the matching nav_ command id. switchBottomNavSelectedItem maps a
 * nav_ id back to its menu item and checks it, so that navigation started elsewhere keeps the bar
 * in step.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.design.widget.BottomNavigationView

import com.eldevia.mobile.R

class BoostHomeActivity : NavigationHomeActivityV2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<BottomNavigationView>(R.id.bottomNavView).setOnNavigationItemSelectedListener {
            // The tapped item is checked by hand because the listener returns false, which tells
            // BottomNavigationView not to mark the selection itself.
            it.isChecked = true
            // Menu item ids (progress) differ from command ids (nav_progress); other items are
            // checked but dispatch nothing.
            when (it.itemId) {
                R.id.progress -> {
                    dispatcher.dispatch(R.id.nav_progress)
                }

                R.id.earn_wall -> {
                    dispatcher.dispatch(R.id.nav_earn_wall)
                }

                R.id.offers -> {
                    dispatcher.dispatch(R.id.nav_offers)
                }
            }
            false
        }
    }

    override fun switchBottomNavSelectedItem(navItemId: Int) {
        super.switchBottomNavSelectedItem(navItemId)
        // Ids other than these three change nothing in the bar beyond what the superclass does.
        when (navItemId) {
            R.id.nav_progress -> {
                findViewById<BottomNavigationView>(R.id.bottomNavView).menu.findItem(R.id.progress).isChecked = true
            }
            R.id.nav_earn_wall -> {
                findViewById<BottomNavigationView>(R.id.bottomNavView).menu.findItem(R.id.earn_wall).isChecked = true
            }

            R.id.nav_offers -> {
                findViewById<BottomNavigationView>(R.id.bottomNavView).menu.findItem(R.id.offers).isChecked = true
            }
        }
    }
}
