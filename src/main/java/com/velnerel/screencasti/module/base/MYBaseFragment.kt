/*
 * Abstract fragment base that joins the SDK's BaseFragment with a coroutine scope tied to the
 * fragment's lifecycle and a back-click handler that layouts can bind.
 */
package com.velnerel.screencasti.module.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The app's page base: the SDK's BaseFragment, a coroutine scope that ends with the page, and the
 * back button the layouts bind.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : MYBaseViewModel> : BaseFragment<VB, VM>(), CoroutineScope {

    /**
     * This is a getter, so each access reads lifecycleScope again. Coroutines started in this
     * scope are cancelled when the fragment's lifecycle is destroyed.
     */
    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    /**
     * The View parameter lets a layout bind this as a click handler. The view itself is ignored,
     * and only onToolbarBackPress is called.
     */
    fun onClickBack(view: View) {
        onToolbarBackPress()
    }
}
