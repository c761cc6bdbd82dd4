/*
 * Result of a profile update as a sealed set. Success may carry the edited ProfileEditViewModel,
 * and each failure kind carries an optional message.
 */
package com.eldevia.mobile.registered.data

import com.eldevia.mobile.registered.business.ProfileEditViewModel

sealed class UpdateResponseStatus {
    class Success(val profileEditViewModel: ProfileEditViewModel? = null) : UpdateResponseStatus()

    class Failure(val error: String?) : UpdateResponseStatus()

    class Error(val error : String?) : UpdateResponseStatus()

    class NetworkError(val error : String?) : UpdateResponseStatus()
}
