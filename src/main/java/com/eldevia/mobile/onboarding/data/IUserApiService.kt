/*
 * Declares fetching a user's status by auth token as an Observable.
 */
package com.eldevia.mobile.onboarding.data

import com.eldevia.mobile.onboarding.data.model.UserStatusResponse
import io.reactivex.Observable

interface IUserApiService {

    fun getUser(authToken: String): Observable<UserStatusResponse>
}
