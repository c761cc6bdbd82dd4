/*
 * Persists one estimated points record per slug in a private SharedPreferences file. The setter
 * writes three keys, each a fixed prefix plus the slug. The getter looks up the slug key for a
 * type, then reads amount and unit under the slug it finds there. A type that was never saved
 * yields null.
 */
package com.eldevia.mobile.common.data

import android.content.Context
import android.content.SharedPreferences

class EarnWallPointsStorage (private val ctx: Context) {

  private val SHARED_PREFERENCES_ESTIMATED_EARN_WALL_POINTS =
      "estimatedearnwallpoints_prefs"

  private val PREFIX_SLUG = "slug_"
  private val PREFIX_AMOUNT = "amount_"
  private val PREFIX_AMOUNT_UNIT = "amountUnit_"

  /**
   * The preferences file is opened on first use rather than at construction, so creating the
   * storage does not touch disk.
   */
  private val sharedPreferences : SharedPreferences by lazy {
    ctx.getSharedPreferences(
        SHARED_PREFERENCES_ESTIMATED_EARN_WALL_POINTS,
        Context.MODE_PRIVATE)
  }

  fun getEstimatedEarnWallPointsFor(earnWallType: String) : EarnWallPoints? {
    val slugKey = PREFIX_SLUG + earnWallType
    // Only the slug key decides whether a record exists. An amount or unit that is missing on its
    // own comes back as the default passed.
    if (sharedPreferences.contains(slugKey)) {
      val slug = sharedPreferences.getString(
          slugKey,
          "")
      return EarnWallPoints(
          slug,
          sharedPreferences.getString(
              PREFIX_AMOUNT + slug,
              ""),
          sharedPreferences.getString(
              PREFIX_AMOUNT_UNIT+ slug,
              ""))
    } else {
      return null
    }
  }

  /**
   * For example, slug pollfish writes slug_pollfish, amount_pollfish and amountUnit_pollfish, and
   * saving the same slug again overwrites all three.
   */
  fun setEstimatedEarnWallPointsFor(earnWallPoints: EarnWallPoints) : Unit {
    val editor = sharedPreferences.edit()
    editor.putString(
        PREFIX_SLUG + earnWallPoints.slug,
        earnWallPoints.slug)
    editor.putString(
        PREFIX_AMOUNT + earnWallPoints.slug,
        earnWallPoints.amount)
    editor.putString(
        PREFIX_AMOUNT_UNIT + earnWallPoints.slug,
        earnWallPoints.amountUnit)
    // apply updates the in-memory copy at once and writes to disk in the background. A later get
    // sees the new values, but a crash right after may lose them.
    editor.apply()
  }
}
