/*
 * Wraps a single token string, mapped to the Gson field "token", that is set once in the
 * constructor and read back unchanged.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class AuthTokenEntity {

    @SerializedName("token")
    private String token;

    public AuthTokenEntity(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
