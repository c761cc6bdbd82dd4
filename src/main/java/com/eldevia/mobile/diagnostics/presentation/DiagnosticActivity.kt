/*
 * Fills a diagnostics screen from DiagnosticsUseCase. After injection, onCreate subscribes to the
 * use case's view model on an IO thread. It writes the health information, build number, branch
 * and commit into four text views on the main thread. A tap on the clear-cache button runs
 * clearCache on an IO thread and shows a toast when it finishes. Errors from either chain go to
 * Analytics.logFullException. The view model subscription is kept so that onDestroy can dispose
 * it.
 */
package com.eldevia.mobile.diagnostics.presentation

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.diagnostics.business.DiagnosticsUseCase

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Hidden diagnostics screen: the SDK's health and configuration values worth a support call, the
 * build it runs, and a button that clears the HTTP cache.
 */
class DiagnosticActivity : AppCompatActivity() {

    @Inject lateinit var useCase: DiagnosticsUseCase

    private var viewModelDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnostic)
        // The layout has to be set before the toolbar and the text views below can be found.
        setSupportActionBar(findViewById(R.id.toolBar))
        // Injection must run before useCase is read below; reading a lateinit before it is
        // assigned throws.
        EldeviaApp.useCaseComponent.injectInto(this)

        // The work runs on an IO thread, and observeOn moves the text view writes back to the main
        // thread.
        viewModelDisposable = useCase.getViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    findViewById<TextView>(R.id.diagnostic_health_information).text = it.healthInformation
                    findViewById<TextView>(R.id.diagnostic_build_number).text = it.buildNumber
                    findViewById<TextView>(R.id.diagnostic_branch).text = it.branch
                    findViewById<TextView>(R.id.diagnostic_commit).text = it.commit
                }, { Analytics.logFullException(it, javaClass.name) })

        // Each tap starts its own clear, even while an earlier one is still running.
        findViewById<Button>(R.id.diagnostic_clear_cache).setOnClickListener {
            Completable.fromAction { useCase.clearCache() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ Toast.makeText(this, R.string.diagnostic_cache_cleared, Toast.LENGTH_SHORT).show() },
                            { Analytics.logFullException(it, javaClass.name) })
        }
    }

    override fun onDestroy() {
        // Disposing stops a late emission from writing into the views of a destroyed activity.
        viewModelDisposable?.dispose()
        super.onDestroy()
    }
}
