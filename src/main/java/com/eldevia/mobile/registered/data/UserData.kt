/*
 * Wraps a flat map of string keys to string values.
 */
package com.eldevia.mobile.registered.data

data class UserData (
        val data: Map<String, String>)
