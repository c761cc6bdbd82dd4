package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem

import com.eldevia.mobile.R

/**
 * Hosts one screen of the home menu or a deep link: the fragment class and toolbar title come as
 * extras, and the intent's data Uri is handed to the fragment as its DEEP_LINK argument.
 */
class CommonNavActivity : AppCompatActivity() {

    companion object {
        const val FRAGMENT_CLASS_NAME = "FRAGMENT_CLASS_NAME"
        const val TOOLBAR_TITLE = "TOOLBAR_TITLE"
        const val DEEP_LINK = "DEEP_LINK"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_nav)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(TOOLBAR_TITLE)

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            val clazz = intent.getSerializableExtra(FRAGMENT_CLASS_NAME) as Class<out Fragment>
            val fragment = clazz.newInstance()
            fragment.arguments = Bundle().apply { putParcelable(DEEP_LINK, intent.data) }
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
