/*
 * Mutable holder for a single nullable Uri, which starts as null.
 */
package com.eldevia.mobile.registered.presentation

import android.net.Uri

class UriPasser { var uri: Uri? = null }
