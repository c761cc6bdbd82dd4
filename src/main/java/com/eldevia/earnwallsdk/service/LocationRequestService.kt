/*
 * Abstraction returning the current postcode as an Observable of strings.
 */
package com.eldevia.earnwallsdk.service

import io.reactivex.Observable

interface LocationRequestService {
    fun getPostcode(): Observable<String>
}
