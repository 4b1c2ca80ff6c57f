package bindingadapter

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

/**
 * In loadImage, a file that can't be decoded gives a null bitmap, which clears the ImageView.
 */
object ViewHelper {

    // Shows the image file at path, e.g. the saved area photo.
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) = view.setImageBitmap(BitmapFactory.decodeFile(path))

    // Clips the view to its (rounded) background once, on a full rebind.
    @JvmStatic
    fun setupView(view: View) {
        view.clipToOutline = true
    }
}
