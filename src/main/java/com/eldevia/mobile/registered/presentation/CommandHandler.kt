/*
 * Gives commands one place to switch tabs, open screens and show dialogs on the hosting
 * NavigationDrawerHomeActivity. Each screen it opens is a CommonNavActivity that hosts the given
 * Fragment class under a toolbar title. It launches them with startActivityForResult and the
 * caller's request code, so results come back to the home activity. The title comes either from a
 * string resource or from the "title" query parameter of a deep-link Uri.
 */
package com.eldevia.mobile.registered.presentation

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.support.annotation.ColorInt
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat

import com.eldevia.mobile.R

class CommandHandler(val context: NavigationDrawerHomeActivity){
    /**
     * Chooses the current tab
     * @id is the resId of the tab
     */
    fun setCurrentTabWithSmoothScroll(id: Int, @ColorInt color: Int = ContextCompat.getColor(context, R.color.brand_primary)) {
        context.tabController.setCurrentTabWithSmoothScroll(id, color)
    }

    /**
     * starts an Activity in 250 ms
     */
    fun startNextActivity(clazz: Class<out Fragment>, titleId: Int, requestCode: Int){
        val title = context.getString(titleId)
        val navIntent: Intent = createIntent(clazz, title)
        // Handler() with no looper posts to the calling thread's looper, so the launch runs on
        // that same thread about 250 ms later.
        val handlerPostDelay = Handler()
        handlerPostDelay.postDelayed({
            context.startActivityForResult(navIntent, requestCode)
        }, 250L)
    }

    fun startNextActivityWithoutDelay(clazz: Class<out Fragment>, uri: Uri, requestCode: Int){
        // The toolbar title is read from the deep link's own "title" query parameter, and the
        // whole Uri is attached as intent data for the hosted fragment.
        val title = uri.getQueryParameter("title")
        val intent: Intent = createIntent(clazz, title)
        intent.data = uri
        context.startActivityForResult(intent, requestCode)
    }

    fun startNextActivityWithoutDelay(clazz: Class<out Fragment>, titleId: Int, requestCode: Int){
        val title = context.getString(titleId)
        val intent: Intent = createIntent(clazz, title)
        context.startActivityForResult(intent, requestCode)
    }

    fun showApptentiveDialog(){
        context.showApptentiveDialog()
    }

    fun showTransactionCenter(earnWallType: String){
        context.earnWallSdkService.openTransactionCenter(context, earnWallType)
    }

    fun showMessageCenter(){
        context.apptentiveUseCase.showMessageCenter(context)
    }
    fun setCurrentTabNew(id: Int) {
        context.setCurrentTab(id)
    }
    fun switchEarnWallTab(name: String) {
        // The earn-wall tab is selected before the named inner tab is switched.
        context.setCurrentTab(R.id.nav_earn_wall)
        context.switchToEarnWallTab(name)
    }

    private fun createIntent(clazz: Class<out Fragment>, title: String): Intent {
        // Every launched screen goes through CommonNavActivity, which receives the fragment class
        // and toolbar title as extras.
        val intent = Intent(context, CommonNavActivity::class.java)
        intent.putExtra(CommonNavActivity.FRAGMENT_CLASS_NAME, clazz)
        intent.putExtra(CommonNavActivity.TOOLBAR_TITLE, title)
        return intent
    }
}
