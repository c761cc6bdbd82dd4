/*
 * Ties data loading and its cancellation to the fragment lifecycle. onResume starts loadData once
 * the fragment is added, and onPause, onStop and onDetach each dispose the current subscription,
 * so results stop arriving once the screen is no longer active. The class also reports start and
 * stop events to ApplicationStateMonitor and keeps the trace object set through
 * TraceFieldInterface.
 */
package com.eldevia.mobile.registered.presentation.progress

import android.support.v4.app.Fragment

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.eldevia.mobile.registered.business.StatusUseCase

import io.reactivex.disposables.Disposable

import javax.inject.Inject

@Instrumented
abstract class AbstractSubscriptionFragment : Fragment(), TraceFieldInterface {

  /**
   * Stores the trace passed in through TraceFieldInterface in _nr_trace.
   */
  override fun _nr_setTrace(trace: Trace?) {
    try {
      _nr_trace = trace
    } catch (e: Exception) {
    }
  }

  @JvmField
  var _nr_trace: Trace? = null

  @Inject
  lateinit var networkStatus: StatusUseCase

  /**
   * Holds the latest stream set by a subclass's loadData. It stays null until the first load.
   */
  protected var subscription: Disposable? = null

  override fun onResume() {
    super.onResume()
    // The guard makes sure loadData, which needs context and view, runs only while the fragment is
    // attached.
    if (!isDetached && isAdded) {
      loadData()
    }
  }

  override fun onPause() {
    super.onPause()
    if (null != subscription) {
      // RxJava's dispose is idempotent, so disposing again in onStop and onDetach after onPause
      // does no harm.
      subscription!!.dispose()
    }
  }

  override fun onDetach() {
    super.onDetach()
    if (null != subscription) {
      subscription!!.dispose()
    }
  }

  override fun onStop() {
    // The stop is reported before super.onStop, while onStart reports the start after
    // super.onStart.
    ApplicationStateMonitor.getInstance().activityStopped()
    super.onStop()
    if (null != subscription) {
      subscription!!.dispose()
    }
  }

  override fun onStart() {
    super.onStart()
    ApplicationStateMonitor.getInstance().activityStarted()
  }

  protected abstract fun loadData()

  protected abstract fun showError(errorIcon: Int, errorText: String)
}
