/*
 * Data class for an earn wall category with a title and a name, usable anywhere an EarnWallItem is
 * expected.
 */
package com.eldevia.mobile.common.data

data class EarnWallCategory constructor(
		var title: String,
		val name: String): EarnWallItem
