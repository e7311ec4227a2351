/*
 * Collapsible panel in which a header row toggles a list of splits below it, with slide animations
 * and an arrow icon that matches the state. setupView sets up the RecyclerView with a reversed
 * LinearLayoutManager and registers this view as the header's click listener. onClick logs an
 * analytics event when online, then calls toggleContents, which does nothing until an adapter with
 * at least one item is set.
 */
package com.brimeria.marathon2014.tracking_split_details.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils

class TrackingSplitsTable : LinearLayout, View.OnClickListener {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private lateinit var rvSplits: RecyclerView
    private lateinit var seekBarSplit: TrackingSplitsProgress
    private lateinit var tvPace: TextView
    private lateinit var ivArrow: ImageView
    private lateinit var llSplitTable: LinearLayout
    private lateinit var llLastSplitData: LinearLayout

    private fun init(context: Context) {
        // Because attachToRoot is true, the layout's views become children of this LinearLayout,
        // where setupView's findViewById calls can reach them.
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_tracking_splits_table, this, true)
        this.setupView()
    }

    private fun setupView() {
        this.rvSplits = findViewById(R.id.rv_splits)
        this.seekBarSplit = findViewById(R.id.seekbar)
        this.tvPace = findViewById(R.id.tv_pace)
        this.ivArrow = findViewById(R.id.iv_splits_arrow)
        this.llSplitTable = findViewById(R.id.ll_split_table)
        this.llLastSplitData = findViewById(R.id.ll_last_split_data)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.isSmoothScrollbarEnabled = false
        // With reverse layout, adapter position 0 sits at the bottom of the list.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        this.rvSplits.layoutManager = linearLayoutManager
        this.rvSplits.isNestedScrollingEnabled = false
        this.llLastSplitData.setOnClickListener(this)
    }

    private fun slideDown(v: View?) {
        if (v != null) {
            // The view is made visible before the animation starts, so the slide-down is drawn.
            v.visibility = View.VISIBLE
            val a = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            if (a != null) {
                a.reset()
                v.clearAnimation()
                v.startAnimation(a)
            }
        }
    }

    private fun slideUp(v: View?) {
        if (v != null) {
            val a = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            if (a != null) {
                a.reset()
                v.clearAnimation()
                v.startAnimation(a)
            }
            // Visibility becomes GONE as soon as the animation starts, so the next isShown check
            // in toggleContents already sees the table hidden.
            v.visibility = View.GONE
        }
    }

    private fun toggleContents() {
        if (rvSplits.adapter != null && rvSplits.adapter!!.itemCount > 0) {
            // isShown is false if this view or any ancestor is not visible, so a hidden parent
            // makes the next click expand the table.
            if (llSplitTable.isShown) {
                slideUp(llSplitTable)
                ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_eventlist_icon_downarrow))
            } else {
                slideDown(llSplitTable)
                ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_eventlist_icon_uparrow))
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_last_split_data -> {
                // The cast requires the view's context to be an Activity; the event is logged on
                // every header click, whether it opens or closes the table.
                if (NetworkUtils.isOnline(view.context)) {
                    AnalyticsUtil.trackEvent(view.context as Activity, AnalyticEvents.ATrackingSplitsDetailsSplitTableOpen)
                }
            }
        }
        // This runs for every click the listener receives, whatever the view id.
        toggleContents()
    }
}
