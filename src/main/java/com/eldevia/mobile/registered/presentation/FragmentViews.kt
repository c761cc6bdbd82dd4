package com.eldevia.mobile.registered.presentation

import android.support.v4.app.Fragment
import android.view.View

/**
 * The fragment's view, which must exist: support library 28's Fragment has no requireView.
 */
fun Fragment.requireView(): View =
        view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
