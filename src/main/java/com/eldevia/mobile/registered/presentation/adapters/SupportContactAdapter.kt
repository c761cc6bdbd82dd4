/*
 * Shows support contacts as rows, each with a heading, an icon and detail text taken from the view
 * model's resource ids. Each tap logs the contact's analytics event, then reads its target string
 * and sends it, by its SupportAction, to the dialer, an email chooser or a viewer for the URL. The
 * companion helpers take a Context and start the activity. The dial and email helpers ignore a
 * missing handler.
 */
package com.eldevia.mobile.registered.presentation.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.registered.business.SupportAction
import com.eldevia.mobile.registered.business.SupportContactViewModel

class SupportContactAdapter(val supportContacts: List<SupportContactViewModel>,
                            val context: Context,
                            val analytics: Analytics): RecyclerView.Adapter<SupportContactAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.view_support_contact_item, parent, false)
        // Analytics is passed into each holder so its click listener can log without going back to
        // the adapter.
        return ViewHolder(view, analytics)
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // The adapter's context is used to read string resources and to start the intents for the
        // row.
        holder?.bindSupportContact(supportContacts[position], context)
    }

    override fun getItemCount(): Int {
        return supportContacts.size
    }

    class ViewHolder(val view: View,
                     val analytics: Analytics): RecyclerView.ViewHolder(view) {
        fun bindSupportContact(supportContact: SupportContactViewModel, context: Context) {
            // Every bind sets a new listener in place of the old one, so a recycled row acts for
            // the contact it now shows.
            itemView.findViewById<RelativeLayout>(R.id.support_contact).setOnClickListener {
                // The event is logged before the action is dispatched, so it is recorded even for
                // NONE or when no app can handle the intent.
                analytics.logEvent(supportContact.analyticsData)

                // Despite its name, this holds the target string: a URL, an email address or a
                // dial URI, depending on the action.
                val locale =  context.getString(supportContact.gotoContactResourceId)
                when (supportContact.action) {
                    SupportAction.LINK -> goToURL(locale, context)
                    SupportAction.EMAIL -> sendEmail(locale, context)
                    SupportAction.PHONE -> callNumber(locale, context)
                    // NONE only logs the analytics event.
                    SupportAction.NONE -> {}
                }
            }

            itemView.findViewById<TextView>(R.id.support_contact_heading).text = context.getString(supportContact.contactHeadingResourceId)
            itemView.findViewById<ImageView>(R.id.support_contact_icon).setImageResource(supportContact.iconResourceId)
            itemView.findViewById<TextView>(R.id.support_contact_text).text = context.getString(supportContact.contactDetailsResourceId)
        }
    }

    companion object {
        /**
         * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
         * string is parsed as a URI as it is, so it must carry its own scheme, for example tel:.
         */
        fun callNumber(number: String, context: Context) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse(number)
            try {
                context.startActivity(callIntent)
            } catch (exception: ActivityNotFoundException) { }
        }

        fun sendEmail(address: String, context: Context) {
            // The MIME type comes from a resource. EXTRA_EMAIL expects an array of recipients, so
            // the single address is wrapped in one.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = context.getString(R.string.support_email_intent_type)
                putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.support_email_subject))
            }

            try {
                // The chooser lets the user pick an email app, and any ActivityNotFoundException
                // is swallowed without notice.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.support_email_intent_chooser_title)))
            } catch (exception: ActivityNotFoundException) { }
        }

        fun goToURL(url: String, context: Context) {
            val gotoURL = Intent(Intent.ACTION_VIEW)
            // With ACTION_VIEW, the URI's scheme decides which app handles the link.
            gotoURL.data = Uri.parse(url)
            context.startActivity(gotoURL)
        }
    }
}
