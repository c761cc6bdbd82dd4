/*
 * Contract for use cases that expose a view model as an Observable; behaviour() by default returns
 * a new subject on each call.
 */
package com.eldevia.mobile.common.business

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface UseCase<ViewModelClass> {

    fun behaviour(): BehaviorSubject<ViewModelClass> {
        return BehaviorSubject.create()
    }

    fun getViewModel(): Observable<ViewModelClass>


}
