/*
 * Fills the progress header of an earn wall tab with the title, description and points from an
 * EarnWallProgressView, and hides the header when that view reports an error. Tapping the points
 * logs the click and opens the transaction center. earnWallType is a var and is read at click
 * time, so changing it redirects later clicks.
 */
package com.eldevia.earnwallsdk.ui.view

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.showTransactionCenter
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.ui.model.EarnWallProgressView

class ProgressHeaderViewHelper(val view: RelativeLayout,
                               val eventLoggerService: EventLoggerService,
                               var earnWallType: String,
                               var themeColor: Int = ContextCompat.getColor(view.context, R.color.common_earn_wall_color)) {

    init {
        view.findViewById<TextView>(R.id.earnWallItemProgressPoints).setOnClickListener {
            eventLoggerService.logClickProgress(earnWallType)

            // The source tag is "earnWall-" plus the type, for example "earnWall-home".
            showTransactionCenter(view.context, earnWallType, "earnWall-${earnWallType}")
        }
    }

    fun update(earnWallProgressView: EarnWallProgressView) {
        val relativeProgressHeaderView = view.findViewById<RelativeLayout>(R.id.linearLayoutEarnWallHeader)
        // The header is hidden on error, but its texts are still filled below if an item is
        // present.
        relativeProgressHeaderView.visibility = if (earnWallProgressView.isError()) View.GONE else View.VISIBLE
        setupTopProgressView(earnWallProgressView)

    }

    private fun setupTopProgressView(earnWallProgressView: EarnWallProgressView) {
        // With a null progress item the texts keep their previous values.
        earnWallProgressView.earnWallProgressItem?.let {
            val title = view.findViewById<TextView>(R.id.earnWallItemProgressHeading)!!
            title.text = earnWallProgressView.earnWallProgressItem!!.title

            val description = view.findViewById<TextView>(R.id.earnWallItemProgressDesc)!!
            description.text = earnWallProgressView.earnWallProgressItem!!.description


            val points = view.findViewById<TextView>(R.id.earnWallItemProgressPoints)
            points.text = earnWallProgressView.earnWallProgressItem!!.points.toString()
        }
    }
}
