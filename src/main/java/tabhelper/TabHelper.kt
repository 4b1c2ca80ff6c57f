package tabhelper

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welrador.mobileceju.R
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Bottom tabs: one tab per fragment class, tagged with its index ("0", "1", ...), each with an
 * icon that switches to its selected form while the tab is current, and a label.
 */
abstract class TabHelper(
    private val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val defaultTab: Int
) {
    abstract val indicatorIconId: Int
    abstract val tabColor: Int
    abstract val fragmentClasses: Array<Class<*>>
    abstract val iconIds: Array<Int>
    abstract val selectedIconIds: Array<Int>
    abstract val tabLabelIds: Array<Int>

    private var listener: TabHost.OnTabChangeListener? = null
    private val icons = ArrayList<ImageView>()

    fun setup() {
        tabHost.setup(context, fragmentManager, R.id.real_tab_content)
        fragmentClasses.forEachIndexed { i, cls ->
            tabHost.addTab(i.toString(), indicator(i), cls, null)
        }
        tabHost.currentTab = defaultTab
        updateIcons()
        tabHost.setOnTabChangedListener { tabId ->
            updateIcons()
            listener?.onTabChanged(tabId)
        }
    }

    fun setOnTabChangeListener(listener: TabHost.OnTabChangeListener) {
        this.listener = listener
    }

    private fun indicator(i: Int) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context).also { it.id = indicatorIconId; icons.add(it) })
        addView(TextView(context).apply {
            setText(tabLabelIds[i])
            setTextColor(tabColor)
        })
    }

    private fun updateIcons() = icons.forEachIndexed { i, icon ->
        icon.setImageResource(if (i == tabHost.currentTab) selectedIconIds[i] else iconIds[i])
    }
}
