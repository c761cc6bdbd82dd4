/*
 * Lets the user type a promo code into a bottom sheet and redeem it. validatePromoCode checks the
 * field, then the network state, then calls the use case off the main thread and writes the
 * outcome into the message view. Each button and the overlay get a listener object built with this
 * activity, and the sheet callback hides the overlay once the sheet collapses. hideKeyboard,
 * validatePromoCode and goToNextScreen are public and are not called from this class's own code.
 */
package com.eldevia.mobile.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatEditText
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.onboarding.business.PromoCodeUseCase
import com.eldevia.mobile.registered.business.StatusUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Optional onboarding step: a bottom sheet where the user enters a promo code, which the backend
 * redeems. "Next" moves on whether or not a code was applied.
 */
class PromoCodeActivity : AppCompatActivity() {

    @Inject lateinit var flow: Flow
    @Inject lateinit var promoCodeUseCase: PromoCodeUseCase
    @Inject lateinit var networkStatus: StatusUseCase

    /**
     * Set in onCreate from the bottomSheet view. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_code)
        EldeviaApp.useCaseComponent.injectInto(this)

        sheetBehavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheet))
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The overlay goes with the sheet once it is collapsed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    findViewById<View>(R.id.overlayView).visibility = View.GONE
                }
            }

            // Slide progress is ignored; only the collapsed state matters here.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        findViewById<Button>(R.id.buttonEnterPromoCode).setOnClickListener(PromoCodeOverlayClickListener(this))
        findViewById<View>(R.id.overlayView).setOnClickListener(PromoCodeSheetClickListener(this))
        findViewById<Button>(R.id.buttonApply).setOnClickListener(PromoCodeApplyClickListener(this))
        findViewById<Button>(R.id.next).setOnClickListener(PromoCodeNextClickListener(this))
    }

    fun hideKeyboard() {
        // as? gives null if the service is missing or of another type, and then nothing is hidden.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(findViewById<View>(R.id.promo_code).windowToken, 0)
    }

    fun validatePromoCode() {
        // Whitespace is trimmed first, so a code of only spaces counts as empty and never reaches
        // the network check.
        val code = findViewById<AppCompatEditText>(R.id.promo_code).text.toString().trim()
        if (code.isEmpty()) {
            showMessage(getString(R.string.promo_code_empty))
            return
        }
        // The connectivity check runs before any request, so an offline tap shows the network
        // error and creates no subscription.
        if (!networkStatus.isConnected(this)) {
            showMessage(getString(R.string.error_network))
            return
        }
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // showMessage can touch the view.
        promoCodeUseCase.getViewModel(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // On success the server's message is shown if the body and its message are
                        // both non-null; otherwise the stock applied text is shown.
                        PromoCodeUseCase.SUCCESS_CODE ->
                            showMessage(response.body()?.message ?: getString(R.string.promo_code_applied))
                        // The error body is read as a string, possibly null, and the use case
                        // turns it into the text shown.
                        PromoCodeUseCase.ERROR_CODE ->
                            showMessage(promoCodeUseCase.getErrorMessage(this, response.errorBody()?.string()))
                        else -> showMessage(getString(R.string.error_server))
                    }
                }, { error ->
                    Analytics.logFullException(error, javaClass.name)
                    // Thrown errors, such as a failed connection, are logged and shown with the
                    // same text as an unknown status code.
                    showMessage(getString(R.string.error_server))
                })
    }

    private fun showMessage(message: String) {
        findViewById<TextView>(R.id.promo_code_message).text = message
    }

    /**
     * This screen is not finished here, so Back from the next screen returns to it.
     */
    fun goToNextScreen() {
        startActivity(flow.getNextActivityIntent(this))
    }
}
