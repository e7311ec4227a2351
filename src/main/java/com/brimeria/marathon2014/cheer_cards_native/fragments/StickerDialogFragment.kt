/*
 * Shows stickers in a two-column dialog grid and reports the tapped sticker id to the host
 * activity. The sticker list comes from the arguments set by newInstance and falls back to a JSON
 * copy in shared preferences when that list is null. A tap passes the id to the activity as a
 * DialogListener and closes the dialog, and onResume then sizes the window from the screen width.
 */
package com.brimeria.marathon2014.cheer_cards_native.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.cheer_cards_native.adapters.StickerRecyclerAdapter
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.tcs.marathonproduct.cheer_cards_native.beans.CheerCardStickersResponse
import com.tcs.marathonproduct.cheer_cards_native.beans.StickerList

class StickerDialogFragment : DialogFragment() {

    /**
     * Host activities must implement this, because the sticker click handler casts the activity to
     * it without a check, and any other host throws ClassCastException on a tap.
     */
    interface DialogListener {
        fun onFinishEditDialog(inputText: String?)
    }

    private var rvStickers: RecyclerView? = null

    /**
     * Reads the "cheercards_stickers" string and parses it with Gson; a null context, a missing
     * saved string or malformed JSON all lead to a null result.
     */
    private fun fetchStickersDataFromCache(context: Context?): ArrayList<StickerList>? {
        try {
            val stickersString = context?.let {
                SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(it, "cheercards_stickers")
            }
            if (stickersString != null) {
                val cheerCardStickersResponse = Gson().fromJson(stickersString, CheerCardStickersResponse::class.java)
                return cheerCardStickersResponse?.stickerList
            }
        } catch (e: JsonSyntaxException) {
            e.message
        }
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // newInstance stores a null list when it is given one, so a null here sends the dialog to
        // the cached copy instead.
        var mStickerLists = arguments?.getParcelableArrayList<StickerList>("cheer_cards_stickers_list")
        if (mStickerLists == null) {
            mStickerLists = fetchStickersDataFromCache(context)
        }

        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val view: View = inflater.inflate(R.layout.fragment_sticker_dialog, null)
        builder.setView(view)

        rvStickers = view.findViewById<RecyclerView>(R.id.rv_stickers)
        val stickersLayoutManager = GridLayoutManager(context, 2)
        rvStickers?.layoutManager = stickersLayoutManager
        // With no context the adapter stays null and the grid shows nothing.
        val stickersAdapter = context?.let {
            StickerRecyclerAdapter(it, mStickerLists, object : StickerRecyclerAdapter.OnTemplateClickListener {
                // The id is handed to the host before dismiss closes the dialog.
                override fun stickerClicked(id: String?) {
                    (activity as DialogListener).onFinishEditDialog(id)
                    dismiss()
                }
            })
        }
        rvStickers?.adapter = stickersAdapter
        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        val display = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(display)
        val width = display.widthPixels
        // Both sizes come from the screen width: on a 1080-pixel-wide screen, integer division
        // makes the window 1080*6/7 = 925 wide and 1080*8/9 = 960 tall.
        dialog?.window?.setLayout(width * 6 / 7, display.widthPixels * 8 / 9)
    }

    companion object {
        fun newInstance(mStickerList: ArrayList<StickerList>?): StickerDialogFragment {
            val args = Bundle()
            args.putParcelableArrayList("cheer_cards_stickers_list", mStickerList)
            val fragment = StickerDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
