/*
 * Shows and hides the presentation layer's Android dialogs: one non-cancelable loading spinner
 * tracked in a shared companion field, a plain error message, a yes/no confirmation, and a survey
 * disclaimer that must be passed before a survey starts. showError and showDialog post their work
 * to the UI thread and close any tracked spinner before building their own dialog.
 * showLoadingProgress also closes the previous spinner first, so only the newest one is tracked.
 * showSurveyDisclaimer is an instance method: it either shows the disclaimer and runs startSurvey
 * when its button is pressed, or runs startSurvey at once.
 */
package com.eldevia.mobile.common.presentation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatCheckBox
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView

import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.registered.data.AppCommonStorage

/**
 * Class with all static function what are used in presentation module
 */

class PresentationUtilities {

    companion object {
        /**
         * Shared by every caller; holds the most recently created spinner, or null after a
         * successful hide.
         */
        var progressDialog: AlertDialog? = null

        fun showLoadingProgress(context: Context) {
            // Without this, the reference to an open spinner would be overwritten and that dialog
            // left on screen with nothing able to dismiss it.
            hideLoadingProgress()
            val builder = AlertDialog.Builder(context)
            val view = LayoutInflater.from(context).inflate(R.layout.progress_bar_view, null, false)
            builder.setView(view)
            // Back presses and outside touches cannot close the spinner; only hideLoadingProgress
            // does.
            builder.setCancelable(false)
            progressDialog = builder.create()
            progressDialog?.show()
        }

        fun hideLoadingProgress() {
            // The field is cleared only when the dialog is showing, so a created but unshown or
            // already dismissed dialog keeps its reference.
            progressDialog?.takeIf { it.isShowing }?.let { item ->
                item.dismiss()
                progressDialog = null
            }
        }

        fun showError(activity: Activity, errorMessage: String) {
            // Posting to the UI thread lets background callbacks call this directly.
            activity.runOnUiThread {
                hideLoadingProgress()
                AlertDialog.Builder(activity)
                        .setMessage(errorMessage)
                        .setPositiveButton(R.string.flow_okay,
                                DialogInterface.OnClickListener { _, _ -> })
                        .show()
            }
        }

        /**
         * The default noPair has text -1, which produces a dialog with only the positive button.
         */
        fun showDialog(
                activity: Activity,
                title: String,
                content: String,
                yesPair: UtilityDialogButtonFuncPair,
                noPair: UtilityDialogButtonFuncPair = UtilityDialogButtonFuncPair()
        ) {
            activity.runOnUiThread {
                hideLoadingProgress()
                val builder = AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(content)
                        .setPositiveButton(yesPair.text, { dialog, _ ->
                            yesPair.func(dialog)
                        })
                        .setCancelable(false)
                // -1 is the default from UtilityDialogButtonFuncPair; any real string resource id
                // adds a negative button running noPair.func.
                if (noPair.text != -1) {
                    builder.setNegativeButton(noPair.text, { dialog, _ ->
                        noPair.func(dialog)
                    })
                }
                builder.show()
            }

        }

        private fun colorStateList(ctx: Context): ColorStateList {
            val primaryColor = ContextCompat.getColor(ctx, R.color.colorPrimary)
            return ColorStateList.valueOf(primaryColor)
        }

    }

    /**
     * func is an extension on DialogInterface and is invoked with the clicked dialog as receiver,
     * so a lambda can call dismiss() directly.
     */
    class UtilityDialogButtonFuncPair(@StringRes val text: Int = -1,
                                      val func: DialogInterface.() -> Unit = {})

    fun showSurveyDisclaimer(context: Context, analytics: Analytics, firebaseSurveyInterstitialFlag: Boolean, startSurvey: () -> Unit = {}) {
        val appCommonStorage = AppCommonStorage(context)
        // Both the remote flag and the stored flag must be true for the dialog; otherwise the
        // survey starts with no dialog.
        if (firebaseSurveyInterstitialFlag && appCommonStorage.isInterstitialAcceptedByUser()) {
            analytics.logEvent(Analytics.EARN_WALL_INTERSTITIAL_SURVEY_DIALOG)
            val builder = AlertDialog.Builder(context)
            val view = LayoutInflater.from(context).inflate(R.layout.activity_interstitial_dialog_view, null, false)
            builder.setView(view)
            val dialog = builder.create()
            val surveyDisclaimerAdapter = ArrayAdapter(context, R.layout.survey_disclaimer_item_view, R.id.textView,
                    context.resources.getStringArray(R.array.survey_disclaimer))

            with(view) {
                val listView = findViewById<ListView>(R.id.listView)
                listView.adapter = surveyDisclaimerAdapter
                // Tapping anywhere in the row flips the checkbox, not just the box itself.
                findViewById<LinearLayout>(R.id.checkboxLayout).setOnClickListener {
                    findViewById<AppCompatCheckBox>(R.id.checkboxSurveyDisclaimer).isChecked = !findViewById<AppCompatCheckBox>(R.id.checkboxSurveyDisclaimer).isChecked
                }
                findViewById<AppCompatButton>(R.id.buttonStartSurvey).setOnClickListener {
                    // Accepting stores false, so later calls skip the dialog; starting unchecked
                    // still launches the survey but the dialog returns next time.
                    if (findViewById<AppCompatCheckBox>(R.id.checkboxSurveyDisclaimer).isChecked) {
                        analytics.logEvent(Analytics.EARN_WALL_INTERSTITIAL_DISCLAIMER_ACCEPTED)
                        appCommonStorage.saveInterstitialFlag(false)
                    }
                    analytics.logEvent(Analytics.EARN_WALL_INTERSTITIAL_START_SURVEY)
                    startSurvey()
                    // The dialog is closed only after startSurvey returns.
                    dialog.dismiss()
                }
            }
            dialog.show()
        } else {
            startSurvey()
        }
    }
}
