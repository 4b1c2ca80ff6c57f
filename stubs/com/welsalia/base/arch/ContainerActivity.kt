// Stand-in for the maker's base framework: the activity that hosts a fragment page started by IntentStarter.
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            val args = intent.extras ?: Bundle()
            val name = args.getString(FRAGMENT_CLASS)!!
            args.remove(FRAGMENT_CLASS)
            val page = supportFragmentManager.fragmentFactory.instantiate(classLoader, name).apply { arguments = args }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
        }
    }

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"
    }
}
