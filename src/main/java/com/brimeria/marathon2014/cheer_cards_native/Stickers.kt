package com.brimeria.marathon2014.cheer_cards_native

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.databinding.CheerCardStickerBinding

/**
 * A sticker on the cheer card: its image and a remove button; dragging it moves it about inside
 * the card it was added to.
 */
class Stickers(context: Context) : FrameLayout(context) {

    interface OnStickerClickListener {
        fun removeSticker(stickers: Stickers)
    }

    private val binding = CheerCardStickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    fun setStickerImage(url: String?, parent: RelativeLayout, listener: OnStickerClickListener) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions()
                        .placeholder(R.drawable.gallery_default_image)
                        .error(R.drawable.gallery_default_image))
                .into(binding.ivSticker)
        binding.ivRemove.setOnClickListener { listener.removeSticker(this) }
        setOnTouchListener { _, event -> drag(event, parent) }
    }

    /**
     * Hides the remove button and the sticker's outline, so a captured card shows only the image.
     */
    fun removeBackground() {
        binding.ivRemove.visibility = View.GONE
        binding.root.background = null
    }

    /**
     * Moves the sticker by the finger's travel, kept inside the parent's bounds.
     */
    private fun drag(event: MotionEvent, parent: RelativeLayout): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            x = (x + event.rawX - lastX).coerceIn(0f, maxOf(0, parent.width - width).toFloat())
            y = (y + event.rawY - lastY).coerceIn(0f, maxOf(0, parent.height - height).toFloat())
        }
        lastX = event.rawX
        lastY = event.rawY
        return true
    }
}
