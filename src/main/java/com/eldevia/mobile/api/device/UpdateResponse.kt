package com.eldevia.mobile.api.device

/**
 * This is just a data class for success / fail
 *
 */
data class UpdateResponse(val status: Boolean,
                          val message: String?,
                          val `data`: Int?)
