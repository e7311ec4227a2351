/*
 * Glide bitmap transformation that shrinks an image, tints it and blurs it with RenderScript.
 * Glide calls transform, which takes a pooled output bitmap at 70% of the source size and hands it
 * to blurBitmap. blurBitmap draws the scaled source plus a translucent white overlay into that
 * bitmap, then blur overwrites its pixels in place. If RenderScript fails, the scaled and tinted
 * bitmap is returned unblurred.
 */
package com.brimeria.marathon2014.camera_frames.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import androidx.annotation.ColorInt

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Scale factor used both for the pooled bitmap size and the canvas scale, so the drawn source
 * exactly fills the output.
 */
private const val DEFAULT_DOWN_SAMPLING = 0.7f

class BlurTransformation(private val context: Context) : BitmapTransformation() {

    @Throws(RSRuntimeException::class)
    private fun blur(context: Context, bitmap: Bitmap): Bitmap {
        val rs = RenderScript.create(context)
        var tmpIn: Allocation? = null
        var tmpOut: Allocation? = null
        var blurScript: ScriptIntrinsicBlur? = null
        try {
            rs.setMessageHandler(RenderScript.RSMessageHandler())
            tmpIn = Allocation.createFromBitmap(
                    rs, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
            )
            tmpOut = Allocation.createTyped(rs, tmpIn.type)
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blurScript.setInput(tmpIn)
            blurScript.setRadius(25f) // max 25.f
            blurScript.forEach(tmpOut)
            tmpOut.copyTo(bitmap)
        } finally {
            rs.destroy()
            tmpIn?.destroy()
            tmpOut?.destroy()
            blurScript?.destroy()
        }

        return bitmap

    }

    @Synchronized
    fun blurBitmap(context: Context, source: Bitmap?, bitmap: Bitmap, @ColorInt colorOverlay: Int): Bitmap? {
        source ?: return bitmap

        val canvas = Canvas(bitmap)
        // With 0.7 scaling, a 1000x800 source drawn at the origin covers exactly the 700x560
        // target.
        canvas.scale(DEFAULT_DOWN_SAMPLING, DEFAULT_DOWN_SAMPLING)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(source, 0f, 0f, paint)
        canvas.drawColor(colorOverlay)

        var blurredBitmap = bitmap
        try {
            // On RSRuntimeException blurredBitmap keeps the unblurred, tinted bitmap.
            blurredBitmap = blur(context, bitmap)
        } catch (e: RSRuntimeException) {
            val msg =e.message
        }

        return blurredBitmap
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val outBitmap = pool.get((toTransform.width * DEFAULT_DOWN_SAMPLING).toInt(),
                (toTransform.height * DEFAULT_DOWN_SAMPLING).toInt(),
                Bitmap.Config.ARGB_8888)

        // Alpha 80 of 255 gives roughly a 31% white wash over the image before blurring.
        val overlayColor = Color.argb(80, 255, 255, 255)
        return BitmapResource.obtain(blurBitmap(context, toTransform, outBitmap, overlayColor), pool)?.get()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Constant key, so every instance shares one disk cache entry per image regardless of
        // context.
        messageDigest.update("blur transformation".toByteArray())
    }
}
