/*
 * Shows the transaction history for one earn-wall type. onCreate injects dependencies, builds a
 * view builder over the ViewFlipper, subscribes to the view model's LiveData and starts a load;
 * the retry button repeats the same load. Every TransactionCenter state goes to the view builder.
 * A display event is logged with the tap source whenever a LOADED state arrives.
 */
package com.eldevia.earnwallsdk.transactioncenter

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.widget.ViewFlipper

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.common.activity.BaseActivity
import com.eldevia.earnwallsdk.di.DaggerInjector
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.ProgressEvents

import javax.inject.Inject

class TransactionCenterActivity : BaseActivity(R.layout.activity_transaction) {

    companion object {
        const val TAP_SOURCE = "tapSource"
        const val EARN_WALL_TYPE = "earnWallType"
    }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventLoggerService : EventLoggerService

    private lateinit var viewModel: TransactionCenterViewModel

    var transactionCenterViewBuilder: TransactionCenterViewBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModelFactory or eventLoggerService is read, since both are lateinit
        // and throw if read uninitialised.
        DaggerInjector.component.inject(this)

        checkRequiredParams(mutableListOf("title", EARN_WALL_TYPE))
        supportActionBar?.subtitle = this.getString(R.string.default_text)
        setToolbarHeight(resources.getDimensionPixelOffset(R.dimen.toolBar_height))

        val earnWallType = intent.getStringExtra(EARN_WALL_TYPE)

        // The injected factory builds the view model with its dependencies, scoped to this
        // activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TransactionCenterViewModel::class.java)

        val viewFlipperTransactionCenter = findViewById<ViewFlipper>(R.id.viewFlipperTransactionCenter)

        transactionCenterViewBuilder =
            TransactionCenterViewBuilder(viewFlipperTransactionCenter, earnWallType, getThemeColor())

        // The !! makes a null emission throw instead of reaching the view builder.
        viewModel.getTransactionCenterLiveData().observe(this,
            Observer<TransactionCenter> { transactionCenter ->
                updateUI(transactionCenter!!)
            })

        viewModel.loadTransactionCenter(earnWallType)

        val buttonTransactionReload = findViewById<AppCompatButton>(R.id.buttonRetry)
        buttonTransactionReload.setOnClickListener { viewModel.loadTransactionCenter(earnWallType) }
    }

    private fun updateUI(transactionCenter: TransactionCenter) {
        transactionCenterViewBuilder?.updateUI(transactionCenter)
        if (transactionCenter.status == TransactionCenter.LOADED) {
            // getStringExtra gives null when no tap source was passed, and that null is logged as
            // it is.
            val tapSource = intent.getStringExtra(TAP_SOURCE)
            eventLoggerService.logEvent( ProgressEvents.displayTransactionsEvent(tapSource) )
        }
    }
}
