/*
 * Fills the tenant-specific part of the overview screen: it colours the currency view by reward
 * state and then shows the current reward value.
 */
package com.eldevia.mobile.registered.presentation

import android.support.v4.content.ContextCompat

import com.eldevia.mobile.R
import com.eldevia.mobile.common.presentation.CurrencyView
import com.eldevia.mobile.registered.data.model.ProgressV2

class BoostOverviewFragment : BaseOverviewFragment() {

    companion object {
        fun newInstance(): BaseOverviewFragment {
            return BoostOverviewFragment()
        }
    }

    override fun setUpTenantLayout(progress: ProgressV2) {
        // An unlocked reward draws the currency in brand_primary; otherwise it uses brand_white.
        when {
            progress.isRewardUnlocked -> {
                requireView().findViewById<CurrencyView>(R.id.currencyView).colour =
                        ContextCompat.getColor(requireActivity(), R.color.brand_primary)
            }
            else -> {
                requireView().findViewById<CurrencyView>(R.id.currencyView).colour =
                        ContextCompat.getColor(requireActivity(), R.color.brand_white)
            }
        }
        // The value is set after the colour, and on every call, whatever the unlock state.
        requireView().findViewById<CurrencyView>(R.id.currencyView).value = progress.currentReward
    }
}
