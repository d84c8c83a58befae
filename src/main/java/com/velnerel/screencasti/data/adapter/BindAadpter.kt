/*
 * Fills views from cast data: device rows into a LinearLayout, a thumbnail or kind icon into an
 * ImageView, and a formatted time into a TextView. bindVideoOnceImage tries a thumbnail first and
 * falls back to bindHisImage's icons.
 */
package com.velnerel.screencasti.data.adapter

import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lornerel.lib.screening.bean.DeviceInfo
import com.velnerel.screencasti.R
import com.velnerel.screencasti.commd.TimeHelp
import com.velnerel.screencasti.data.bean.MediaResourceEntity
import com.velnerel.screencasti.module.link.LinkVm

/** One layout_device_info row per device, showing its name; a tap hands the device to [listener]. */
fun LinearLayout.bindDeviceList(list: List<DeviceInfo>?, listener: LinkVm.OnDeviceClickListener?) {
    // Clearing first makes each call replace the rows instead of adding to them; a null list
    // leaves the layout empty.
    removeAllViews()
    list?.forEach { device ->
        val row = LayoutInflater.from(context).inflate(R.layout.layout_device_info, this, false) as TextView
        row.text = device.name
        // With a null listener, the rows stay tappable but a tap does nothing.
        row.setOnClickListener { listener?.onDeviceClick(device) }
        addView(row)
    }
}

/** A picture's own image or a video's frame; music, or a file that cannot be read, shows its kind's icon. */
@Suppress("DEPRECATION")
fun bindVideoOnceImage(view: ImageView, entity: MediaResourceEntity?) {
    val thumb = entity?.let {
        // Any exception from reading the file becomes null, which falls through to the icons
        // below.
        runCatching {
            // Any type other than the two labels checked here goes through the video thumbnail.
            when (it.type) {
                "图片" -> ThumbnailUtils.createImageThumbnail(it.path, MediaStore.Images.Thumbnails.MINI_KIND)
                "音频" -> null
                else -> ThumbnailUtils.createVideoThumbnail(it.path, MediaStore.Video.Thumbnails.MINI_KIND)
            }
        }.getOrNull()
    }
    when {
        thumb != null -> view.setImageBitmap(thumb)
        entity?.type == "音频" -> view.setImageResource(R.drawable.icon_music)
        else -> bindHisImage(view, entity)
    }
}

/** The icon of the entry's kind. */
fun bindHisImage(view: ImageView, entity: MediaResourceEntity?) {
    view.setImageResource(
        when (entity?.type) {
            // A null entity sets resource id 0 instead of a kind icon.
            null -> 0
            "图片" -> R.drawable.his_image
            "音频" -> R.drawable.his_music
            else -> R.drawable.his_video
        }
    )
}

fun bindTextTime(view: TextView, time: Long) {
    view.text = TimeHelp.getTime(time)
}
