/*
 * Feeds a RecyclerView with one row per RewardCycle in history, in list order. onCreateViewHolder
 * inflates credit_summary_view_item, and onBindViewHolder passes the cycle at the bound position
 * to the holder's bindGoal, which fills the reward, earned points, rollover points and period
 * label. Each holder keeps its own number and date formatters, so rows never share formatter
 * state.
 */
package com.eldevia.mobile.registered.presentation.adapters

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eldevia.mobile.R
import com.eldevia.mobile.common.presentation.CurrencyView
import com.eldevia.mobile.common.presentation.DefaultDateFormat
import com.eldevia.mobile.registered.data.model.RewardCycle

import java.text.DecimalFormat

class CreditSummaryAdapter(val history : List<RewardCycle>) : RecyclerView.Adapter<CreditSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val rowView = LayoutInflater.from(parent?.context)
                .inflate(R.layout.credit_summary_view_item, parent, false)
        return ViewHolder(rowView)
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder?.bindGoal(history[position])
    }

    override fun getItemCount(): Int {
        return history.size
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Groups digits in threes using the default locale's separator, with no decimals; for
         * example, 1234567 becomes "1,234,567" in an English locale.
         */
        private val formatter = DecimalFormat("#,###,###")
        private val dateFormatter = DefaultDateFormat()

        fun bindGoal(rewardCycle: RewardCycle) {

            itemView.findViewById<CurrencyView>(R.id.currencyViewPeriodReward).value = rewardCycle.reward
            itemView.findViewById<CurrencyView>(R.id.currencyViewPeriodReward).colour = ContextCompat.getColor(view.context, R.color.brand_primary)

            itemView.findViewById<TextView>(R.id.historyPointsEarned).text = formatter.format(rewardCycle.points)

            itemView.findViewById<TextView>(R.id.historyRollOverPoints).text = formatRolloverPoints(rewardCycle.rollOverPoints)

            itemView.findViewById<TextView>(R.id.textViewPeriodCreditDate).text = formatPeriodEndDate(rewardCycle.periodEnd)
        }

        /**
         * A rollover of exactly 0 shows a dash instead of "0"; any other value, including a
         * negative one, goes through the grouping formatter.
         */
        private fun formatRolloverPoints (points: Int): String {
            return if (points == 0) {
                "-"
            } else {
                formatter.format(points)
            }
        }

        /**
         * A null end date means the cycle is still running, so the current-period string is shown;
         * otherwise the server UTC timestamp is converted to a medium date and inserted into the
         * end-date template.
         */
        private fun formatPeriodEndDate(periodEnd : String?) : String {
             return if(periodEnd != null) {
                    view.context.getString(R.string.history_period_end_date,
                            dateFormatter.convertServerUTCTimestampToMediumDate(view.context, periodEnd))
                } else {
                  view.context.getString(R.string.history_period_current_period)
                }
            }
    }
}
