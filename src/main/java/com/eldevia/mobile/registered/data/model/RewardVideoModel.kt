/*
 * Plain class with no members, so instances compare by reference identity.
 */
package com.eldevia.mobile.registered.data.model

class RewardVideoModel
