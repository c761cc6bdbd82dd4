/*
 * Shows the profile and an ad pause switch, reading fresh data on every resume. Injection happens
 * in onCreateView, before onViewCreated wires the edit buttons, shows or hides the pause layout
 * and registers the switch listener. onResume subscribes to the profile and, when the feature is
 * on, to the pause state; onPause clears both. Whenever code sets the switch, the listener is
 * swapped for ToggleChangeIgnore, so only user taps reach confirmPause or unpause.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.registered.business.AdPauseUseCase
import com.eldevia.mobile.registered.business.ProfileUseCase
import com.eldevia.mobile.registered.business.ProfileViewModel
import com.eldevia.mobile.registered.presentation.adapters.ProfileInterestAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The user's profile: activation date, phone, gender, age range, email and interests, with links
 * to edit them and, where the feature is on, a switch that pauses the ads for a while.
 */
class ProfileFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var profileUseCase: ProfileUseCase

    @Inject
    lateinit var pauseUseCase: AdPauseUseCase

    @Inject
    lateinit var flow: Flow

    /**
     * Filled in onResume and cleared in onPause, so reads run only while the fragment is resumed;
     * unpause calls also land here.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * One instance, registered again after each change made by code. Turning it on opens a
     * confirmation dialog; turning it off unpauses at once.
     */
    private val toggleListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) confirmPause() else unpause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs each time the view is created, and before onViewCreated, which uses analytics and
        // flow.
        EldeviaApp.useCaseComponent.injectInto(this)
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerViewInterests).layoutManager = LinearLayoutManager(context)

        view.findViewById<Button>(R.id.buttonEditProfile).setOnClickListener {
            analytics.logEvent(Analytics.EDIT_PROFILE_ACTION)
            startActivity(flow.getNextActivityIntent(this))
        }
        view.findViewById<Button>(R.id.buttonEditInterests).setOnClickListener {
            analytics.logEvent(Analytics.EDIT_INTERESTS_ACTION)
            startActivity(flow.getEditInterestsIntent())
        }

        // Decided once per view; the switch listener is registered even when the layout is hidden.
        view.findViewById<View>(R.id.adPauseLayout).visibility =
                if (profileUseCase.isAdPauseFeatureEnabled()) View.VISIBLE else View.GONE
        registerToggleListener()
        analytics.logEvent(Analytics.TAB_PROFILE)
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so edits made on the edit screens show on return.
        subscriptions.add(profileUseCase.getViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showProfile(it) }, { Analytics.logFullException(it, javaClass.name) }))

        // Without the feature the pause state is never read, so the switch keeps its layout
        // default.
        if (profileUseCase.isAdPauseFeatureEnabled()) {
            subscriptions.add(pauseUseCase.getViewModel()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showAdsPaused(it.adsPaused) }, { Analytics.logFullException(it, javaClass.name) }))
        }
    }

    override fun onPause() {
        // clear, not dispose, keeps the composite usable for the next onResume; a disposed
        // composite would dispose anything added later.
        subscriptions.clear()
        super.onPause()
    }

    private fun showProfile(profile: ProfileViewModel) {
        // A result that arrives after the view is gone is dropped.
        val root = view ?: return
        root.findViewById<TextView>(R.id.textViewActivationDate).text = profile.activationDate
        root.findViewById<TextView>(R.id.textViewPhoneNumber).text = profile.phoneNumber
        root.findViewById<TextView>(R.id.textViewGender).text = profile.gender
        root.findViewById<TextView>(R.id.textViewAgeRange).text = profile.ageRange
        root.findViewById<TextView>(R.id.textViewEmail).text = profile.email
        // A new adapter on each emission replaces the old list.
        root.findViewById<RecyclerView>(R.id.recyclerViewInterests).adapter =
                ProfileInterestAdapter(requireContext(), profile.interests)
    }

    private fun showAdsPaused(adsPaused: Boolean) {
        // Example: the server reports adsPaused true, and the switch turns on with no dialog,
        // because toggleListener is off while the value is set.
        val toggle = view?.findViewById<SwitchCompat>(R.id.toggleAdPause) ?: return
        unregisterToggleListener()
        toggle.isChecked = adsPaused
        registerToggleListener()
    }

    private fun confirmPause() {
        // The dialog cannot be dismissed, so the user must pick. Cancel turns the switch back off
        // through showAdsPaused, which does not call unpause.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.profile_ad_pause_dialog_title)
                .setMessage(R.string.profile_ad_pause_dialog_message)
                .setPositiveButton(R.string.profile_ad_pause_dialog_confirm, PauseClickListener(PauseRequestLambda(this)))
                .setNegativeButton(R.string.profile_ad_pause_dialog_cancel) { _, _ -> showAdsPaused(false) }
                .setCancelable(false)
                .show()
    }

    private fun unpause() {
        // No schedulers are set here, so the subscription starts on the calling thread; the
        // response is dropped and errors are only logged.
        subscriptions.add(pauseUseCase.unpause()
                .subscribe(UnpauseResponseIgnore, io.reactivex.functions.Consumer { Analytics.logFullException(it, javaClass.name) }))
    }

    fun registerToggleListener() {
        // Does nothing when the view is gone.
        view?.findViewById<SwitchCompat>(R.id.toggleAdPause)?.setOnCheckedChangeListener(toggleListener)
    }

    fun unregisterToggleListener() {
        // A switch holds one listener, so setting this one keeps checked changes from reaching
        // toggleListener.
        view?.findViewById<SwitchCompat>(R.id.toggleAdPause)?.setOnCheckedChangeListener(ToggleChangeIgnore)
    }
}
