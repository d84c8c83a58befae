/*
 * Shows the stored cast history in a list and lets each row be replayed or deleted. Once the
 * binding is wired, the fragment attaches the adapter, observes the view model's mListData to
 * submit each new list, and starts the first load in a coroutine. A delete goes through the view
 * model, which reloads the list, so the observer refreshes the rows without extra work here.
 */
package com.velnerel.screencasti.module.his

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.util.IntentStarter
import com.velnerel.screencasti.BR
import com.velnerel.screencasti.R
import com.velnerel.screencasti.data.bean.MediaResourceEntity
import com.velnerel.screencasti.databinding.FragmentHisBinding
import com.velnerel.screencasti.module.base.MYBaseFragment
import com.velnerel.screencasti.module.file.PlayHelp
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 投屏记录: the cast files; a row casts its file again, its delete button removes it.
 */
class HisFragment : MYBaseFragment<FragmentHisBinding, HisVm>() {
    override val mViewModel by viewModel<HisVm>()
    private val mAdapter by lazy {
        object : CommonAdapter<MediaResourceEntity>(
            ListHelper.getSimpleItemCallback(), BR.viewModel, BR.onClickItem, listener = OnItemClickListener { _, view, item, _ ->
                when (view.id) {
                    // Runs in a coroutine because HisVm.delete suspends; its reload reaches the
                    // list through the observer.
                    R.id.delete -> launch { mViewModel.delete(item) }
                    R.id.content -> PlayHelp.play(this@HisFragment, item)
                }
            }
        ) {
            // Every row uses the same item layout, whatever the view type.
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_his
            }
        }
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(HisFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel

        mViewBinding.recyclerView.adapter = mAdapter
        mViewModel.mListData.observe(this) {
            mAdapter.submitList(it)
        }
        launch {
            mViewModel.loadData()
        }
    }
}
