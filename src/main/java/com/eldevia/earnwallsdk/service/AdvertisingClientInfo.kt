/*
 * Holds an advertising ID and a flag; GoogleAdvertisingClient puts the limit-ad-tracking setting
 * in enable.
 */
package com.eldevia.earnwallsdk.service

data class AdvertisingClientInfo(val id: String, val enable: Boolean)
