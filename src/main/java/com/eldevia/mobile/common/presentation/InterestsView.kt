package com.eldevia.mobile.common.presentation

import android.content.Context
import android.content.res.TypedArray
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.InterestsDataHelper
import com.eldevia.mobile.onboarding.business.InterestsViewModel

class InterestsView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    lateinit var dataAdapter: InterestsAdapter
    var viewMode = false

    init {
        // Three columns per row.
        layoutManager = GridLayoutManager(context, 3)
        setupView(attrs)
        isFocusable = false
    }

    // If we want to have a detailled view, this can be migrated
    private fun setupView(attrs: AttributeSet) {
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.InterestsView)

        // Styled attribute indices: 0 layout, 1 view-only flag, 2 selected images, 3 unselected images
        viewMode = ta?.getBoolean(1, false)
                ?: false


        fun getRes(ref: Int, default: Int): Int {
            return ta?.getResourceId(ref, default) ?: default
        }

        val layoutChoice =
                getRes(0, R.layout.onboarding_interests_element)
        val selectedImageArrayId =
                getRes(2, R.array.interests_display_image)
        // Both image arrays default to the same resource, so without the attributes the selected
        // and unselected icons look identical.
        val unselectedImageArrayId =
                getRes(3, R.array.interests_display_image)
        // Every getRes call must come before this, since getRes reads ta.
        ta?.recycle()

        // Gets typedArray values.
        val selectedTypedArray = resources.obtainTypedArray(selectedImageArrayId)
        val unSelectedTypedArray = resources.obtainTypedArray(unselectedImageArrayId)
        val displayArray = resources.getStringArray(R.array.interests_display).toList()
        // Entries that are not resources fall back to R.drawable.ic_launcher.
        val selectedImageArray = selectedTypedArray.convertToImageResourceArray()
        val unselectedImageArray = unSelectedTypedArray.convertToImageResourceArray()
        selectedTypedArray.recycle()
        unSelectedTypedArray.recycle()
        // The adapter indexes the display, image and sas arrays by the same position, so the
        // resources must list interests in the same order and count.
        val sasArray = resources.getStringArray(R.array.interests_sas).toList()

        // Setup data helper
        val dataModel: InterestsDataHelper = InterestsDataHelper(
                displayArray,
                selectedImageArray,
                unselectedImageArray,
                sasArray
        )

        dataAdapter = InterestsAdapter(context, // Context
                dataModel, // Data
                layoutChoice, // Layout of general object
                viewMode // View only
        )

        setHasFixedSize(true)
        adapter = dataAdapter
    }

    /**
     * Helper function used to convert a TypedArray to a List of images.
     * Precondition: a specified drawable must exist within the TypedArray.
     * Postcondition: a List of drawables found from the TypedArray
     */
    private fun TypedArray.convertToImageResourceArray(): List<Int> = List(this.length(), { this.getResourceId(it, R.drawable.ic_launcher) })

    /** Updates the default selected interests for the view model specified.
     * @param model the view model which will provide the preselected interests.
     */
    fun update(model: InterestsViewModel) {
        // This adds to the current selection without clearing it, and notifies once per interest.
        model.interests.forEach { toggleSelection(it, true) }
    }

    // Relevant public access
    fun getInterests(): Set<String> = dataAdapter.interestsSelected.toSet()
    fun hasSelectionChanged(): Boolean = dataAdapter.selectionChanged

    /**
     * This clears the list without notifying, so visible rows keep their look until the next
     * refresh.
     */
    fun reset() {
        dataAdapter.reset()
    }

    /**
     * A null list leaves the selection untouched.
     */
    fun setActiveInterests(interests: List<String>?) {
        interests?.let {
            interests.forEach {
                toggleSelection(it, true)
            }
            dataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Programmatic changes do not set the adapter's selectionChanged flag, so
     * hasSelectionChanged() reports only taps.
     */
    fun toggleSelection(sasValue: String, selected: Boolean) {
        dataAdapter.toggleSelection(sasValue, selected)
        dataAdapter.notifyDataSetChanged()
    }

}
