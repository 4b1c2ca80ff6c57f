// Stand-in for the maker's base framework: starts an activity, or a fragment page inside ContainerActivity, with extras.
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.ContainerActivity

class IntentStarter private constructor(private val activity: Activity?, private val fragment: Fragment?) {

    constructor(activity: Activity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    var flags: Int = 0

    private val extras = Bundle()

    fun putExtra(key: String, value: String?) = apply { extras.putString(key, value) }
    fun putExtra(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }
    fun putExtra(key: String, value: Int) = apply { extras.putInt(key, value) }
    fun putExtra(key: String, value: Float) = apply { extras.putFloat(key, value) }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = Intent(activity ?: fragment!!.requireContext(), cls).putExtras(extras).addFlags(flags)
        if (fragment != null) fragment.startActivity(intent, options) else activity!!.startActivity(intent, options)
    }

    companion object {
        @JvmStatic
        fun startFragment(starter: IntentStarter, cls: Class<out Fragment>) {
            starter.putExtra(ContainerActivity.FRAGMENT_CLASS, cls.name).startActivity(ContainerActivity::class.java, null)
        }
    }
}
