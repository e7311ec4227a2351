/*
 * Shows the frame images that Util supplies for the context in a list, draws a highlight behind
 * one selected position and reports taps to a FrameClickCallback. The owner sets the selection
 * with setSelectedPosition and the cell size with setFrameSize. Neither setter redraws anything,
 * so the owner must call notifyDataSetChanged afterwards. Until setFrameSize is called, mFrameSize
 * stays -1 and cells keep their inflated size.
 */
package com.brimeria.marathon2014.camera_frames.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.Util

class CameraFramesAdapter(private val mContext: Context, private val mClickCallback: FrameClickCallback) : RecyclerView.Adapter<CameraFramesAdapter.CameraFramesViewHolder>() {
    /**
     * -1 means no frame is highlighted.
     */
    private var mSelectedPosition = -1
    private var mFrameSize = -1

    override fun getItemCount(): Int {
        return Util.getFrameArrayCount(mContext)
    }

    override fun onBindViewHolder(cameraFramesViewHolder: CameraFramesViewHolder, position: Int) {
        try {
            // Resizes only when the size reaches 40 dp in pixels. For example, if 10 dp is 30 px
            // and 40 dp is 120 px, setFrameSize(120) gives 90, which is below 120, so the cell
            // keeps its layout size.
            if (mFrameSize.toFloat() >= Util.pxFromDp(mContext, 40f)) {
                cameraFramesViewHolder.rlFramesMainLayout.layoutParams.height = mFrameSize
                cameraFramesViewHolder.rlFramesMainLayout.layoutParams.width = mFrameSize
            }

            cameraFramesViewHolder.ivFrame.setImageResource(
                Util.getFrameFormArray(mContext, position)
            )
            if (mSelectedPosition != -1 && mSelectedPosition == position) {

                cameraFramesViewHolder.ivSelected.background = ContextCompat.getDrawable(mContext, R.drawable.row_grid_selection)
            } else {

                // Holders are recycled, so the highlight must be cleared here or a highlight from
                // another position would show.
                cameraFramesViewHolder.ivSelected.setBackgroundColor(0)
            }

            // The position is read when the tap happens, not when the view is bound, so it stays
            // correct after items move.
            cameraFramesViewHolder.rlFramesMainLayout.setOnClickListener { view ->
                mClickCallback.onFrameClick(
                    cameraFramesViewHolder.adapterPosition
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CameraFramesViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_camera_frame, viewGroup, false)
        return CameraFramesViewHolder(view)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        mSelectedPosition = selectedPosition
    }

    class CameraFramesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal val ivFrame: ImageView = view.findViewById(R.id.iv_frame)
        internal val ivSelected: ImageView = view.findViewById(R.id.iv_selected_img)
        internal val rlFramesMainLayout: RelativeLayout = view.findViewById(R.id.rl_frames_main_layout)
    }

    /**
     * Callback interface handles onclick event occurred on data list item of the [RecyclerView].
     */

    interface FrameClickCallback {
        fun onFrameClick(position: Int)
    }

    /**
     * Removes 10 dp, converted to pixels, from the given size and truncates the result to an Int.
     */
    fun setFrameSize(oldSize: Int) {
        mFrameSize = (oldSize - Util.pxFromDp(mContext, 10f)).toInt()
    }
}
