/*
 * Lists the support action kinds, where NONE means no action.
 */
package com.eldevia.mobile.registered.business

enum class SupportAction {
    NONE,
    LINK,
    EMAIL,
    PHONE
}
