/*
 * Exception type whose message can be reassigned after construction.
 */
package com.eldevia.earnwallsdk.repository.earnWall

class EarnWallRepositoryException(
        override var message: String
) : Exception(message)
