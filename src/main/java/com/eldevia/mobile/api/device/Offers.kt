package com.eldevia.mobile.api.device

/**
 * This is just a container of Offer
 *
 */
data class Offers(val offers: List<Offer> = listOf())
