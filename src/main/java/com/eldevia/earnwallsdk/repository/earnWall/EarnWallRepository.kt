/*
 * Abstracts earn wall data fetching. Callers pass no identifiers except the transaction type, so
 * implementations must supply the tenant, user and device details themselves.
 */
package com.eldevia.earnwallsdk.repository.earnWall

import com.eldevia.earnwallsdk.model.EarnWallProgressItem
import com.eldevia.earnwallsdk.model.EarnWallResponse
import com.eldevia.earnwallsdk.model.TransactionsResponse

import io.reactivex.Observable

interface EarnWallRepository {
    fun fetchEarnWall(): Observable<EarnWallResponse>
    fun fetchProgress(): Observable<List<EarnWallProgressItem>>
    fun fetchTransactions(earnWallType: String): Observable<TransactionsResponse>
    fun fetchStories(): Observable<EarnWallResponse>
}
