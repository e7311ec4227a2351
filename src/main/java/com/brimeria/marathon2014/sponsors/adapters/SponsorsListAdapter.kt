/*
 * RecyclerView adapter for sponsor rows, each showing a Glide-loaded logo, with the first row also
 * carrying a heading. Data and context come from the two-argument constructor; the empty form has
 * neither a context nor any items. Unlike the partners adapter, the whole row container is
 * clickable. A tap opens the sponsor link with ACTION_VIEW.
 */
package com.brimeria.marathon2014.sponsors.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.sponsors.beans.SponsorsPartnersListData

class SponsorsListAdapter : RecyclerView.Adapter<SponsorsListAdapter.SponsorsViewHolder> {

    private var mSponsorsList: ArrayList<SponsorsPartnersListData>? = null
    private var mContext :Context? =null
    constructor():super(){
        mSponsorsList = ArrayList()
    }

    constructor(mContext:Context,sponsorsList:ArrayList<SponsorsPartnersListData>):super(){
        this.mContext = mContext
        this.mSponsorsList = sponsorsList
    }

    override fun getItemCount(): Int {
        return mSponsorsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: SponsorsViewHolder, position: Int) {
        if(mSponsorsList!=null){
            val sponsorOne = mSponsorsList!![position]
            // Only row 0 shows a title, acting as the heading. With three sponsors, for example,
            // row 0 shows the first sponsor's title and rows 1 and 2 show logos only.
            if(position==0){
                holder.tvSponsorsTitle.text = sponsorOne.title
                holder.tvSponsorsTitle.isVisible = true
            }else{
                // Hidden explicitly, because a recycled holder that last bound row 0 would
                // otherwise keep its visible title.
                holder.tvSponsorsTitle.isVisible = false
            }
            // Same placeholder and error image as the partners list; skipped when no context was
            // given.
            mContext?.let {
                Glide.with(mContext!!)
                    .load(sponsorOne.imageurl)
                    .apply(RequestOptions().placeholder(ContextCompat.getDrawable(mContext!!, R.drawable.gallery_default_image)).error(ContextCompat.getDrawable(mContext!!, R.drawable.gallery_default_image)))
                    .into(holder.ivSponsors)
            }
            holder.llContainer.setOnClickListener {
                // Both checks must pass, so taps while offline or on a blank link are ignored.
                if(NetworkUtils.isOnline(this.mContext) && Util.notEmpty(sponsorOne.link)){
                    val browse = Intent(Intent.ACTION_VIEW, Uri.parse(sponsorOne.link))
                    mContext?.startActivity(browse)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_sponsors_list_layout, parent, false)
        return SponsorsViewHolder(view)
    }


    class SponsorsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSponsorsTitle: TextView = view.findViewById(R.id.tv_sponsors_title)
        val ivSponsors: ImageView = view.findViewById(R.id.iv_view_sponsors)
        val llContainer: LinearLayout = view.findViewById(R.id.ll_container)
    }
}
