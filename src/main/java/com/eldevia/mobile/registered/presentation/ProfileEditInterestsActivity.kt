/*
 * Loads the user's current interests into an InterestsView and saves the edited selection. The
 * view model subscription marks the active interests on each emission. The save button writes a
 * selection through updateUserInterests only when it has changed, then finishes. The one
 * subscription is kept in a composite that onDestroy clears.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.Button

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.presentation.InterestsView
import com.eldevia.mobile.registered.business.ProfileEditUseCase
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Edits the user's interests. Save stores a changed selection and hands it to the ad profile.
 */
class ProfileEditInterestsActivity : AppCompatActivity() {

    @Inject
    lateinit var useCase: ProfileEditUseCase

    @Inject
    lateinit var apiSaveUseCase: UpdateUserApiUseCase

    @Inject
    lateinit var flow: Flow

    private val subscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EldeviaApp.useCaseComponent.injectInto(this)
        setContentView(R.layout.activity_profile_edit_interests)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val interestsView = findViewById<InterestsView>(R.id.interestsView)
        // Interests pass through as a list; when they are null, null reaches setActiveInterests.
        subscriptions.add(useCase.getViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ interestsView.setActiveInterests(it.interests?.toList()) },
                        { Analytics.logFullException(it, javaClass.name) }))

        findViewById<Button>(R.id.buttonSave).setOnClickListener {
            // An unchanged selection skips the update; the screen finishes on either branch, right
            // after updateUserInterests returns.
            if (interestsView.hasSelectionChanged()) {
                useCase.updateUserInterests(interestsView.getInterests())
            }
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes without saving anything.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Clearing before super drops the load, so no emission reaches the view after destroy.
        subscriptions.clear()
        super.onDestroy()
    }
}
