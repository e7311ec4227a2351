/*
 * Shows a grid of cheer-card template images followed by one footer row with an open-gallery
 * button. getItemCount and getItemViewType together reserve the position just past the last
 * template for the footer, and onCreateViewHolder inflates a different layout for it. Template
 * rows load their image from the template's src with Glide and, when tapped, pass that src to the
 * listener given to the constructor. The footer row forwards its button tap to the same listener's
 * openGalleryClick.
 */
package com.brimeria.marathon2014.cheer_cards_native.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.cheer_cards_native.beans.TemplateList

class CheerCardTemplateNativeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var mTemplateList: ArrayList<TemplateList>? = ArrayList()
    /**
     * View type for the footer row; template rows keep the base adapter's default type, 0, so the
     * two never collide.
     */
    val footerView = 1
    private var mContext: Context? = null
    private var mListener:OnTemplateClickListener?=null

    /**
     * Leaves the list empty and the context and listener null, so the adapter shows only the
     * footer and its button does nothing.
     */
    constructor()


    constructor(
        context: Context,
        templateLists: ArrayList<TemplateList>,
        listener: OnTemplateClickListener
    ) {
        mContext = context
        this.mTemplateList = templateLists
        mListener = listener
    }

    // One extra row at the end for the footer
    override fun getItemCount(): Int {
        // A null list shows nothing; an empty list still shows the footer, and 3 templates give 4
        // rows with the footer at position 3.
        return if (mTemplateList != null) if (mTemplateList!!.size == 0) 1 else mTemplateList!!.size + 1 else 0
    }


    override fun getItemViewType(position: Int): Int {
        // Position equal to the list size is the extra footer slot, so with an empty list position
        // 0 is the footer.
        return if (mTemplateList != null) if (position == mTemplateList!!.size) footerView else super.getItemViewType(
            position
        ) else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Footer holders fall through here: footer rows get no image, and their button's click is set
            // in FooterViewHolder.
            if (holder is CheerCardTemplateAdapterHolder) {
                if (Util.notEmpty(mTemplateList)) {
                    // Position is a valid index here because the footer row never reaches this
                    // branch.
                    val url = mTemplateList?.get(position)?.src
                    Glide.with(mContext!!)
                        .load(url)
                        .thumbnail(0.5f)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.gallery_default_image)
                                .error(R.drawable.gallery_default_image)
                                .override(
                                    Target.SIZE_ORIGINAL,
                                    Target.SIZE_ORIGINAL
                                )
                        )
                        .into(holder.ivTemplateDetail)
                }

                // The click reads the template at the position captured when the row was bound.
                holder.ivTemplateDetail.setOnClickListener {
                    mListener?.templateClicked(mTemplateList?.get(position)?.src)
                }
            }
        } catch (e: Exception) {
            Log.e("CheerCardTemplateNative", "Failed to bind template row at $position", e)
            // On any bind failure the row falls back to the placeholder and loses its click, so it
            // cannot report a template.
            if (holder is CheerCardTemplateAdapterHolder) {
                holder.ivTemplateDetail.setImageResource(R.drawable.gallery_default_image)
                holder.ivTemplateDetail.setOnClickListener(null)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == footerView) {
            val view =LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_cheer_cards_template_footer_layout, parent, false)
            // The listener is handed over at creation because the footer wires its button once,
            // not on each bind.
            return FooterViewHolder(view,mListener)
        }

        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row_cheer_cards_template_native_layout, parent, false)

        return CheerCardTemplateAdapterHolder(view)
    }

    class CheerCardTemplateAdapterHolder(v: View) : RecyclerView.ViewHolder(v) {
        var ivTemplateDetail: ImageView = v.findViewById(R.id.iv_template)
    }
    class FooterViewHolder(itemView: View,mListener: OnTemplateClickListener?) : RecyclerView.ViewHolder(itemView) {
        private val btnOpengallery: Button = itemView.findViewById(R.id.btn_open_gallery)

        init {
            // Safe-call leaves the tap with no effect when the adapter was built without a
            // listener.
            btnOpengallery.setOnClickListener { mListener?.openGalleryClick() }
        }
    }

    interface OnTemplateClickListener{
        /**
         * Receives the template's src URL, not an identifier, despite the parameter name.
         */
        fun templateClicked(id:String?)
        fun openGalleryClick()
    }


}
