package com.eldevia.mobile.api.device

/**
 * This is a simple data class for a promo code
 *
 */
data class PromoCode(
        val promoCode: String
)
