package com.eldevia.earnwallsdk.common.activity

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar

import com.eldevia.earnwallsdk.R

/**
 * Sets the given layout and its toolbar up as the action bar, with the title and colour of the
 * launching intent's "title" and "themeColor" extras and an up button.
 */
abstract class BaseActivity(@LayoutRes private val layout: Int) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(getThemeColor())
        setSupportActionBar(toolbar)
        supportActionBar?.title = intent.getStringExtra("title")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Throws when the launching intent lacks one of the named extras.
     */
    fun checkRequiredParams(params: List<String>) {
        val missing = params.filter { !intent.hasExtra(it) }
        if (missing.isNotEmpty()) {
            throw IllegalArgumentException("${javaClass.simpleName} needs the extras $missing")
        }
    }

    fun setToolbarHeight(height: Int) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.layoutParams = toolbar.layoutParams.apply { this.height = height }
    }

    fun getThemeColor(): Int =
        intent.getIntExtra("themeColor", ContextCompat.getColor(this, R.color.common_earn_wall_color))
}
