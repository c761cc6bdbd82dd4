package com.eldevia.mobile.registered.data.model

/**
 * class to represent the reponse type on getting user data, on getting response will contain one class of type ProgressResponse
 */
sealed class ProgressResponse {
    /**
     * class to represent success data in parse form
     */
    class Success(val progress: Progress, val data:ProgressData? = null) : ProgressResponse()

    /**
     * class to represent when network error occurs
     */
    class NetworkError(val errorMessage: String?) : ProgressResponse()

    /**
     * class represents error types other than network error
     */
    class Error(val errorMessage: String?) : ProgressResponse()
}
