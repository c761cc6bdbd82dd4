/*
 * Closed set of three genders, Male, Female and Other, each giving its type string as a request
 * parameter.
 */
package com.eldevia.earnwallsdk

class Gender private constructor(val type: String) {
    fun toRequestParam(): String = type

    companion object {
        val Male = Gender("male")
        val Female = Gender ("female")
        val Other = Gender("other")
    }
}
