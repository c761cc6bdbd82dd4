package com.eldevia.mobile.api.device

import java.util.Date

/**
 * This is a simple data class for offers
 *
 */
data class Offer(val featured: Boolean = false,
                 val featuredImage: String?,
                 val brandImage: String,
                 val brandTitle: String,
                 val expiryDatetime: Date?,
                 val description: String,
                 val offerValue: String,
                 val link: String,
                 val expired: Boolean,
                 val campaignId: String,
                 val redeemUrl: String)
