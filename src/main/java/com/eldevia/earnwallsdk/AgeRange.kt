/*
 * Formats a minimum and maximum age as one "min-max" string, such as "18-35".
 */
package com.eldevia.earnwallsdk

data class AgeRange(
    val min: Int,
    val max: Int
) {
    fun toRequestParam() = "$min-$max"
}
