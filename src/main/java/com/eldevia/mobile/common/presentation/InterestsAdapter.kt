/*
 * Adapts a list of interests to RecyclerView tiles, each showing a label and a selected or
 * unselected drawable. In edit mode there is one row per dataHelper.display entry, the adapter
 * position is the data index, and clicks toggle membership in interestsSelected. In view-only mode
 * there is one row per interestsSelected entry, each row is mapped back to its data index through
 * dataHelper.sasIndex, and clicks do nothing. Holders receive the current interestsSelected list
 * on bind and report clicks back through selectionChanged(holder). toggleSelection only changes
 * the list, so callers must notify the adapter afterwards for other rows to redraw.
 */
package com.eldevia.mobile.common.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.InterestsDataHelper

class InterestsAdapter(val ctx: Context,
                       val dataHelper: InterestsDataHelper,
                       val layoutChoice: Int,
                       val viewOnlyMode: Boolean) : RecyclerView.Adapter<InterestsAdapter.InterestViewHolder>() {
    /**
     * This flag is set to true only by a user click through selectionChanged(holder). Neither
     * toggleSelection nor reset clears it.
     */
    var selectionChanged: Boolean = false

    companion object {
        /**
         * Passing false for attachToRoot keeps the row unattached, because RecyclerView attaches
         * rows itself.
         */
        fun inflateViewElement(parent: ViewGroup, layoutChoice: Int): InterestViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(layoutChoice, parent, false)
            return InterestViewHolder(v)
        }
    }

    /**
     * This list holds the sas keys, not the display labels. Each change replaces it with a new
     * list instead of changing it in place.
     */
    var interestsSelected: List<String> = listOf()

    @Suppress("UNCHECKED_CAST") // No exception will be thrown because data object will always exist.
    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {

        // If there's a click on option
        val listener = if (viewOnlyMode) View.OnClickListener { } else View.OnClickListener { selectionChanged(holder) }

        // Find relational key:
        val index: Int? = if (viewOnlyMode) dataHelper.sasIndex(interestsSelected[position])
                          else position

        // Should have found an index (likely) as model is blank
        index?.let {

            // sasSelected is the key checked against interestsSelected. In edit mode it comes from
            // dataHelper.sas at the same position as the display label.
            val sasSelected = if (viewOnlyMode) interestsSelected[position]
                              else dataHelper.sas[position]

            // Theming - for drawable icon
            val selectedId: Int? = dataHelper.displayImagesSelected[it]
            val unselectedId: Int? = dataHelper.displayImagesUnselected[it]

            val selectedImage: Drawable? = AppCompatResources.getDrawable(ctx, selectedId!!)
            val unselectedImage: Drawable? = AppCompatResources.getDrawable(ctx, unselectedId!!
            )
            // If either drawable fails to load, bind is skipped and the recycled holder keeps
            // whatever it showed before.
            if (selectedImage != null && unselectedImage != null) {
                holder.bind(dataHelper.display[it],
                        selectedImage,
                        unselectedImage,
                        sasSelected,
                        interestsSelected,
                        listener,
                        viewOnlyMode
                )
            }
        }
    }

    // And the view creation
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder = inflateViewElement(parent, layoutChoice)

    // Notifies adapter that selection has changed for elementToggled viewholder.
    fun selectionChanged(elementToggled: InterestViewHolder) {
        // Get new selection state (if not part of list, then true)
        val newSelectionState: Boolean = !interestsSelected.contains(elementToggled.boundInterest)

        // Only the tapped holder is redrawn here; other rows do not change because the adapter is
        // not notified.
        elementToggled.update(newSelectionState, viewOnlyMode)
        toggleSelection(elementToggled.boundInterest, newSelectionState)

        selectionChanged = true
    }

    /**
     * reset empties the selection without notifying the adapter and without clearing
     * selectionChanged.
     */
    fun reset() {
        interestsSelected = emptyList()
    }

    /**
     * distinct() keeps the list free of duplicates. For example, ["a","b"] plus "a" becomes
     * ["a","b","a"] and then ["a","b"]. Because of this, minus, which removes one occurrence,
     * removes the key completely.
     */
    fun toggleSelection(sasValue: String, selected: Boolean) {
        if (selected)
        // Add if it's not in the collection yet
            interestsSelected = (interestsSelected + sasValue).distinct()
        else
        // Removes the interest if its present.
            interestsSelected = (interestsSelected - sasValue).distinct()
    }

    // Extracted for comprehension
    override fun getItemCount(): Int = if (viewOnlyMode) interestsSelected.size else dataHelper.display.size

    /**
     * The holder keeps both drawables so that update can swap the icon on a toggle without calling
     * bind again.
     */
    class InterestViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var interestImageSelected: Drawable
        lateinit var interestImageUnselected: Drawable
        /**
         * boundInterest stays empty until bind runs, and selectionChanged uses it as the key to
         * toggle.
         */
        var boundInterest = ""

        fun bind(interest: String, interestImageSelected: Drawable, interestImageUnselected: Drawable,
                 sasInterest: String, selectedInterests: List<String>, onClick: View.OnClickListener, viewOnlyMode: Boolean) {

            boundInterest = sasInterest

            this.interestImageSelected = interestImageSelected
            this.interestImageUnselected = interestImageUnselected

            // The same listener goes on the container, the image and the text, so a tap on any
            // part of the tile toggles it.
            view.findViewById<SquareLinearLayout>(R.id.interests_opt).setOnClickListener(onClick)
            view.findViewById<ImageView>(R.id.interests_img).setOnClickListener(onClick)
            // The selected image is set first. In edit mode the update call below replaces it with
            // the image that matches the current state.
            view.findViewById<ImageView>(R.id.interests_img).setImageDrawable(interestImageSelected)
            view.findViewById<TextView>(R.id.interests_txt).setOnClickListener(onClick)
            view.findViewById<TextView>(R.id.interests_txt).text = interest

            update(selectedInterests.contains(sasInterest), viewOnlyMode)
        }

        fun update(isSelected: Boolean, viewOnlyMode: Boolean) {
            // In view-only mode a tile is hidden with GONE instead of showing an unselected state.
            if (viewOnlyMode) {
                // Show or hide the view based on whether or not the interest is selected.
                view.visibility = if (isSelected) View.VISIBLE else View.GONE

            } else {
                (view.findViewById<SquareLinearLayout>(R.id.interests_opt)).isSelected = isSelected
                (view.findViewById<ImageView>(R.id.interests_img)).isSelected = isSelected

                view.findViewById<ImageView>(R.id.interests_img).setImageDrawable(if (isSelected) interestImageSelected else interestImageUnselected)

                (view.findViewById<TextView>(R.id.interests_txt)).isSelected = isSelected
            }
        }
    }
}
