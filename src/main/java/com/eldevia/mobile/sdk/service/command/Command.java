/*
 * Contract for a unit of work whose execute returns a typed result.
 */
package com.eldevia.mobile.sdk.service.command;

public interface Command<T> {
    T execute();
}
