/*
 * Shows the user's reward-cycle history in a list, with a ViewFlipper that switches between the
 * list and an error panel. After the host activity is created, the fragment injects its use case
 * and wires the retry button to loadData. loadData subscribes to the use case: success goes to
 * displayProgress, and failure goes to showError and is then logged. showError replaces the
 * caller's icon and text with a no-internet message whenever the device is offline.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import com.eldevia.mobile.BoostApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.registered.business.RewardCyclesUseCase
import com.eldevia.mobile.registered.data.model.RewardCycles
import com.eldevia.mobile.registered.presentation.adapters.CreditSummaryAdapter
import com.eldevia.mobile.registered.presentation.progress.AbstractSubscriptionFragment

import javax.inject.Inject

class BoostHistoryFragment : AbstractSubscriptionFragment() {

    /**
     * Set by injectInto in onActivityCreated; as a lateinit field, reading it before that throws.
     */
    @Inject
    lateinit var rewardCyclesUseCase: RewardCyclesUseCase

    val layout: Int
        get() = R.layout.boost_fragment_history

    companion object {
        /**
         * These are child indices of viewFlipperHistory, so they must follow the order of the
         * flipper's children in the layout.
         */
        val CONTENT_VIEW: Int = 0
        val ERROR_VIEW: Int = 1

        fun newInstance(): Fragment {
            return BoostHistoryFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here (attachToRoot false) because the fragment manager adds the
        // returned view to the container itself.
        return inflater?.inflate(layout, container, false)
    }

    /**
     * The error panel is shown first; then the offline check decides what fills it.
     */
    override fun showError(errorIcon: Int, errorText: String) {
        view!!.findViewById<ViewFlipper>(R.id.viewFlipperHistory).displayedChild = ERROR_VIEW
        when {
            // An offline device overrides the arguments: a server failure while offline still
            // shows the no-internet icon and network_error_msg.
            !this.networkStatus.isConnected(requireContext()) -> {
                requireView().findViewById<ImageView>(R.id.network_error_icon).setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_no_internet));
                requireView().findViewById<TextView>(R.id.txt_error_msg).text = getString(R.string.network_error_msg)
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.network_error_icon).setImageDrawable(ContextCompat.getDrawable(requireActivity(), errorIcon));
                requireView().findViewById<TextView>(R.id.txt_error_msg).text = errorText
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection happens before the retry listener is set, so a retry click reaches an
        // initialised rewardCyclesUseCase.
        BoostApp.getBoostUseCaseComponent()?.injectInto(this)
        requireView().findViewById<AppCompatButton>(R.id.btn_network_retry).setOnClickListener {
            loadData()
        }
    }

    override fun loadData() {
        // The subscription is stored in the inherited field. On error, the server icon and message
        // are passed on, but showError swaps them for the network message when offline, and the
        // throwable is then logged.
        subscription = rewardCyclesUseCase.getViewModel()
                .subscribe({
                    displayProgress(it)
                }) {
                    showError(R.drawable.ic_error_server, getString(R.string.network_error_msg_server))
                    Analytics.logFullException(it, javaClass.name)
                }
    }

    private fun displayProgress(rewardCycles: RewardCycles) {
        // Flipping back to the content view first hides an earlier error panel after a successful
        // retry.
        view!!.findViewById<ViewFlipper>(R.id.viewFlipperHistory).displayedChild = CONTENT_VIEW
        // The "no history" message is visible only when the list is empty.
        view!!.findViewById<TextView>(R.id.no_history_message).visibility =
                when {
                    rewardCycles.rewardCycles.isEmpty() -> View.VISIBLE
                    else -> View.GONE
                }
        // The heading is shown only when there are cycles and the fine-print string is non-empty.
        // For example, three cycles with an empty fine-print string leave it GONE, and zero cycles
        // always hide it.
        if (!rewardCycles.rewardCycles.isEmpty()) if (getString(R.string.fragment_history_fine_print).isNotEmpty()) {
            view!!.findViewById<TextView>(R.id.textViewTopHeadingHistory).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.textViewTopHeadingHistory).text = getString(R.string.fragment_history_fine_print)
        } else {
            view!!.findViewById<TextView>(R.id.textViewTopHeadingHistory).visibility = View.GONE
        }
        else {
            view!!.findViewById<TextView>(R.id.textViewTopHeadingHistory).visibility = View.GONE
        }
        // A new layout manager and adapter are set on every call, so each reload replaces the
        // whole list.
        view!!.findViewById<RecyclerView>(R.id.recyclerViewHistory).layoutManager = LinearLayoutManager(requireContext())
        view!!.findViewById<RecyclerView>(R.id.recyclerViewHistory).adapter = CreditSummaryAdapter(rewardCycles.rewardCycles)
    }
}
