/*
 * Unchecked exception that carries another throwable as its cause and adds nothing else.
 */
package com.eldevia.mobile.sdk.common.executor;

public class ExecutorException extends RuntimeException {

    public ExecutorException(final Throwable throwable) {
        super(throwable);
    }

}
