// Stand-in for the maker's base framework: a page fragment that inflates its binding B from the type argument.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.lang.reflect.ParameterizedType

abstract class BaseVMFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: B

    abstract fun getViewModel(): VM

    // Every page draws its own tools_layout bar, so the framework bar is never shown.
    open val topBar: QMUITopBarLayout? get() = null

    // Sign-in and VIP are not served: the observers do nothing.
    val loginObserver: Lazy<LifecycleObserver> = lazy { object : DefaultLifecycleObserver {} }
    val vipObserver: Lazy<LifecycleObserver> = lazy { object : DefaultLifecycleObserver {} }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The first ViewDataBinding type argument found up the class chain is the page's binding.
        var cls: Class<*> = javaClass
        var bindingClass: Class<*>? = null
        while (bindingClass == null) {
            bindingClass = (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) } as Class<*>?
            cls = cls.superclass
        }
        mViewBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        return mViewBinding.root
    }

    fun finishPage() {
        requireActivity().finish()
    }
}
