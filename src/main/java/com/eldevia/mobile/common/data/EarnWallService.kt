/*
 * Service interface that declares no members.
 */
package com.eldevia.mobile.common.data

interface EarnWallService {
}
