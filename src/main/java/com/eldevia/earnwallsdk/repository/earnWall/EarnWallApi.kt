/*
 * Retrofit interface for the earn wall HTTP endpoints. Each method maps to a GET whose path
 * segments come from tenant and user IDs, and it returns the parsed response body as an
 * Observable.
 */
package com.eldevia.earnwallsdk.repository.earnWall

import com.eldevia.earnwallsdk.model.EarnWallProgressItem
import com.eldevia.earnwallsdk.model.EarnWallResponse
import com.eldevia.earnwallsdk.model.TransactionsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface EarnWallApi {

    /**
     * Every entry in params becomes a query parameter of the request.
     */
    @GET("/earnwall/tenants/{tenantId}/users/{userId}/earnWallItems")
    fun fetchEarnWall(
            @Path("tenantId") tenantId: String,
            @Path("userId") userId: String,
            @QueryMap params: Map<String, String>
    ): Observable<EarnWallResponse>

    @GET("/earnwall/tenants/{tenantId}/users/{userId}/stories")
    fun fetchStories(
            @Path("tenantId") tenantId: String,
            @Path("userId") userId: String,
            @QueryMap params: Map<String, String>
    ): Observable<EarnWallResponse>

    /**
     * Authentication goes in the X-Tenant and X-Auth headers, and Retrofit leaves out any header
     * whose value is null.
     */
    @GET("/earnwall/tenants/{tenantId}/earnWallProgress")
    fun fetchProgress(
            @Path("tenantId") tenantId: String?,
            @Header("X-Tenant") tenantKey: String?,
            @Header("X-Auth") authToken: String?
    ): Observable<List<EarnWallProgressItem>>

    /**
     * Unlike fetchProgress, this call sends only the X-Auth header.
     */
    @GET("/earnwall/tenants/{tenantId}/transactions")
    fun fetchTransactions(
            @Path("tenantId") tenantId: String?,
            @Header("X-Auth") authToken: String?,
            @QueryMap params: Map<String, String>
    ): Observable<TransactionsResponse>

}
