/*
 * Binds the area-conversion screen layout to an AreaFragment, an AreaVm and an add-click listener,
 * and passes values on to two included layouts, the tools bar and the number pad. Each setter or
 * LiveData change ORs a bit into dirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of the flags, clears them, and updates only the views whose bits are set. The bits are
 * 0x1 for the primary unit LiveData, 0x2 for the secondary unit, 0x4 for onclickAdd, 0x8 for page,
 * 0x10 for viewModel and 0x20 for a full invalidation. Six ClickCallback listeners send taps on
 * the unit rows through _internalCallbackOnClick to the fragment's showSelectDialog.
 */
package com.welrador.mobileceju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrador.mobileceju.BR
import com.welrador.mobileceju.R
import com.welrador.mobileceju.data.bean.SelectBean
import com.welrador.mobileceju.module.conversion.area.AreaFragment
import com.welrador.mobileceju.module.conversion.area.AreaVm
import bindingadapter.ViewBindingHelper
import callback.ClickCallback

/**
 * The os array comes from mapBindings and has 11 slots, laid out by the companion's include and id
 * tables. Slots 9 and 10 are the two EditTexts given to the base class. The 2 matches the two
 * local field ids, 0 and 1, that executeBindings registers its LiveData under.
 */
class FragmentArea1BindingImpl private constructor(
  component: DataBindingComponent?,
  view: View,
  os: Array<Any?>,
) : FragmentArea1Binding(component, view, 2, os[9] as EditText,
    os[10] as EditText), ClickCallback.Listener {
  private val callback29: View.OnClickListener

  private val callback30: View.OnClickListener

  private val callback28: View.OnClickListener

  private val callback32: View.OnClickListener

  private val callback31: View.OnClickListener

  private val callback27: View.OnClickListener

  private val container: LinearLayout

  private val primaryIcon: ImageView

  private val primaryNameView: TextView

  private val primaryUnitView: TextView

  private val secondaryIcon: ImageView

  private val secondaryNameView: TextView

  private val secondaryUnitView: TextView

  private val toolsLayoutBinding: ToolsLayoutBinding

  private val numLayoutBinding: NumLayoutBinding

  // Cached back-button listener handed to the tools layout
  private var pageOnClickBackUpListener: OnClickListenerImpl? = null

  /**
   * Starting at -1 sets every bit, and the init block then replaces the value with 0x20 through
   * invalidateAll.
   */
  private var dirtyFlags: Long = -1L

  constructor(component: DataBindingComponent?, view: View) : this(
    component, view,
    ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds)
  )

  /**
   * setContainedBinding ties the included bindings to this one, and setTag(null) clears the layout
   * tags once mapBindings has used them. The casts depend on the slot order set in the companion
   * tables.
   */
  init {
    this.toolsLayoutBinding = os[7] as ToolsLayoutBinding
    setContainedBinding(this.toolsLayoutBinding)
    this.container = (os[0] as LinearLayout).also {
      it.setTag(null)
    }
    this.numLayoutBinding = os[8] as NumLayoutBinding
    setContainedBinding(this.numLayoutBinding)
    this.primaryNameView = (os[1] as TextView).also {
      it.setTag(null)
    }
    this.primaryUnitView = (os[2] as TextView).also {
      it.setTag(null)
    }
    this.primaryIcon = (os[3] as ImageView).also {
      it.setTag(null)
    }
    this.secondaryNameView = (os[4] as TextView).also {
      it.setTag(null)
    }
    this.secondaryUnitView = (os[5] as TextView).also {
      it.setTag(null)
    }
    this.secondaryIcon = (os[6] as ImageView).also {
      it.setTag(null)
    }
    setRootTag(view)
    // listeners
    this.callback27 = ClickCallback(this, 1)
    this.callback29 = ClickCallback(this, 3)
    this.callback30 = ClickCallback(this, 4)
    this.callback28 = ClickCallback(this, 2)
    this.callback32 = ClickCallback(this, 6)
    this.callback31 = ClickCallback(this, 5)
    invalidateAll()
  }

  /**
   * Only 0x20 is set here, but 0x20 is part of every mask that executeBindings tests, so the next
   * pass rebinds everything. The child bindings are invalidated as well.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L
    }
    toolsLayoutBinding.invalidateAll()
    numLayoutBinding.invalidateAll()
    requestRebind()
  }

  /**
   * This binding's own flags are checked under the lock first, then each included binding, so a
   * pending change in any child also counts.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    if (toolsLayoutBinding.hasPendingBindings()) {
      return true
    }
    if (numLayoutBinding.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * Unknown ids return false, which lets the caller know that this layout does not declare that
   * variable.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    when (variableId) {
        BR.onclickAdd -> {
            setOnclickAdd(variable as View.OnClickListener?)
        }
        BR.page -> {
            setPage(variable as AreaFragment?)
        }
        BR.viewModel -> {
            setViewModel(variable as AreaVm?)
        }
        else -> {
            return false
        }
    }
    return true
  }

  /**
   * Each setter follows the same order: store the value, OR in its bit under the lock, notify
   * observers of the property, then schedule a rebind.
   */
  override fun setOnclickAdd(OnclickAdd: View.OnClickListener?) {
    this.mOnclickAdd = OnclickAdd
    synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4L
    }
    notifyPropertyChanged(BR.onclickAdd)
    super.requestRebind()
  }

  override fun setPage(Page: AreaFragment?) {
    this.mPage = Page
    synchronized(this) {
        dirtyFlags = dirtyFlags or 0x8L
    }
    notifyPropertyChanged(BR.page)
    super.requestRebind()
  }

  override fun setViewModel(ViewModel: AreaVm?) {
    this.mViewModel = ViewModel
    synchronized(this) {
        dirtyFlags = dirtyFlags or 0x10L
    }
    notifyPropertyChanged(BR.viewModel)
    super.requestRebind()
  }

  /**
   * Forwarding the owner keeps the LiveData observers in the included layouts on the same
   * lifecycle as this binding.
   */
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    toolsLayoutBinding.setLifecycleOwner(lifecycleOwner)
    numLayoutBinding.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Ids 0 and 1 match the registration ids used in executeBindings for the primary and secondary
   * unit LiveData. Any other id is ignored.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelPrimaryUnit(`object` as MutableLiveData<SelectBean?>?, fieldId)
        }
        1 -> {
            return onChangeViewModelSecondaryUnit(`object` as MutableLiveData<SelectBean?>?, fieldId)
        }
    }
    return false
  }

  /**
   * Only a BR._all change marks the binding dirty. Any other field id returns false, so no rebind
   * follows.
   */
  private fun onChangeViewModelPrimaryUnit(ViewModelPrimaryUnit: MutableLiveData<SelectBean?>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeViewModelSecondaryUnit(ViewModelSecondaryUnit: MutableLiveData<SelectBean?>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  /**
   * Example: if only the secondary LiveData changed, the flags are 0x2. The masks 0x33 and 0x32
   * match while 0x31, 0x28, 0x20 and 0x24 do not, so only the two secondary text views are
   * rewritten.
   */
  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var OnclickAdd: View.OnClickListener? = this.mOnclickAdd
    var Page: AreaFragment? = this.mPage
    var viewModelPrimaryUnit: LiveData<*>? = null

    var viewModelPrimaryUnitValueName: String? = null
    var viewModelSecondaryUnitValueUnit: String? = null
    var viewModelPrimaryUnitValueUnit: String? = null
    var viewModelSecondaryUnitValueName: String? = null
    var viewModelSecondaryUnit: LiveData<*>? = null
    var viewModel: AreaVm? = this.mViewModel
    var viewModelPrimaryUnitValue: SelectBean? = null
    var viewModelSecondaryUnitValue: SelectBean? = null
    var pageOnClickBackUp: OnClickListenerImpl? = null
    // 0x28 means the page changed or everything is invalid. The listener object is cached and
    // reused, and only the fragment it points to is replaced. When Page is null, pageOnClickBackUp
    // stays null and the tools bar's leftClick is cleared.
    if ((dirtyFlags and 0x28) != 0L && Page != null) {
        var listener = this.pageOnClickBackUpListener
        if (listener == null) {
            listener = OnClickListenerImpl()
            this.pageOnClickBackUpListener = listener
        }
        pageOnClickBackUp = listener.setValue(Page)
    }
    if ((dirtyFlags and 0x33) != 0L) {
        if ((dirtyFlags and 0x31) != 0L) {
            // updateLiveDataRegistration moves the observer to the current view model's LiveData,
            // or drops it when that is null. After the view model is swapped, changes to the old
            // LiveData no longer mark this binding dirty.
            viewModelPrimaryUnit = viewModel?.primaryUnit
            updateLiveDataRegistration(0, viewModelPrimaryUnit)

            if (viewModelPrimaryUnit != null) {
                viewModelPrimaryUnitValue = viewModelPrimaryUnit.getValue() as SelectBean?
            }
            // When the bean is null, name and unit stay null and the setText calls below clear the
            // text views.
            if (viewModelPrimaryUnitValue != null) {
                viewModelPrimaryUnitValueName = viewModelPrimaryUnitValue.name
                viewModelPrimaryUnitValueUnit = viewModelPrimaryUnitValue.unit
            }
        }

        // 0x32 covers a view model change, a secondary LiveData change or a full invalidation.
        if ((dirtyFlags and 0x32) != 0L) {
            viewModelSecondaryUnit = viewModel?.secondaryUnit
            updateLiveDataRegistration(1, viewModelSecondaryUnit)

            if (viewModelSecondaryUnit != null) {
                viewModelSecondaryUnitValue = viewModelSecondaryUnit.getValue() as SelectBean?
            }
            if (viewModelSecondaryUnitValue != null) {
                viewModelSecondaryUnitValueUnit = viewModelSecondaryUnitValue.unit
                viewModelSecondaryUnitValueName = viewModelSecondaryUnitValue.name
            }
        }
    }
    if ((dirtyFlags and 0x28) != 0L) {
        this.toolsLayoutBinding.leftClick = pageOnClickBackUp
    }
    if ((dirtyFlags and 0x20) != 0L) {
        // The fixed toolbar setup and the six row click listeners depend on nothing that can
        // change, so they are applied only on a full invalidation.
        this.toolsLayoutBinding.leftIcon = R.drawable.ic_back_normal
        this.toolsLayoutBinding.rightShow = false
        this.toolsLayoutBinding.title = "面积换算"
        ViewBindingHelper.setClickListener(this.primaryNameView, this.callback27)
        ViewBindingHelper.setClickListener(this.primaryUnitView, this.callback28)
        ViewBindingHelper.setClickListener(this.primaryIcon, this.callback29)
        ViewBindingHelper.setClickListener(this.secondaryNameView, this.callback30)
        ViewBindingHelper.setClickListener(this.secondaryUnitView, this.callback31)
        ViewBindingHelper.setClickListener(this.secondaryIcon, this.callback32)
    }
    if ((dirtyFlags and 0x24) != 0L) {
        // 0x24 means either onclickAdd changed or everything is invalid. The listener is passed
        // straight to the number pad.
        this.numLayoutBinding.onclickAdd = OnclickAdd
    }
    if ((dirtyFlags and 0x31) != 0L) {
        TextViewBindingAdapter.setText(this.primaryNameView, viewModelPrimaryUnitValueName)
        TextViewBindingAdapter.setText(this.primaryUnitView, viewModelPrimaryUnitValueUnit)
    }
    if ((dirtyFlags and 0x32) != 0L) {
        TextViewBindingAdapter.setText(this.secondaryNameView, viewModelSecondaryUnitValueName)
        TextViewBindingAdapter.setText(this.secondaryUnitView, viewModelSecondaryUnitValueUnit)
    }
    // The child bindings run after their variables have been set above, so they apply those values
    // in this same pass.
    executeBindingsOn(toolsLayoutBinding)
    executeBindingsOn(numLayoutBinding)
  }
  /**
   * Clicks do nothing while no page is set. Ids 1 to 3 open the selector with 0, for the primary
   * unit, and ids 4 to 6 open it with 1, for the secondary unit.
   */
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?): Unit {
    val Page = this.mPage
    if (Page == null) return
    when(sourceId) {
      1 -> Page.showSelectDialog(0)
      2 -> Page.showSelectDialog(0)
      3 -> Page.showSelectDialog(0)
      6 -> Page.showSelectDialog(1)
      4 -> Page.showSelectDialog(1)
      5 -> Page.showSelectDialog(1)
      else -> {}
    }
  }

  /**
   * Holds the fragment for the back button. A click finishes the fragment's host activity when one
   * is attached.
   */
  class OnClickListenerImpl : View.OnClickListener{
    private var value: AreaFragment? = null

    override fun onClick(arg0: View) {
      value!!.activity?.finish()
    }

    /**
     * Returns null when given null, so the binding clears the click handler instead of keeping one
     * with no fragment.
     */
    fun setValue(value: AreaFragment?): OnClickListenerImpl?  {
        this.value = value
        return if (value == null) null else this
    }
  }
  companion object {
    @JvmStatic
    private val sIncludes: ViewDataBinding.IncludedLayouts

    @JvmStatic
    private val sViewsWithIds: SparseIntArray

    init  {
        // Slot 0, the root LinearLayout, holds tools_layout at slot 7 and num_layout at slot 8.
        // The two edit-text ids map to slots 9 and 10, which makes 11 slots in total.
        val includes = ViewDataBinding.IncludedLayouts(11)
      includes.setIncludes(0,
        arrayOf("tools_layout", "num_layout"),
        intArrayOf(7, 8),
        intArrayOf(R.layout.tools_layout, R.layout.num_layout))
      sIncludes = includes
      val viewsWithIds = SparseIntArray()
      viewsWithIds.put(R.id.et_primary_num, 9)
      viewsWithIds.put(R.id.et_secondary_num, 10)
      sViewsWithIds = viewsWithIds
    }
  }
}
