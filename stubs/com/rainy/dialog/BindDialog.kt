// Stand-in for the com.rainy.dialog helper (not served by any registry): builds an android
// Dialog from a data-binding layout, sized as a share of the screen, placed by gravity on a
// white background rounded by the radius (dp), hands the binding and the dialog to the action
// and shows it.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

fun <VB : ViewDataBinding> bindDialog(block: DialogBuilder<VB>.() -> Unit): DialogBuilder<VB> =
    DialogBuilder<VB>().apply(block)

class DialogBuilder<VB : ViewDataBinding> {
    private var layoutId = 0
    private var widthScale = 0f
    private var heightScale = 0f
    private var gravity = Gravity.CENTER
    private var radius = 0f
    private var action: (VB, Dialog?) -> Unit = { _, _ -> }

    fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

    /** Width as a share of the screen's; unset, the content decides. */
    fun setWidthScale(scale: Float) = apply { widthScale = scale }

    fun setHeightScale(scale: Float) = apply { heightScale = scale }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setRadius(radius: Float) = apply { this.radius = radius }

    fun setAction(action: (binding: VB, dialog: Dialog?) -> Unit) = apply { this.action = action }

    fun show(activity: FragmentActivity): Dialog {
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(activity), layoutId, null, false)
        val metrics = activity.resources.displayMetrics
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = radius * metrics.density
            })
            window.setGravity(gravity)
            window.setLayout(share(widthScale, metrics.widthPixels), share(heightScale, metrics.heightPixels))
        }
        action(binding, dialog)
        dialog.show()
        return dialog
    }

    private fun share(scale: Float, side: Int) =
        if (scale > 0) (side * scale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
}
