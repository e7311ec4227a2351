/*
 * Shows five fixed selfie frame drawables. Glide loads each one with every disk cache strategy
 * enabled. A tap passes that drawable's resource ID, not its position, to the listener. If the
 * context is null the image is not loaded, and if the listener is null taps are ignored.
 */
package com.brimeria.marathon2014.camera_frames.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brimeria.marathon2014.R

class SelfieFramesAdapter(private var mContext: Context?, private var mListener: OnSelfieFrameClickListener?) : RecyclerView.Adapter<SelfieFramesAdapter.ViewHolder>() {
    /**
     * Fixed at construction, so getItemCount always returns 5.
     */
    private val framesData: Array<Int>

    init {
        framesData = arrayOf(R.drawable.selfie_frame_1_, R.drawable.selfie_frame_2_, R.drawable.selfie_frame_3_, R.drawable.selfie_frame_4_, R.drawable.selfie_frame_5_)
    }

    override fun getItemCount(): Int {
        return framesData.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (mContext != null)
            Glide.with(mContext!!)
                    .load(framesData[position])
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(viewHolder.ivSelfieFrame)

        // The listener captures the position bound here. Because the array never changes, the
        // reported ID always matches the image shown.
        viewHolder.ivSelfieFrame.setOnClickListener { view ->
            if (mListener != null)
                mListener!!.onSeflieFrameClick(framesData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_selfie_frame, parent, false)
        return ViewHolder(view)
    }

    interface OnSelfieFrameClickListener {
        fun onSeflieFrameClick(image: Int)
    }

    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {

        var ivSelfieFrame: ImageView
        init {
            ivSelfieFrame = itemLayoutView.findViewById(R.id.iv_selfie_frame)
        }

    }
}
