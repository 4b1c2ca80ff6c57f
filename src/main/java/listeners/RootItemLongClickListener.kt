/*
 * Relays a long click to the adapter's long click callback with the holder's root view and the
 * pressed view.
 */
package listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class RootItemLongClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val item: Any?
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        adapter.onItemLongClickListener?.onItemLongClick(holder.binding.root, view)
        // Returning false reports the long click as not consumed.
        return false
    }
}
