/*
 * Shows a row of category tabs with exactly one index highlighted in the selected colour and bold
 * font, while every other tab uses the regular colour and font. Tapping a tab moves the highlight,
 * redraws the old and new rows, reports the category and its index to the listener, and, when
 * online, logs an analytics event named after the category. A separator line follows each tab
 * except the last. The three-argument constructor supplies the Context that binding dereferences
 * with !! and sets the first highlighted index.
 */
package com.brimeria.marathon2014.leaderboard.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.tcs.marathonproduct.common.beans.masterdata_events.CategoryDetail

class LeaderboardCategoriesAdapter: RecyclerView.Adapter<LeaderboardCategoriesAdapter.ViewHolder> {
    private var mCategoriesList: List<CategoryDetail>? = null
    private var mListener: OnItemClickListener? = null
    private var mContext: Context? = null
    /**
     * Index of the highlighted tab, starting at the constructor value and replaced on each tap.
     */
    private var mSelectedPosition = 0

    constructor() {
        mCategoriesList = ArrayList()
        mListener = null
    }

    constructor(mContext: Context, mSelectedPosition: Int, mCategoriesList: List<CategoryDetail>?, listener: OnItemClickListener?){
        this.mContext = mContext
        this.mCategoriesList = mCategoriesList
        mListener = listener
        this.mSelectedPosition = mSelectedPosition
    }

    interface OnItemClickListener {
        fun onItemClick(categoryDetail: CategoryDetail?, selectedPosition: Int)
    }

    override fun getItemCount(): Int {
        return mCategoriesList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = mCategoriesList?.get(position)
        if(mCategoriesList != null)
            // With 4 categories, positions 0 to 2 show the separator and position 3 hides it.
            holder.viewSeparator.visibility = if(position<mCategoriesList!!.size-1) View.VISIBLE else View.GONE
        if (category != null) {
            holder.tvCategoryName.text = category.name
            // The if expression sets the text colour as a side effect and yields the typeface
            // applied just below.
            val font = if (position == mSelectedPosition) {
                holder.tvCategoryName.setTextColor(ContextCompat.getColor(mContext!!, R.color.tracking_category_list_selected_text))
                ResourcesCompat.getFont(mContext!!, R.font.roboto_bold)
            } else {
                holder.tvCategoryName.setTextColor(ContextCompat.getColor(mContext!!, R.color.tracking_category_list_text))
                ResourcesCompat.getFont(mContext!!, R.font.roboto_regular)
            }
            holder.tvCategoryName.typeface = font
            holder.tvCategoryName.setOnClickListener {
                // The old index is notified before it is overwritten, so its row is rebound in the
                // regular style, and then the new row is rebound in bold.
                notifyItemChanged(mSelectedPosition)
                // adapterPosition is read at tap time rather than the captured position, because
                // the click listener is created at bind time and the row may have moved since
                // then.
                mSelectedPosition = holder.adapterPosition
                notifyItemChanged(mSelectedPosition)
                if (mListener != null) {
                    mListener!!.onItemClick(category, mSelectedPosition)
                }
                // Any exception from the online check or the tracking call is caught, so a failure
                // in analytics does not undo the selection change or the listener call made above.
                try {
                    if(NetworkUtils.isOnline(mContext!!)) {
                        // The event name is a string resource prefix, then the category name with
                        // spaces replaced by underscores, then "_Tab"; for a category "Full
                        // Marathon", the prefix is followed by "Full_Marathon_Tab".
                        AnalyticsUtil.trackEvent((mContext) as Activity?, mContext!!.resources.getString(R.string.android_leaderboard_) + category.name?.replace(" ", "_") + "_Tab")
                    }
                }catch(e:Exception) {
                    e.message
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.row_leaderboard_categories_horizontal_scroll_layout,parent,false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvCategoryName: TextView = view.findViewById(R.id.tv_leaderboard_horizontalscroll_category_name)
        var viewSeparator: View = view.findViewById(R.id.view_separator)

    }
}
