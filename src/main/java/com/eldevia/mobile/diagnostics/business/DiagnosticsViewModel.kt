/*
 * Holds diagnostics text and build details, all empty by default.
 */
package com.eldevia.mobile.diagnostics.business

class DiagnosticsViewModel(
        val healthInformation: String = "",
        val buildNumber: String = "",
        val branch: String = "",
        val commit: String = ""
)
