/*
 * Turns raw earn wall items into view items for display. Each item gets style resources, looked up
 * by its type string in EarnWallItemStyleConfig, and an enabled flag with an optional unavailable
 * reason. That flag and reason come from the demand partner availabilities. The convert method
 * keeps the input order and builds one view item per input item.
 */
package com.eldevia.earnwallsdk.ui.converter

import com.eldevia.earnwallsdk.demandpartner.model.DemandPartnerAvailability
import com.eldevia.earnwallsdk.demandpartner.model.UnavailableReason
import com.eldevia.earnwallsdk.model.EarnWallItem
import com.eldevia.earnwallsdk.ui.model.EarnWallViewItem

internal class EarnWallItemConverter(
        private val styleConfig: EarnWallItemStyleConfig = EarnWallItemStyleConfig()
) {
    /**
     * Converts an [EarnWallItem] to an [EarnWallViewItem] getting all the style properties.
     */
    fun convert(
            earnWallItems: List<EarnWallItem>,
            demandPartnerAvailabilities: List<DemandPartnerAvailability>
    ): List<EarnWallViewItem> =
            earnWallItems.map { earnWallItem ->
                getEnable(earnWallItem, demandPartnerAvailabilities).let {
                    // The pair from getEnable supplies enabled (first) and unavailableReason
                    // (second).
                    EarnWallViewItem(
                            earnWallItem = earnWallItem,
                            pointStrokeColor = styleConfig.getPointStrokeColor(earnWallItem.type),
                            pointDrawable = styleConfig.getPointDrawable(earnWallItem.type),
                            itemDrawable = styleConfig.getItemDrawable(earnWallItem.type),
                            enabled = it.first,
                            unavailableReason = it.second
                    )
                }
            }

    /**
     * Folds over all availabilities starting from (true, null), so an item that no demand partner
     * matches stays enabled with no reason.
     */
    private fun getEnable(
            earnWallItem: EarnWallItem,
            demandPartnerAvailabilities: List<DemandPartnerAvailability>
    ): Pair<Boolean, UnavailableReason?> =
            demandPartnerAvailabilities.fold(
                    initial = Pair<Boolean, UnavailableReason?>(true, null),
                    operation = { enable, demandPartnerAvailability ->
                        if (demandPartnerAvailability.demandPartner.match(earnWallItem)) {
                            // A matching partner replaces the running pair outright, so when
                            // several match, the last one in the list wins; for example, [A
                            // matches, available=false, reason R; B matches, available=true, no
                            // reason] gives (true, null).
                            Pair(demandPartnerAvailability.available, demandPartnerAvailability.unavailableReason)
                        } else {
                            // A non-matching partner leaves the result of earlier partners
                            // untouched.
                            enable
                        }
                    })

}
