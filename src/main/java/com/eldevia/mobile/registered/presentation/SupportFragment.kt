/*
 * Support screen that fills two vertical RecyclerViews, one for links and one for contacts, and
 * shows the app version. Taps and long taps on the version drive the injected diagnostics mode.
 * Injection runs in onCreateView, so every lateinit field is set before onViewCreated reads it.
 * onResume clears the mode on each return to the screen.
 */
package com.eldevia.mobile.registered.presentation

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eldevia.mobile.BuildConfig
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.diagnostics.business.IDiagnosticsMode
import com.eldevia.mobile.diagnostics.presentation.DiagnosticActivity
import com.eldevia.mobile.registered.business.SupportContactViewModel
import com.eldevia.mobile.registered.business.SupportLinkViewModel
import com.eldevia.mobile.registered.presentation.adapters.SupportContactAdapter
import com.eldevia.mobile.registered.presentation.adapters.SupportLinksAdapter

import javax.inject.Inject

/**
 * Support links and contacts, and the app version. The version line also hides the way into the
 * diagnostics screen: a long tap, five taps, then another long tap.
 */
class SupportFragment : Fragment() {

    @Inject
    lateinit var supportLinks: List<SupportLinkViewModel>

    @Inject
    lateinit var supportContacts: List<SupportContactViewModel>

    @Inject
    lateinit var diagnosticsMode: IDiagnosticsMode

    @Inject
    lateinit var analytics: Analytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injecting before inflation means the lateinit fields are ready by onViewCreated. Reading
        // one earlier would throw UninitializedPropertyAccessException.
        EldeviaApp.userRegistrationComponent.injectInto(this)
        return inflater.inflate(R.layout.fragment_support, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerViewSupportLinks).apply {
            layoutManager = LinearLayoutManager(context)
            // Each adapter gets analytics so it can log row clicks. requireContext throws if the
            // fragment is detached.
            adapter = SupportLinksAdapter(supportLinks, requireContext(), analytics)
        }
        view.findViewById<RecyclerView>(R.id.recyclerViewSupportContacts).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SupportContactAdapter(supportContacts, requireContext(), analytics)
        }

        val appVersion = view.findViewById<TextView>(R.id.textViewSupportAppVersion)
        appVersion.text = getString(R.string.support_app_version, BuildConfig.VERSION_NAME)
        // Each short tap logs an event and advances the mode. Whether the taps add up to an unlock
        // is decided inside IDiagnosticsMode, not here.
        appVersion.setOnClickListener {
            analytics.logEvent(Analytics.SUPPORT_APP_VERSION)
            diagnosticsMode.tap()
        }
        appVersion.setOnLongClickListener {
            diagnosticsMode.longTap()
            // The check comes after longTap so that the final long tap can complete the sequence.
            // The reset comes before the activity starts, so coming back from it does not leave
            // the mode open.
            if (diagnosticsMode.isAvailable()) {
                diagnosticsMode.reset()
                startActivity(Intent(requireContext(), DiagnosticActivity::class.java))
            }
            // Returning true consumes the long press, so the click listener does not also fire for
            // it.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // The mode is shared by the whole component: a sequence left half done starts over.
        diagnosticsMode.reset()
    }
}
