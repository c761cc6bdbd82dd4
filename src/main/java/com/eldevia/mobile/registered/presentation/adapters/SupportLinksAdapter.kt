/*
 * Shows support links as tappable rows with a title and either an icon or a chevron. Each bind
 * reads the title from its resource and sets the visibility of the icon and chevron from whether
 * the view model has an icon id. A tap logs the link's analytics event, then reads the link's URL
 * from its resource and opens it with ACTION_VIEW through the companion's goToURL.
 */
package com.eldevia.mobile.registered.presentation.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.registered.business.SupportLinkViewModel

class SupportLinksAdapter(val supportLinks: List<SupportLinkViewModel>,
                          val context: Context,
                          val analytics: Analytics): RecyclerView.Adapter<SupportLinksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.view_support_link_item, parent, false)
        // Each holder gets the shared Analytics instance so its click handler can log on its own.
        return ViewHolder(view, analytics)
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // The adapter's context is passed down to read strings and to start the view intent.
        holder?.bindSupportLink(supportLinks[position], context)
    }

    override fun getItemCount(): Int {
        return supportLinks.size
    }

    class ViewHolder(val view: View,
                     val analytics: Analytics): RecyclerView.ViewHolder(view) {
        fun bindSupportLink(supportLink: SupportLinkViewModel, context: Context) {
            // The listener is replaced on every bind, so a recycled row opens the link it now
            // shows.
            itemView.findViewById<RelativeLayout>(R.id.relativeLayout).setOnClickListener {
                // Logging comes first, so the event is recorded even if opening the URL fails.
                analytics.logEvent(supportLink.analyticsData)
                goToURL(context.getString(supportLink.linkResourceId), context)
            }

            itemView.findViewById<TextView>(R.id.support_link_text).text = context.getString(supportLink.titleResourceId)
            // Without an icon, the image is hidden and the chevron is shown in its place. With an
            // icon, the image is shown and the chevron is hidden.
            if (supportLink.iconResourceId == null) {
                // Both views get an explicit visibility in each branch because holders are reused,
                // and a row that last showed an icon must not keep it.
                itemView.findViewById<ImageView>(R.id.imageView).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.support_link_chevron).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.support_link_chevron).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imageView).apply {
                    visibility = View.VISIBLE
                    // In this branch iconResourceId is known to be non-null, so it can be passed
                    // as a plain drawable id.
                    setImageDrawable(ContextCompat.getDrawable(
                            view.context, supportLink.iconResourceId))
                }
            }
        }
    }

    companion object {
        /**
         * The string is parsed as a URI as it is, and its scheme decides which app opens it.
         */
        fun goToURL(url: String, context: Context) {
            val gotoURL = Intent(Intent.ACTION_VIEW)
            gotoURL.data = Uri.parse(url)
            context.startActivity(gotoURL)
        }
    }
}
