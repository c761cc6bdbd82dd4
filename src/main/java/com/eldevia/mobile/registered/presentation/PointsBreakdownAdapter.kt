/*
 * Binds point categories to rows, each showing a display name, an "N pts" label and an icon chosen
 * by the category's type string. Icons come from a Bundle filled in init, keyed by type; a type
 * missing from it falls back to the "others" drawable. A row click passes the bound position to
 * viewClickCallback, and getItem lets the caller turn that position back into a category.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldevia.mobile.R
import com.eldevia.mobile.registered.data.model.PointCategory

import java.util.Locale

class PointsBreakdownAdapter(
        private val items: List<PointCategory>,
        private val viewClickCallback: (Int) -> Unit)
    : RecyclerView.Adapter<PointsBreakdownAdapter.CustomViewHolder>() {



    /**
     * A Bundle used as a map from type string to drawable resource id; it is a public var, so
     * callers can replace it.
     */
    var imageBundleMap = Bundle()

    init {
        imageBundleMap.apply {
            putInt("ad", R.drawable.ic_unlock_pb)
            putInt("video", R.drawable.ic_video_points_breakdown)
            putInt("survey", R.drawable.ic_survey_points_breakdown)
            putInt("appDownloads", R.drawable.ic_apps_points_breakdown)
            putInt("rollover", R.drawable.ic_rollover_points_breakdown)
            putInt("others", R.drawable.ic_other_points_breakdown)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): CustomViewHolder {
               return CustomViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.points_break_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder?, position: Int) {
        holder?.let{
            // The listener captures the position at bind time and is reset on every bind, so a
            // recycled holder reports its current row.
            holder.view?.setOnClickListener {
                viewClickCallback(position)
            }
        }
        holder?.bindViewsToData(items[position])
    }

    fun getItem(position: Int): PointCategory {
        return items[position]
    }

    inner class CustomViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindViewsToData(item: PointCategory) {
            view.findViewById<AppCompatTextView>(R.id.textViewPBHeading).text = item.displayName
            // Locale.ENGLISH keeps the digits and format the same on every device locale; for
            // example, points 150 gives "150 pts".
            view.findViewById<AppCompatTextView>(R.id.textViewPBPointsEarned).text = String.format(Locale.ENGLISH, "%d pts", item.points)
            // For example, a type such as "bonus" is not a key, so the generic other icon is used,
            // the same one stored for "others".
            if (imageBundleMap.containsKey(item.type)) {
                view.findViewById<AppCompatImageView>(R.id.imageViewLogoType).setImageResource(imageBundleMap.getInt(item.type))
            } else {
                view.findViewById<AppCompatImageView>(R.id.imageViewLogoType).setImageResource(R.drawable.ic_other_points_breakdown)
            }
        }
    }
}
