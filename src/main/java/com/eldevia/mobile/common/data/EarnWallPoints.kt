/*
 * Data class holding the estimated points for one earn wall type, with slug, amount and unit all
 * kept as strings.
 */
package com.eldevia.mobile.common.data

data class EarnWallPoints(
		val slug: String,
		val amount: String,
		val amountUnit: String) {

	/**
	 * These type strings are the values passed to EarnWallAction in EarnWallItems.
	 */
	companion object {
		val EARN_WALL_TYPE_UNLOCK = ""
		val EARN_WALL_TYPE_IRONSOURCE = "iron-source"
		val EARN_WALL_TYPE_POLLFISH = "pollfish"
		val EARN_WALL_TYPE_PEANUT_LABS = "peanut-lab"
		val EARN_WALL_TYPE_FYBER  = "fyber"
	}
}
