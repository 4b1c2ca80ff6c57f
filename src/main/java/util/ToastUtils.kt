/*
 * Shows a short toast through the fragment's context, so the fragment must be attached.
 */
package util

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    fun show(fragment: Fragment, msg: String) = Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
}
