// Stand-in for the maker's common module: the main activity base, bound to the app's activity_main.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welrador.mobileceju.R
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity : AppCompatActivity() {

    lateinit var binding: ViewDataBinding

    abstract fun getViewModel(): BaseViewModel

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    // The maker's rate-us prompt reads this asset; there is no such prompt here.
    open fun getTxtFileName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        onActivityCreated(savedInstanceState)
    }
}
