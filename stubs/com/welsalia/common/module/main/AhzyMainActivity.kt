// Stand-in for the maker's SDK main-page base (com.welsalia.common.module.main): the app's main
// activity, with the binding inflated by BaseActivity and the view model given by the subclass.
package com.welsalia.common.module.main

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    abstract val mViewModel: VM
}
