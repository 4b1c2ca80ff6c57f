package bindingadapter

import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/**
 * Binding adapters of the layouts: clicks, visibility, press feedback and images by name.
 */
object ViewBindingHelper {

    /**
     * A null listener removes any click listener from the view.
     */
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    // Hidden views are GONE unless another state (e.g. INVISIBLE) is given.
    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View, visible: Boolean, hiddenState: Int = View.GONE) {
        view.visibility = if (visible) View.VISIBLE else hiddenState
    }

    @JvmStatic
    fun setFlag(view: View, flag: Boolean) {
        // false disables the view, so its click listener stops firing.
        view.isEnabled = flag
    }

    /**
     * Press dims the view to alpha, and release or cancel restores 1. Each setOnTouchListener
     * replaces the previous one, so only the last of setViewAlpha and scaleViewWrapPop works on a
     * given view.
     */
    @JvmStatic
    fun setViewAlpha(view: View, alpha: Float) = onPress(view) { view.alpha = if (it) alpha else 1f }

    @JvmStatic
    fun scaleViewWrapPop(view: View, scale: Float) = onPress(view) {
        view.scaleX = if (it) scale else 1f
        // Y copies X so the view scales evenly, e.g. 0.9 on both axes while pressed.
        view.scaleY = view.scaleX
    }

    // The drawable is looked up by name, e.g. "conversion_ic1".
    @JvmStatic
    fun bindImageByName(view: ImageView, name: String?) =
        view.setImageResource(view.resources.getIdentifier(name ?: "", "drawable", view.context.packageName))

    /**
     * The background must be a GradientDrawable (a shape drawable); any other background throws
     * ClassCastException.
     */
    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) = (view.background as GradientDrawable).setColor(color)

    // The touch is not consumed, so the view's click listener still runs.
    private fun onPress(view: View, pressed: (Boolean) -> Unit) = view.setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pressed(true)
            // CANCEL also resets, so a press taken over by a scrolling parent doesn't stay dimmed
            // or shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressed(false)
        }
        false
    }
}
