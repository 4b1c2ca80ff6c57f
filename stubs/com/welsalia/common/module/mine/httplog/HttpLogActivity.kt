// Stand-in for the maker's common module: the debug HTTP log page; the app makes no logged requests, so the list is empty.
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HttpLogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val empty = TextView(this).apply { text = "暂无请求日志"; setPadding(48, 48, 48, 48) }
        val list = ListView(this).apply { emptyView = empty }
        setContentView(FrameLayout(this).apply { addView(list); addView(empty) })
    }
}
