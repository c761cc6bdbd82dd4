/*
 * Unchecked marker exception thrown by ThrowingTransitionListener and caught in
 * TriggerStateMachine.fire.
 */
package com.eldevia.mobile.sdk.state;

class UnhandledTransitionException extends RuntimeException {
}
