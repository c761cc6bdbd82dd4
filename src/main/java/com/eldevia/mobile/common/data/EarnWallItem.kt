/*
 * Common supertype that lets categories and actions share one list.
 */
package com.eldevia.mobile.common.data

interface EarnWallItem
