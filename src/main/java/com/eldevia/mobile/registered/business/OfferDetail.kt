package com.eldevia.mobile.registered.business

/**
 * Mutable holder for an offer's redeem link, campaign id and optional fetched response body.
 */
data class OfferDetail(var redeemUrl: String, var campaignId: String, var hasResponse: Boolean? = false, var response: String?)
