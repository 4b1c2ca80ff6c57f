package adapter

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo

object GoodInfoBindingAdapter {
    // The product's price, e.g. "¥18.0"; nothing without a product.
    fun setGoodInfo(view: TextView, goodInfo: GoodInfo?, extra: Any?) {
        // A null product or a null price sets the text to null, which TextView shows as empty.
        view.text = goodInfo?.price?.let { "¥$it" }
    }
}
