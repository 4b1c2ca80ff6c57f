/*
 * Forwards a click to the adapter's item click callback with the clicked view twice, the item and
 * the holder's current position.
 */
package listeners

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val item: Any?
) : View.OnClickListener{
    override fun onClick(view: View) {
        adapter.onItemClickListener?.onItemClick(view, view, item, holder.adapterPosition)
    }
}
