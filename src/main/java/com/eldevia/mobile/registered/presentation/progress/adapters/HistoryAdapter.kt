/*
 * Shows a list of past goal periods as rows, each with its reward, a credit or end date, and a
 * progress arc with a text label. The adapter gets its label formatter from the app's dependency
 * graph when it is built. The inner view holder uses that formatter when binding, so injection has
 * to finish before any row binds.
 */
package com.eldevia.mobile.registered.presentation.progress.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.presentation.ProgressLabelFormatter
import com.eldevia.mobile.registered.business.HistoryViewModel

import kotlinx.android.synthetic.main.view_history_item.view.*

import javax.inject.Inject

class HistoryAdapter(val history: List<HistoryViewModel>) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    @Inject
    lateinit var labelFormatter: ProgressLabelFormatter

    init {
        EldeviaApp.useCaseComponent.injectInto(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.view_history_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = history.size

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder?.bindGoal(history[position])
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindGoal(period: HistoryViewModel) {
            with(itemView) {
                periodReward.text = period.reward
                // A null or empty credited date means the period is not yet credited, so the row
                // shows the period end date under the not-credited title instead.
                if (period.creditedDate.isNullOrEmpty()) {
                    periodCreditDateTitle.text = context.getString(R.string.fragment_history_credit_date_title_not_credited)
                    periodCreditDate.text = period.endDate
                } else {
                    periodCreditDateTitle.text = context.getString(R.string.fragment_history_credit_date_title_credited)
                    periodCreditDate.text = period.creditedDate
                }

                // Progress is capped at the target so the arc never overflows; for example,
                // progress 12 with target 10 shows a full arc and a label for 10.
                val currentProgress = Math.min(period.progress, period.target)
                historyGoalProgressArc.max = period.target.toInt()
                historyGoalProgressArc.progress = currentProgress

                val progressLabel = labelFormatter.getHistoryProgressLabel(context, currentProgress, period.target)
                periodProgress.text = progressLabel
            }
        }
    }
}
