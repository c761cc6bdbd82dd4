/*
 * Immutable holder for a token string, with Lombok-generated getter and toString.
 */
package com.eldevia.mobile.sdk.api.model;

import lombok.Getter;
import lombok.ToString;

@ToString
public class AuthToken {
    @Getter
    private final String token;

    public AuthToken(final String token) {
        this.token = token;
    }
}
