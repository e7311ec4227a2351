/*
 * Spinner adapter for CommonEventBean titles that works like EventAdapter, except that every
 * entry, the last included, shows its title. getView builds the collapsed header and
 * getDropDownView builds each dropdown row, both inflating a new layout on every call. Dropdown
 * rows colour the entry whose position matches the index saved under selectedDropDownItem and
 * choose their background by position in the list.
 */
package com.brimeria.marathon2014.common.fragments.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.tcs.marathonproduct.common.beans.CommonEventBean

class EventCMSAdapter(private val mContext: Context, private val mEventArrayList: List<CommonEventBean>) :
    ArrayAdapter<CommonEventBean>(mContext, R.layout.simple_spinner_item, mEventArrayList) {


    /**
     * Equals the list size, so an empty list yields no rows.
     */
    override fun getCount(): Int {
        return if (mEventArrayList.isNotEmpty()) {
            mEventArrayList.size
        } else 0

    }


    @SuppressLint("InflateParams")
    override fun getDropDownView(position: Int, v: View?, parent: ViewGroup): View? {
        val view = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowview = view.inflate(R.layout.common_event_list, null)
        val selectedDropDownItem = SharedPreferenceManager
            .getSavedIntDataFromPref(mContext, "selectedDropDownItem")
        val bgLayout = rowview?.findViewById<RelativeLayout>(R.id.rl_event_container)
        val textView = rowview?.findViewById<TextView>(R.id.tv_event_name)
        textView?.text = mEventArrayList[position].title

        //for accessibllity
        textView?.contentDescription = mEventArrayList[position].title
        textView?.requestFocus()
        mEventArrayList[position].title

        // Only the row at the index stored in preferences gets the selected text colour; every
        // other row keeps the layout's colour.
        if (selectedDropDownItem == position) {
            textView?.setTextColor(ContextCompat.getColor(mContext, R.color.common_spinner_selected_text_color))
        }
        // For two entries, position 0 is rounded top and 1 is rounded bottom; the plain background
        // only appears on middle rows of lists of three or more, and a single entry gets the
        // header background.
        if (mEventArrayList.size > 1) {
            when (position) {
                0 -> {
                    bgLayout?.background = ContextCompat.getDrawable(context, R.drawable.common_event_layout_row_rounded_top_background)
                }

                mEventArrayList.size - 1 -> {
                    bgLayout?.background = ContextCompat.getDrawable(context, R.drawable.common_event_layout_row_rounded_bottom_background)
                }
                else -> {
                    bgLayout?.background = ContextCompat.getDrawable(context, R.drawable.common_event_layout_row_background)
                }
            }
        } else {
            bgLayout?.background = ContextCompat.getDrawable(context, R.drawable.common_event_list_header_background)
        }
        return rowview
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new header view is inflated each time and the passed view is ignored, so no row state
        // carries over between calls.
        val view = inflater.inflate(R.layout.common_dropdown, null)
        val textView = view.findViewById<TextView>(R.id.tv_globalcommon_event_name_header)
        textView.text = mEventArrayList[position].title

        //for accessibllity
        textView.contentDescription = mEventArrayList[position].title
        mEventArrayList[position].title
        textView.isFocusable = true
        textView.requestFocus()

        return view
    }
}
