/*
 * Base command whose execute simply delegates to the subclass's doExecute hook.
 */
package com.eldevia.mobile.sdk.service.command;

public abstract class AbstractCommand<T> implements Command<T> {
    @Override
    public T execute() {
        return doExecute();
    }

    protected abstract T doExecute();
}
