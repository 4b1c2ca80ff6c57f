// Stand-in for the maker's common module: the feedback page, a text that opens a mail to the feedback address.
package com.welsalia.common.module.mine.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "意见反馈\n\n请将您的问题或建议发送邮件至：$EMAIL\n\n点击此处发送邮件"
            setPadding(48, 48, 48, 48)
            setOnClickListener {
                // A device without a mail app has nothing to open the mail with.
                runCatching { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$EMAIL"))) }
            }
        }

    companion object {
        const val EMAIL = "feedback@example.com"
    }
}
