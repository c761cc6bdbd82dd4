/*
 * Loads progress data and sends each outcome either to displayProgress or to showError with a
 * matching icon and message. Connectivity is checked before any request is made. The use case
 * stream does its work on the io scheduler and delivers results on the main thread. The resulting
 * Disposable is stored in subscription, so the base class can dispose it on pause, stop or detach.
 * progressUseCase is lateinit, so inject() must run before loadData.
 */
package com.eldevia.mobile.registered.presentation.progress

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.registered.business.ProgressUseCase
import com.eldevia.mobile.registered.data.model.ProgressData
import com.eldevia.mobile.registered.data.model.ProgressResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

abstract class AbstractProgressFragment : AbstractSubscriptionFragment() {

  @Inject
  lateinit var progressUseCase: ProgressUseCase

  override fun loadData() {
    // context!! throws if the fragment is not attached; onResume calls loadData only when the
    // fragment is added.
    if (!networkStatus.isConnected(context!!)) {
      showError(R.drawable.ic_no_internet, getString(R.string.network_error_msg))
      return
    }
    // Each load replaces the stored Disposable, and the lifecycle callbacks dispose it later.
    subscription = progressUseCase
      .getViewModel()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        // onSuccess
        { response ->
          if (response is ProgressResponse.Success && response.data != null) {
            displayProgress(response.data)

          } else if (response is ProgressResponse.Error) {
            showError(R.drawable.ic_error_server, getString(R.string.network_error_msg_server))

          } else if (response is ProgressResponse.NetworkError) {
            showError(R.drawable.ic_no_internet, getString(R.string.network_error_msg))
          }
        },
        // onError
        {
          // Stream errors are logged, and the server error view is shown.
          Analytics.logFullException(it, javaClass.name)
          showError(R.drawable.ic_error_server, getString(R.string.network_error_msg_server))
        }
      )
  }

  abstract fun displayProgress(progress: ProgressData)

  abstract fun getLayout(): Int

  /**
   * BaseHistoryFragment calls this in onActivityCreated, which runs before onResume triggers
   * loadData. Subclasses may override it.
   */
  open fun inject() {
    EldeviaApp.useCaseComponent.injectInto(this)
  }
}
