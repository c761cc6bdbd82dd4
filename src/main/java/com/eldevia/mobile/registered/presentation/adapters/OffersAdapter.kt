/*
 * Shows offers in a RecyclerView, one OfferViewModel per row in list order. Each bind rewrites
 * every visual field of the recycled holder: the expiry overlay, brand and description text, a
 * colour-coded days-left label, an optional featured banner and a circular brand logo loaded
 * through Picasso. Expired offers are drawn in greyscale and lose their click handler. Live offers
 * pass their link, brand title, redeem URL and campaign id to the OfferClickEventListener supplied
 * at construction.
 */
package com.eldevia.mobile.registered.presentation.adapters

import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.eldevia.mobile.R
import com.eldevia.mobile.registered.business.OfferViewModel

import jp.wasabeef.picasso.transformations.CropCircleTransformation
import jp.wasabeef.picasso.transformations.GrayscaleTransformation

class OffersAdapter(val offers : List<OfferViewModel>, val offerClickEventListener : OfferClickEventListener) : RecyclerView.Adapter<OffersAdapter.OffersViewHolder>() {
    override fun onBindViewHolder(holder: OffersViewHolder?, position: Int) {
        holder?.bindOffer(offers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offer_row_item_view, parent, false)
        return OffersViewHolder(view)
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    inner class OffersViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {


        /**
         * Holders are reused for other positions, so each branch below sets visibility, image and
         * listener explicitly instead of relying on state left by the previous bind.
         */
        fun bindOffer(offerViewModel: OfferViewModel) {
            itemView.findViewById<View>(R.id.viewGreyScale).visibility = if (offerViewModel.expired) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.textViewBrand).text = offerViewModel.brandTitle
            val expirationLabel = offerViewModel.expirationLabel(itemView.context);
            // An empty label hides the days-left view. The other branch must make it visible
            // again, because a recycled holder may still have it hidden.
            if(expirationLabel.equals("")) {
                itemView.findViewById<TextView>(R.id.textViewDaysLeft).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.textViewDaysLeft).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textViewDaysLeft).text = expirationLabel
            }
            val days = offerViewModel.calculateDaysLeft()
            // Picks the label colour and clock icon from the days left. 0 or 1 gives red, 2 or 3
            // gives green, and anything else (negatives, or 4 and up) gives the normal style; for
            // example, 3 is green and -1 is normal.
            when (days) {
                in 0..1 -> setupDaysLeftTextView(R.color.offer_days_left_color_red,R.drawable.ic_clock_red )
                in 2..3 -> setupDaysLeftTextView(R.color.offer_days_left_color_green,R.drawable.ic_clock_green )
                else -> setupDaysLeftTextView(R.color.offer_days_left_color_normal,R.drawable.ic_clock )
            }
            itemView.findViewById<TextView>(R.id.textViewDesc).text = offerViewModel.description
            itemView.findViewById<TextView>(R.id.textViewDiscount).text = offerViewModel.offerValue
            if (offerViewModel.featured) {
                itemView.findViewById<ImageView>(R.id.imageViewFeatured).visibility = View.VISIBLE
                // An expired featured offer gets a greyscale banner. Both paths show the default
                // feature drawable as a placeholder while the image loads.
                if (offerViewModel.expired) {
                    Picasso.with(itemView.context).load(offerViewModel.featuredImage)
                            .placeholder(AppCompatResources.getDrawable(itemView.context, R.drawable.feature_offer_default))
                            .transform(GrayscaleTransformation())
                            .into(itemView.findViewById<ImageView>(R.id.imageViewFeatured))
                } else {
                    Picasso.with(itemView.context).load(offerViewModel.featuredImage)
                            .placeholder(AppCompatResources.getDrawable(itemView.context, R.drawable.feature_offer_default))
                            .into(itemView.findViewById<ImageView>(R.id.imageViewFeatured))
                }
            } else {
                itemView.findViewById<ImageView>(R.id.imageViewFeatured).visibility = View.GONE
            }

            // The request is only built here and does not run until into() below, so the greyscale
            // transform can still be added for expired offers. Picasso applies transforms in the
            // order they were added, so the image is cropped to a circle before it is greyscaled.
            val request = Picasso.with(itemView.context).load(offerViewModel.brandImage).transform(CropCircleTransformation())

            if (!offerViewModel.expired) {
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        offerClickEventListener.onOfferItemClick(offerViewModel.link, offerViewModel.brandTitle, offerViewModel.redeemUrl,offerViewModel.campaignId)
                    }
                })
            } else {
                // Clearing the listener stops a recycled row from still firing the click of the
                // previous live offer.
                itemView.setOnClickListener(null)
                request.transform(GrayscaleTransformation())
            }
            request.into(itemView.findViewById<ImageView>(R.id.imageViewBrand))
        }

        /**
         * Sets the given colour on the days-left text and puts the drawable on its right side at
         * intrinsic size, clearing the other three compound drawables.
         */
        fun setupDaysLeftTextView(@ColorRes colorRes: Int, @DrawableRes drawableRes : Int) {
            itemView.findViewById<TextView>(R.id.textViewDaysLeft).setTextColor(
                    ContextCompat.getColor(itemView.context, colorRes))
            itemView.findViewById<TextView>(R.id.textViewDaysLeft).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(itemView.context, drawableRes), null)
        }
    }

    /**
     * Receives the offer's link as destination, along with its brand title, redeem URL and
     * campaign id, when a non-expired row is tapped.
     */
    interface OfferClickEventListener {
        fun onOfferItemClick(destination: String, brandTitle: String,redeemUrl: String, campaignId: String)
    }
}
