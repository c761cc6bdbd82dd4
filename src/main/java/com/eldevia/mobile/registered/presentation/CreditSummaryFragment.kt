/*
 * Shows the user's reward cycles in a list. A ViewFlipper switches between a content child and an
 * error child. Once the activity is created, the fragment injects its dependencies and wires the
 * retry button to loadData. loadData subscribes to the reward-cycles view model and sends results
 * to displayProgress and failures to showError. When the device is offline, the error view shows
 * the no-internet icon and message instead of the ones passed in.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.registered.business.RewardCyclesUseCase
import com.eldevia.mobile.registered.data.model.RewardCycles
import com.eldevia.mobile.registered.presentation.adapters.CreditSummaryAdapter
import com.eldevia.mobile.registered.presentation.progress.AbstractSubscriptionFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.credit_summary_fragment.view.*

class CreditSummaryFragment : AbstractSubscriptionFragment() {

    companion object {
        /**
         * Child indices in viewFlipperCreditSummary: 0 is the list, 1 is the error layout.
         */
        val CONTENT_VIEW: Int = 0
        val ERROR_VIEW: Int = 1

        fun newInstance(): Fragment {
            return CreditSummaryFragment()
        }
    }

    fun getLayout() = R.layout.credit_summary_fragment

    // Injected in onActivityCreated, so loadData must not run before that.
    @Inject lateinit var rewardCyclesUseCase: RewardCyclesUseCase

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater?.inflate(getLayout(), container, false)

    override fun showError(errorIcon: Int, errorText: String) {
        view.viewFlipperCreditSummary.displayedChild = ERROR_VIEW
        // A missing connection outranks the given error, so a failed load while offline still
        // shows the network message.
        if (!networkStatus.isConnected(context)) {
            view.network_error_icon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_no_internet))
            view.txt_error_msg.text = getString(R.string.network_error_msg)
        } else {
            view.network_error_icon.setImageDrawable(ContextCompat.getDrawable(activity,errorIcon))
            view.txt_error_msg.text = errorText
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must happen before the retry button can call loadData, which reads
        // rewardCyclesUseCase.
        EldeviaApp.useCaseComponent.injectInto(this)
        // Set reload data listener
        view.btn_network_retry.setOnClickListener { loadData() }
    }

    override fun loadData() {
        // The subscription is kept in the base class field, so its lifecycle is handled by
        // AbstractSubscriptionFragment.
        subscription = rewardCyclesUseCase.getViewModel().subscribe( {
            displayProgress(it)
        },{
                showError(R.drawable.ic_error_server ,getString(R.string.network_error_msg_server))
                Analytics.logFullException(it, javaClass.name)
            })

    }

    private fun displayProgress(rewardCycles: RewardCycles) {
        view.viewFlipperCreditSummary.displayedChild = CONTENT_VIEW
        // The "no history" message appears only for an empty cycle list.
        view.no_history_message.visibility = if (rewardCycles.rewardCycles.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The heading is shown only when there is at least one cycle and the fine-print string is
        // not empty; otherwise it is hidden.
        if (rewardCycles.rewardCycles.isNotEmpty() && getString(R.string.fragment_history_fine_print).isNotEmpty()) {
            view.textViewTopHeadingHistory.visibility = View.VISIBLE
            view.textViewTopHeadingHistory.text = getString(R.string.fragment_history_fine_print)
        } else {
            view.textViewTopHeadingHistory.visibility = View.GONE
        }
        // A new layout manager and adapter are set on every successful load, which replaces the
        // earlier list.
        view.recyclerViewHistory.layoutManager = LinearLayoutManager(context)
        view.recyclerViewHistory.adapter = CreditSummaryAdapter(rewardCycles.rewardCycles)
    }
}
