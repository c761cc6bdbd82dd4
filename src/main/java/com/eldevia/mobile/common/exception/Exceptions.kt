/*
 * Treats HTTP error responses and I/O failures alike as network errors.
 */
package com.eldevia.mobile.common.exception

import java.io.IOException

import retrofit2.HttpException

fun Throwable.isNetworkError(): Boolean = this is HttpException || this is IOException
