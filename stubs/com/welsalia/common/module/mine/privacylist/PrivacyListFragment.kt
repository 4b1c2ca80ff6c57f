// Stand-in for the maker's common module: the privacy page, the agreement entries and the personalised-recommendation switch.
package com.welsalia.common.module.mine.privacylist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment

class PrivacyListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val prefs = context.getSharedPreferences("privacy", Context.MODE_PRIVATE)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = "用户协议"; setPadding(0, 24, 0, 24) })
            addView(TextView(context).apply { text = "隐私政策"; setPadding(0, 24, 0, 24) })
            // The switch is shown only when the caller asks for it; its state is kept across starts.
            if (arguments?.getBoolean("personalized_recommendation") == true) {
                addView(Switch(context).apply {
                    text = "个性化推荐"
                    isChecked = prefs.getBoolean("personalized_recommendation", true)
                    setOnCheckedChangeListener { _, checked -> prefs.edit().putBoolean("personalized_recommendation", checked).apply() }
                })
            }
        }
    }
}
