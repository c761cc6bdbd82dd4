/*
 * Carries one required message string, which data-class equality compares alone.
 */
package com.eldevia.mobile.registered.data.model

data class PromoCodeResponse(
    val message: String
)
