/*
 * The profile screen, built on AhzyMineFragment, which supplies its version label, contact store
 * type and click handlers. Both gotoBuyVip and onClickVip open VipFragment. onActivityCreated must
 * run super before touching the binding; it then links the layout to this fragment and MineVm,
 * sets up the title bar and shows the "mine_inter" interstitial.
 */
package com.velnerel.screencasti.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.AhzyMineFragment
import com.velnerel.screencasti.commd.AdHelp
import com.velnerel.screencasti.commd.SystemHelp
import com.velnerel.screencasti.databinding.FragmentMineBinding
import com.velnerel.screencasti.module.mine.vip.VipFragment
import com.velnerel.screencasti.module.util.DialogHelp
import org.koin.android.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineVm>() {

    /**
     * 获取ViewModel
     */
    override val mViewModel by viewModel<MineVm>()

    override fun getVersionTextView(): TextView = mViewBinding.tvAppVersion

    override fun gotoBuyVip() {
        VipFragment.start(requireActivity())
    }

    fun onClickBack(v: View) {
        requireActivity().finish()
    }

    override fun getContactStoreType(): StoreType {
        return StoreType.ERMA
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a lifecycle owner, LiveData in the layout would not refresh; page and vm let
        // layout expressions call this fragment's handlers and read view-model state.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel

        SystemHelp.titleBarInit(requireActivity())
        AdHelp.showAdInter(requireActivity(), "mine_inter")
    }

    override fun onClickVip(view: View) {
        VipFragment.start(requireActivity())
    }

    /**
     * The account-setting click does not open a screen; it asks the user to confirm logging out.
     */
    override fun onClickAccountSetting(view: View) = DialogHelp.showOutDialog(requireActivity(), "确定要退出登录吗？")

    companion object {
        // The caller is passed as is to IntentStarter.create, so any context it accepts can open
        // this screen.
        fun start(from: Any) {
            IntentStarter.create(from).startFragment(MineFragment::class.java)
        }
    }
}
