/*
 * Fills one transaction row with the activity text, the points followed by " pts", a formatted UTC
 * date and a theme-colored points badge. updateTransaction sets the texts first, then outlines the
 * points background and tints a leading points icon. themeColor defaults to the
 * common_earn_wall_color resource.
 */
package com.eldevia.earnwallsdk.transactioncenter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import android.widget.TextView

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.model.Transaction
import com.eldevia.earnwallsdk.utils.DatetimeFormatter

class TransactionViewBuilder(val view: View) {

  @SuppressLint("SetTextI18n")
  fun updateTransaction(transaction: Transaction, themeColor: Int = ContextCompat.getColor(view.context, R.color.common_earn_wall_color)) {
    view.findViewById<TextView>(R.id.transactionActivity).apply {
      text = transaction.activity
    }
    view.findViewById<TextView>(R.id.transactionPoints).apply {
      // For example, 50 points shows as "50 pts".
      text = "${transaction.points} pts"
    }
    view.findViewById<TextView>(R.id.transactionDate).apply {
      text = DatetimeFormatter.formatUtcDateTime(view.context, transaction.datetime)
    }
    setPointsBackgroundColorAndDrawable(themeColor)
  }

  private fun setPointsBackgroundColorAndDrawable(themeColor: Int) {
    val textView = view.findViewById<TextView>(R.id.transactionPoints)
    // mutate() gives this view its own drawable state, so the stroke does not change other views
    // that share this background; the cast requires a GradientDrawable (shape) background.
    val background = textView.background.mutate() as GradientDrawable
    // The stroke width of 4 is in pixels, not dp.
    background.setStroke(4, themeColor)
    view.findViewById<TextView>(R.id.transactionPoints).apply {
      this.background = background
    }
    // When getDrawable returns null, no icon is set and the tint is skipped.
    ContextCompat.getDrawable(view.context, R.drawable.ic_points_drawable)?.let {
      DrawableCompat.setTint(it, themeColor)
      textView.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
    }
  }
}
