/*
 * Shows one image row per sticker and reports a tapped sticker to the listener. Each row loads its
 * sticker's src with Glide, showing a default image while loading or after an error, and a tap
 * passes that src to stickerClicked. No footer or second view type exists, so every row uses the
 * same layout and holder.
 */
package com.brimeria.marathon2014.cheer_cards_native.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brimeria.marathon2014.R
import com.tcs.marathonproduct.cheer_cards_native.beans.StickerList

class StickerRecyclerAdapter(var context: Context, private var stickerLists: ArrayList<StickerList>?,private var listener: OnTemplateClickListener?) : RecyclerView.Adapter<StickerRecyclerAdapter.StickerHolder>() {

    override fun getItemCount(): Int {
        // A null list shows no rows, so onBindViewHolder never indexes it.
        return if (stickerLists != null) stickerLists!!.size else 0
    }


    override fun onBindViewHolder(holder: StickerHolder, position: Int) {
        try {
            val url = stickerLists?.get(position)?.src

            // Disk caching is off, so each bind loads the sticker again; the default image covers
            // the load and any failure.
            Glide.with(context)
                .load(url)
                    .apply(RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.gallery_default_image)
                        .error(R.drawable.gallery_default_image))
                .into(holder.ivStickerDetail)

            // The click reads the sticker at the position captured at bind time, and a null
            // listener makes the tap do nothing.
            holder.ivStickerDetail.setOnClickListener {
                listener?.stickerClicked(stickerLists?.get(position)?.src)
            }
        } catch (e: Exception) {
            Log.e("StickerRecyclerAdapter", "Could not bind sticker row at $position", e)
            // After a failed bind the row shows the default image and clears its click listener,
            // so no stale sticker is reported.
            holder.ivStickerDetail.setImageResource(R.drawable.gallery_default_image)
            holder.ivStickerDetail.setOnClickListener(null)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerHolder {

        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_sticker, parent, false)
        return StickerHolder(view)
    }


    class StickerHolder(v: View) : RecyclerView.ViewHolder(v) {
        var ivStickerDetail: ImageView = v.findViewById(R.id.iv_sticker)
    }

    interface OnTemplateClickListener {
        /**
         * Receives the sticker's src URL, which is what onBindViewHolder passes.
         */
        fun stickerClicked(id: String?)
    }
}
