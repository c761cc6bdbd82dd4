/*
 * Shows a list of interest keys as rows, each with an icon and a label. At construction it builds
 * a lookup from three resource arrays, matched by index, from each key to its display name and
 * drawable id. Each row that gets bound looks up its key in that map and fills its image and text
 * from the result. A null list shows no rows. A null entry, or a key that is not in the map,
 * leaves that row's views as they were.
 */
package com.eldevia.mobile.registered.presentation.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eldevia.mobile.R

import java.util.HashMap

class ProfileInterestAdapter(val context: Context,
                             val interests: List<String>?) : RecyclerView.Adapter<ProfileInterestAdapter.ViewHolder>() {

    /**
     * Maps each key to a pair of display name and drawable resource id. It is filled once in init
     * and only read by ViewHolder.bindView.
     */
    val valueMaps = HashMap<String, Pair<String , Int>>()

    init {
        // Maps each interest key to its display name and image resource, matched by array index
        val displayImages = context.resources.getStringArray(R.array.interests_sas).asList()
        // The loop indexes this list by the positions of interests_sas, so it must have at least
        // as many entries, or an IndexOutOfBoundsException is thrown.
        val displayNames = context.resources.getStringArray(R.array.interests_display).asList()
        // getResourceId(index, 0) gives 0 for any index that has no resource, so that key is
        // mapped to image id 0.
        val displayImageResourceIds = context.resources.obtainTypedArray(R.array.interests_display_image)
        displayImages.forEachIndexed { index, interesImageId ->
            valueMaps[interesImageId] = Pair(displayNames[index], displayImageResourceIds.getResourceId(index, 0))
        }
        // The TypedArray is released only after the loop has read every id, and it must not be
        // read after this.
        displayImageResourceIds.recycle()
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ProfileInterestAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(R.layout.interest_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // Only reached when interests is non-null, because getItemCount reports 0 for a null list.
        holder?.bindView(interests?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the RecyclerView shows nothing.
        return interests?.size ?: 0
    }

    /**
     * It is inner so that bindView can read the adapter's valueMaps.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(interest: String?) {
            interest?.let {
                // Keys with no entry in valueMaps skip both view updates.
                valueMaps[it]?.let {
                    itemView.findViewById<ImageView>(R.id.imageViewInterest).setImageResource(it.second)
                    itemView.findViewById<TextView>(R.id.textViewInterest).text = it.first
                }
            }
        }
    }
}
