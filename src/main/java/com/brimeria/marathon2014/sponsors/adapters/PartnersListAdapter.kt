/*
 * RecyclerView adapter that lists partners, each row showing a title and a Glide-loaded logo. Data
 * and context arrive through the two-argument constructor. The no-argument form yields an empty
 * list with no context, so binding skips image loading. Tapping a logo opens the partner's link
 * with ACTION_VIEW, but only when NetworkUtils reports the device online and the link is
 * non-empty.
 */
package com.brimeria.marathon2014.sponsors.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.sponsors.beans.SponsorsPartnersListData

class PartnersListAdapter : RecyclerView.Adapter<PartnersListAdapter.PartnersViewHolder> {

    private var mPartnersLists: ArrayList<SponsorsPartnersListData>? = null
    private var mContext :Context? =null
    constructor():super(){
        mPartnersLists = ArrayList()
    }

    constructor(mContext:Context,partnersList:ArrayList<SponsorsPartnersListData>):super(){
        this.mContext = mContext
        this.mPartnersLists = partnersList
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return mPartnersLists?.size ?: 0
    }

    override fun onBindViewHolder(holder: PartnersViewHolder, position: Int) {
        if(mPartnersLists!=null&& (mPartnersLists?.size ?:0)>0){
            // position is within range because getItemCount reports this list's size.
            val partnerOne = mPartnersLists!![position]
            holder.tvPartnerTitleOne.text = partnerOne.title
            // Without a context no image request is made; the default gallery image serves as both
            // placeholder and error image.
            mContext?.let {
                Glide.with(mContext!!)
                    .load(partnerOne.imageurl)
                    .apply(RequestOptions().placeholder(ContextCompat.getDrawable(mContext!!, R.drawable.gallery_default_image)).error(ContextCompat.getDrawable(mContext!!, R.drawable.gallery_default_image)))
                    .into(DrawableImageViewTarget(holder.ivViewPartnerOne))
            }
            // Set again on each bind, so a recycled row's listener captures the current item
            // rather than an earlier one.
            holder.ivViewPartnerOne.setOnClickListener{
                if(NetworkUtils.isOnline(this.mContext)){
                    try{
                        if(Util.notEmpty(partnerOne.link)){
                            val browse = Intent(Intent.ACTION_VIEW, Uri.parse(partnerOne.link))
                            mContext?.startActivity(browse)
                        }
                    }catch (e:Exception){
                        e.message
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_partner_list_layout, parent, false)
        return PartnersViewHolder(view)
    }


    /**
     * Looks up the title and image views once per inflated row.
     */
    class PartnersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvPartnerTitleOne: TextView = view.findViewById(R.id.tv_partner_title)
        var ivViewPartnerOne: ImageView = view.findViewById(R.id.iv_view_partner)
    }
}
