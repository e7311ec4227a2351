/*
 * Binds a list of OptionValue items to rows that show either a check box or a radio button, chosen
 * once by the checkBox flag given at construction. Selection state is kept on the OptionValue
 * objects themselves through isSelected, so a click changes the same list the caller passed in.
 * Each click flips an item's flag, reports the item to the listener and then redraws every row, so
 * each button's checked state is read back from the list. In radio mode selectedPosition remembers
 * the last chosen row so that picking a row first clears the one before.
 */
package com.brimeria.marathon2014.survey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.tcs.marathonproduct.survey.beans.OptionValue

class OptionAdapter(
    var context: Context,
    var optionList: List<OptionValue>?,
    var checkBox: Boolean,
    mListener: OptionAdapter.OnItemClickListener
) : RecyclerView.Adapter<OptionAdapter.PollViewHolder>() {

    // Position of the currently selected radio option, -1 if none
    private var selectedPosition: Int = -1
    private var mListener: OptionAdapter.OnItemClickListener? = mListener

    override fun getItemCount(): Int {
        // The list must be non-null when RecyclerView asks for the count, or the !! throws; an
        // empty list simply shows no rows.
        return optionList!!.size
    }

    override fun onBindViewHolder(holder: PollViewHolder, position: Int) {
        // Holders are not reused for other positions, so a button made visible below for one row
        // never shows up in another row.
        holder.setIsRecyclable(false)
        var score: Int = 0
        if (checkBox) {
            holder.cbOptions.visibility = View.VISIBLE
            holder.cbOptions.text = optionList?.get(position)?.option
        } else {
            holder.rbOptions.visibility = View.VISIBLE
            holder.rbOptions.text = optionList?.get(position)?.option
        }
        // Nothing here clears other items, so in check-box mode any number of options can be
        // selected together.
        holder.cbOptions.setOnClickListener {
            optionList?.get(holder.adapterPosition)?.isSelected =
                !optionList?.get(holder.adapterPosition)?.isSelected!!
            // Score becomes the id of the first selected item and then 1 once a second selected
            // item appears; for example, selected ids 4 and 7 give 4 and then 1.
            optionList!!.forEach {
                if (it.isSelected) {
                    score = if (score == 0) {
                        it.id
                    } else {
                        1
                    }
                }
            }
            if (mListener != null) {
                mListener!!.onItemClickShowDetails(
                    optionList?.get(position)!!,
                    position,
                    0,
                    true
                )
            }
            // A full redraw re-runs onBindViewHolder for every row, which resets each isChecked
            // from the list.
            notifyDataSetChanged()
        }
        holder.cbOptions.isChecked = optionList?.get(holder.adapterPosition)?.isSelected == true

        // Example: with row 2 selected, clicking row 5 clears row 2 and sets row 5; clicking row 2
        // again clears it and then flips it back to true, so it stays selected.
        holder.rbOptions.setOnClickListener {
            if (selectedPosition > -1) {
                optionList?.get(selectedPosition)?.isSelected = false
            }
            optionList?.get(holder.adapterPosition)
                ?.isSelected = !optionList?.get(holder.adapterPosition)?.isSelected!!
            selectedPosition = if (optionList?.any { it.isSelected } == true) {
                holder.adapterPosition
            } else -1
            if (mListener != null) {
                mListener!!.onItemClickShowDetails(
                    optionList?.get(position)!!,
                    position,
                    0,
                    false
                )
            }
            notifyDataSetChanged()
        }
        holder.rbOptions.isChecked = optionList?.get(holder.adapterPosition)?.isSelected == true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_option_poll, parent, false)
        return PollViewHolder(view)
    }

    /**
     * Each row's layout contains both button types, and only the one for the current mode is made
     * visible.
     */
    inner class PollViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val rbOptions: RadioButton = itemView.findViewById(R.id.rb_options)
        val cbOptions: CheckBox = itemView.findViewById(R.id.cb_options)
        val llLinearPoll: LinearLayout = itemView.findViewById(R.id.ll_linear_poll)
    }

    interface OnItemClickListener {
        fun onItemClickShowDetails(option: OptionValue, position: Int, score: Int, isCheckBox: Boolean)
    }
}
