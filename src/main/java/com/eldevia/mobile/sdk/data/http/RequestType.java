/*
 * Lists the two request methods, GET and POST.
 */
package com.eldevia.mobile.sdk.data.http;

public enum RequestType {
    GET,
    POST
}
