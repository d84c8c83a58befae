// Stand-in for the maker's SDK VIP page (com.welsalia.common.module.mine.vip): lists the goods of the
// billing stand-in, selects a pay channel and pays through pay.AhzyPay, which answers unpaid, so the
// page never grants VIP. executeAfterVip opens the page and reports, when it closes, whether the user
// is VIP.
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.pay.AhzyPay
import com.welsalia.common.showTextDialog

abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : BaseFragment<VB, VM>() {

    /** Whether the page shows its host's action bar. */
    open fun isSupportToolbar(): Boolean = true

    abstract fun getVipGoodRecyclerView(): RecyclerView

    /** The good item's layout and its variable id for the good; no list without both. */
    abstract fun getGoodItemLayoutId(): Int?

    abstract fun getGoodItemBrId(): Int?

    abstract fun getRecheckVipTextView(): TextView

    abstract fun getProtocolTextView(): TextView

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.run { if (isSupportToolbar()) show() else hide() }
        val layoutId = getGoodItemLayoutId()
        val brId = getGoodItemBrId()
        if (layoutId != null && brId != null) getVipGoodRecyclerView().run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = GoodAdapter(layoutId, brId)
        }
        getRecheckVipTextView().setOnClickListener {
            toast(if (AhzyLib.userIsVip(requireContext())) "会员已生效" else "未查询到会员")
        }
        getProtocolTextView().setOnClickListener {
            requireContext().showTextDialog("会员服务协议", "会员在有效期内可使用全部投屏功能，到期后需重新开通。")
        }
    }

    fun onClickPay(view: View) {
        val good = mViewModel.oGoodList.firstOrNull { it.select.get() } ?: return toast("请选择会员套餐")
        val channel = mViewModel.oPayChannel.value ?: return toast("请选择支付方式")
        if (AhzyLib.getUser(requireContext()) == null) {
            if (mViewModel.isAutoLoginWhenNeed()) AhzyLib.config?.loginActivityProxy?.startLogin(requireActivity())
            else toast("请先登录")
        } else if (!AhzyPay.pay(good.goodInfo, channel)) {
            longToast("支付未完成，未开通会员")
        }
    }

    fun onClickBack(view: View) = onToolbarBackPress()

    override fun onDestroy() {
        super.onDestroy()
        val host = activity ?: return
        if (host.isFinishing) pending?.let { (onFail, onSuccess) ->
            pending = null
            if (AhzyLib.userIsVip(host)) onSuccess() else onFail()
        }
    }

    private inner class GoodAdapter(private val layoutId: Int, private val brId: Int) :
        RecyclerView.Adapter<GoodHolder>() {

        override fun getItemCount() = mViewModel.oGoodList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GoodHolder(DataBindingUtil.inflate(layoutInflater, layoutId, parent, false))

        override fun onBindViewHolder(holder: GoodHolder, position: Int) {
            val good = mViewModel.oGoodList[position]
            holder.binding.setVariable(brId, good)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { mViewModel.onClickSelectGood(good) }
        }
    }

    private class GoodHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** The callbacks of the VIP page opened last, run when it closes. */
        private var pending: Pair<() -> Unit, () -> Unit>? = null

        /**
         * Runs [onSuccess] at once for a VIP user; else opens [page] and, when it closes, runs
         * [onSuccess] if the user is VIP by then, else [onFail]. [extra] and [tag] are not used here.
         */
        @Suppress("UNUSED_PARAMETER")
        fun executeAfterVip(
            activity: Activity, page: Class<out Fragment>, extra: Any?, tag: Any?,
            onFail: () -> Unit, onSuccess: () -> Unit
        ) {
            if (AhzyLib.userIsVip(activity)) return onSuccess()
            pending = onFail to onSuccess
            IntentStarter.create(activity).startFragment(page)
        }
    }
}
