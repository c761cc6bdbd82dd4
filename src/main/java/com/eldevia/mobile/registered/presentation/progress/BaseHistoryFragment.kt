/*
 * Base for history screens. It inflates the subclass layout, injects dependencies once the
 * activity exists, and sets a tinted reward icon above the empty-history message. setupHistoryView
 * sets whether the empty message and the fine-print heading are visible and gives the list a
 * layout manager. The subclass sets the adapter afterwards.
 */
package com.eldevia.mobile.registered.presentation.progress

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eldevia.mobile.R
import com.eldevia.mobile.registered.business.HistoryViewModel

abstract class BaseHistoryFragment : AbstractProgressFragment() {

  override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // If the inflater is null, the view is null, and the later view!! calls would throw.
    return inflater?.inflate(getLayout(), container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Injection runs here, before onResume calls loadData, which needs the injected use cases.
    inject()
    val drawable = ContextCompat.getDrawable(activity as Context, R.drawable.ic_reward)
    // The reward icon is tinted with the error image colour.
    DrawableCompat.setTint(drawable, ContextCompat.getColor(activity as Context, R.color.ic_error_image_color))
    // Passing the drawable in the second (top) slot puts the icon above the message text.
    view!!.findViewById<TextView>(R.id.no_history_message).setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
  }

  protected fun setupHistoryView(history: List<HistoryViewModel>) {
    // The empty-state message is shown only when the list has no entries.
    view!!.findViewById<TextView>(R.id.no_history_message).visibility = if (history.isEmpty()) View.VISIBLE else View.GONE

    // The fine-print heading is hidden whenever there is no history.
    if (history.isEmpty()) view!!.findViewById<TextView>(R.id.textViewTopHeadingHistory).visibility = View.GONE
    else {
      val mstring: String = getString(R.string.fragment_history_fine_print)
      // When the fine-print resource is an empty string, the heading stays hidden instead of
      // showing a blank line.
      if (mstring.length > 0) {
        view!!.findViewById<TextView>(R.id.textViewTopHeadingHistory).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.textViewTopHeadingHistory).text = getString(R.string.fragment_history_fine_print)

      } else {
        view!!.findViewById<TextView>(R.id.textViewTopHeadingHistory).visibility = View.GONE
      }
    }

    // A new layout manager is attached on each call, before the subclass sets the adapter.
    view!!.findViewById<RecyclerView>(R.id.recyclerViewHistory).layoutManager = LinearLayoutManager(context)


  }
}
