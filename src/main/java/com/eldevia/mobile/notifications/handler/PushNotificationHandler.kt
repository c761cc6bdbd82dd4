package com.eldevia.mobile.notifications.handler

import android.content.Context
import android.content.Intent

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Flow

import javax.inject.Inject

abstract class PushNotificationHandler {
    @Inject lateinit var flow: Flow

    /**
     * Injects flow during construction, so EldeviaApp.useCaseComponent must exist before any
     * handler is built.
     */
    init {
        EldeviaApp.useCaseComponent.injectInto(this)
    }

    abstract fun handle(context: Context, intent: Intent)
}
