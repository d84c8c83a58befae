// Stand-in for the maker's SDK (com.welsalia.base, not served by any registry): the fragment base
// class. It inflates the data binding named by the subclass's type argument and hands the page's
// arguments to its view model.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: VB

    abstract val mViewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(javaClass, inflater, container)
        mViewModel.onPauseBundle(arguments)
        return mViewBinding.root
    }

    /** Leaves the page: the activity that hosts it closes. */
    open fun onToolbarBackPress() {
        activity?.finish()
    }
}

/** Inflates the ViewDataBinding class that [owner] names among its superclasses' type arguments. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewDataBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, container: ViewGroup?): VB {
    var type: java.lang.reflect.Type? = owner.genericSuperclass
    while (type != null) {
        if (type is java.lang.reflect.ParameterizedType) {
            val binding = type.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it) }
            if (binding != null) {
                return binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, container, false) as VB
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("no binding type argument on $owner")
}
