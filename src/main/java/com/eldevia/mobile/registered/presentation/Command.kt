/*
 * A single action with no arguments; CommandBinder maps resource ids to these.
 */
package com.eldevia.mobile.registered.presentation

interface Command {
    fun execute()
}
