/*
 * Limits annotated strings to the four tab type constants, checked at source level only.
 */
package com.eldevia.earnwallsdk.model

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(HOME, SURVEY, VIDEO, DOWNLOAD)
@Retention(AnnotationRetention.SOURCE)
annotation class EarnWallType
