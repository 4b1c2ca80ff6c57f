/*
 * Forwards a click on any view to the adapter's item click callback, reporting the holder's root
 * view together with the view actually clicked.
 */
package listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class RootItemClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val item: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClickListener?.onItemClick(holder.binding.root, view, item, holder.adapterPosition)
    }
}
