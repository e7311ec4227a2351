/*
 * Shows searched runners as rows with name, bib, nation, race, gender and club, and lets the user
 * add or remove each runner from the tracked list stored under GlobalCodes.TRACKED_RUNNERS_VR.
 * onBindViewHolder fills the row and picks the icon and background from two facts: whether the
 * runner is already stored and whether it is a virtual run. It also sets up the add/remove button.
 * When fromDynamicLink is true, the first row bound is added automatically and a confirmation
 * dialog opens through displayRunnerAdded. Every add or remove also sets the
 * "update_push_runner_vr" preference flag to true, and only a successful add by click notifies
 * OnItemClickListener.
 */
package com.brimeria.marathon2014.tracking_and_search.view.adapters.tracking_me

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual
import com.tcs.marathonproduct.tracking_and_search.util.addRunnerToPrefs
import com.tcs.marathonproduct.tracking_and_search.util.canAddRunner
import com.tcs.marathonproduct.tracking_and_search.util.deleteRunner
import com.tcs.marathonproduct.tracking_and_search.util.deleteRunnerCheckpoint
import com.tcs.marathonproduct.tracking_and_search.util.isRunnerFav

/**
 * mContext is cast to Activity for analytics and for the dialog's display metrics, so it must be
 * an Activity or those calls throw ClassCastException.
 */
class SearchRunnerAdapterMe(
    private val mRunners: List<RunnerIndividual>?,
    private val mContext: Context,
    private val fromDynamicLink: Boolean,
    private val mListener: OnItemClickListener
) : RecyclerView.Adapter<SearchRunnerAdapterMe.SearchRunnerViewHolder>() {
    /**
     * Keyed by row position. An entry is set to true as soon as an add is attempted, before the
     * limit check, so it stays true even when canAddRunner refuses the add.
     */
    private var mIsFav: MutableMap<Int, Boolean> = HashMap()

    /**
     * One-way latch that is never reset, so the automatic dynamic-link add runs at most once for
     * the life of this adapter, however often rows are rebound.
     */
    private var mDynamicLinkHandled = false

    /**
     * Called from onBindViewHolder only once, for the first bound row while fromDynamicLink is
     * true. Later rebinds do not call it again.
     */
    private fun addDynamicLinkRunner(position: Int, ivAddRunner: ImageView, rlSelector: RelativeLayout) {

        // The analytics event is sent only when the device is online; the add itself goes ahead
        // either way.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidTrackingAddRunnerDynamicLink)
        }
        // A runner that is already stored is not written again; the dialog just opens in its
        // "already added" form.
        if (isRunnerFav(mRunners?.get(position), mContext, GlobalCodes.TRACKED_RUNNERS_VR)) {
            displayRunnerAdded(mRunners?.get(position), false)
        } else {
            mIsFav[position] = true
            // canAddRunner enforces the stored-runner limit. When it refuses, only a toast appears
            // and the row keeps its current look.
            if (canAddRunner(mContext, GlobalCodes.TRACKED_RUNNERS_VR)) {
                mRunners?.get(position)
                    ?.let { addRunnerToPrefs(it, mContext, GlobalCodes.TRACKED_RUNNERS_VR) }
                // The non-virtual selected look is applied first and then replaced below when the
                // runner is a virtual run.
                ivAddRunner.setImageResource(R.drawable.common_remove_fav_icon)
                rlSelector.background =
                    ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)
                SharedPreferenceManager.saveBooleanDataInPref(
                    mContext,
                    "update_push_runner_vr",
                    true
                )
                // The !! throws NullPointerException if the runner or its isVirtualRun is null.
                // Here that exception ends up in the try/catch of onBindViewHolder.
                if (mRunners?.get(position)?.isVirtualRun!!) {
                    ivAddRunner.setImageResource(R.drawable.common_remove_fav_virtual_icon)
                    rlSelector.background =
                        ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_virtual_selected)
                }
                displayRunnerAdded(mRunners?.get(position), true)
            } else {
                // The limit message is a format template, and GlobalCodes.FAV_RUNNER is inserted
                // into it as text.
                val text = mContext.resources?.getString(R.string.tracking_max_num_search)
                    ?.let { java.lang.String.format(it, GlobalCodes.FAV_RUNNER.toString()) }
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens a modal dialog. With newRunner true it shows the runner's name and the "added" text.
     * With false it hides the name and shows the "already added" text.
     */
    private fun displayRunnerAdded(runnerIndividual: RunnerIndividual?, newRunner: Boolean) {
        val dialog = Dialog(mContext)
        val displayMetrics = DisplayMetrics()
        (mContext as Activity).windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val mView = View.inflate(mContext, R.layout.custom_dialog, null)
        val title = mView.findViewById<TextView>(R.id.tv_name)
        title.text = runnerIndividual?.name
        val tvDescription = mView.findViewById<TextView>(R.id.tv_description)
        if (newRunner) {
            tvDescription.text = mContext.getString(R.string.tracking_runner_added_text)
        } else {
            tvDescription.text = mContext.getString(R.string.tracking_runner_already_added)
            title.visibility = View.GONE
        }
        val tvOk = mView.findViewById<TextView>(R.id.tv_ok)
        tvOk.setOnClickListener { dialog.dismiss() }
        // A window feature has to be requested before setContentView, so this call must stay ahead
        // of it.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.oneday_dialog_bg
            )
        )
        dialog.setContentView(mView)
        dialog.setCanceledOnTouchOutside(false)
        // Width is 6/7 of the screen in integer pixels. For example, 1080 px wide gives 1080 * 6 /
        // 7 = 925.
        dialog.window?.setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // Consumes the release of the back key so the dialog can only be closed with the OK button
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder only runs when mRunners is non-null.
        return mRunners?.size ?: 0
    }

    override fun onBindViewHolder(holder: SearchRunnerViewHolder, position: Int) {
        // Any exception during binding, such as from a !! on a null isVirtualRun, stops binding at
        // that point and is not rethrown. The row may keep values from its previous use.
        try {
            if (mRunners != null) {
                val runner: RunnerIndividual = mRunners[position]
                runner.let {
                    // An empty short name falls back to a single space.
                    holder.tvShortName.text = if (Util.notEmpty(it.shortName)) {
                        it.shortName
                    } else {
                        " "
                    }
                    // The check runs on the string form of bibNumber; the NA string is shown only
                    // when that form is empty.
                    holder.tvBibValue.text = if (Util.notEmpty(it.bibNumber.toString())) {
                        it.bibNumber
                    } else {
                        mContext.getText(R.string.NA)
                    }

                    if (Util.notEmpty(it.nation)) {
                        holder.tvCitizenship.text = it.nation
                    } else {
                        holder.tvCitizenship.text = ""
                    }
                    if (Util.notEmpty(it.name)) {
                        holder.tvName.text = it.name
                    } else {
                        holder.tvName.setText(R.string.NA)
                    }

                    if (Util.notEmpty(it.event)) {
                        holder.tvRace.text = it.event
                    } else {
                        holder.tvRace.setText(R.string.NA)
                    }

                    if (Util.notEmpty(it.gender)) {
                        holder.tvGenderValue.setText(it.gender)
                    } else {
                        holder.tvGenderValue.text = ""
                    }
                    val notEmpty = Util.notEmpty(it.club)
                    // A club of "N/A", in any letter case, is treated like a missing club, and
                    // both the club label and the value are hidden.
                    if (notEmpty && !it.club.equals("N/A", true)) {
                        holder.tvClub.text = it.club
                        holder.tvTitleClub.visibility = View.VISIBLE
                        holder.tvClub.visibility = View.VISIBLE
                    } else {
                        holder.tvTitleClub.visibility = View.GONE
                        holder.tvClub.visibility = View.GONE
                    }

                    if (mRunners.get(position)?.isVirtualRun!!) {
                        holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_virtual_icon)
                    }

                    // The selected state comes from stored preferences on every bind, not from
                    // mIsFav, so a recycled view always matches storage. A tracked virtual runner
                    // gets the remove-virtual icon with the virtual-selected background. A tracked
                    // non-virtual runner gets the remove icon with the selected background. An
                    // untracked runner gets an add icon on the unselected background.
                    if (isRunnerFav(runner, mContext,GlobalCodes.TRACKED_RUNNERS_VR)) {
                        holder.ivAddRunner.setImageResource(R.drawable.common_remove_fav_icon)
                        holder.rlSelector.background =
                            ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)
                        if (runner.isVirtualRun!!) {
                            holder.ivAddRunner.setImageResource(R.drawable.common_remove_fav_virtual_icon)
                            holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_virtual_selected)
                        }
                    } else {
                        holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_icon)
                        holder.rlSelector.background =
                            ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_unselected)
                        if (runner.isVirtualRun!!) {
                            holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_virtual_icon)
                            holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_unselected)
                        }
                    }

                    // This runs on whichever row is bound first. Setting the latch before the call
                    // keeps later binds of any row from repeating the add.
                    if (fromDynamicLink && !mDynamicLinkHandled) {
                        mDynamicLinkHandled = true
                        addDynamicLinkRunner(position, holder.ivAddRunner, holder.rlSelector)
                    }

                    // The listener captures this bind's runner. It checks storage again at click
                    // time, so each tap toggles according to the current stored state rather than
                    // the icon shown.
                    holder.ivAddRunner.setOnClickListener {
                        if (isRunnerFav(runner, mContext,GlobalCodes.TRACKED_RUNNERS_VR)) {
                            val name = runner.name
                            holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_icon)
                            holder.rlSelector.background =
                                ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_unselected)
                            if (runner.isVirtualRun!!) {
                                holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_virtual_icon)
                                holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_unselected)
                            }
                            // Removal goes by chipcode and clears both the runner entry and its
                            // stored checkpoints, each under its own key.
                            deleteRunner(mContext, runner.chipcode, GlobalCodes.TRACKED_RUNNERS_VR)
                            deleteRunnerCheckpoint(mContext, runner.chipcode, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR)
                            Toast.makeText(mContext, "$name ${mContext.resources?.getString(R.string.tracking_runner_deleted_text)}", Toast.LENGTH_SHORT).show()
                            SharedPreferenceManager.saveBooleanDataInPref(
                                mContext,
                                "update_push_runner_vr",
                                true
                            )
                        } else {
                            mIsFav[position] = true
                            if (canAddRunner(mContext, GlobalCodes.TRACKED_RUNNERS_VR)) {
                                // The string returned by addRunnerToPrefs becomes the toast text.
                                val message: String? =
                                    addRunnerToPrefs(runner, mContext, GlobalCodes.TRACKED_RUNNERS_VR)
                                holder.ivAddRunner.setImageResource(R.drawable.common_remove_fav_icon)
                                holder.rlSelector.background =
                                    ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)

                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
                                SharedPreferenceManager.saveBooleanDataInPref(mContext, "update_push_runner_vr", true)
                                if (runner.isVirtualRun!!) {
                                    holder.ivAddRunner.setImageResource(R.drawable.common_remove_fav_virtual_icon)
                                    holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_virtual_selected)
                                }
                                // The position is read from the holder at click time instead of
                                // the bound position, so the runner passed matches the row even if
                                // items have shifted since binding. Removals and refused adds
                                // never reach this call.
                                mListener.onItemClickDoneRunner(mRunners[holder.adapterPosition], holder.adapterPosition)
                            } else {
                                val text = mContext.resources?.getString(R.string.tracking_max_num_search)
                                    ?.let { format -> java.lang.String.format(format, GlobalCodes.FAV_RUNNER.toString()) }
                                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Both adds and removals record the same analytics event, again only when
                        // online.
                        if (NetworkUtils.isOnline(mContext)) {
                            AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidTrackingMeAddRunner)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }

    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRunnerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_search_runner_new_ui, parent, false)
        return SearchRunnerViewHolder(itemView)
    }

    /**
     * Called only after a runner is successfully added by tapping its button. It receives the
     * runner at the row's current position and that position.
     */
    interface OnItemClickListener {
        fun onItemClickDoneRunner(runner: RunnerIndividual?, position: Int)
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values on these
     * cached references.
     */
    class SearchRunnerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvName: TextView = v.findViewById(R.id.tv_runner_name)
        var tvCitizenship: TextView = v.findViewById(R.id.tv_nationality)
        var tvBibValue: TextView = v.findViewById(R.id.tv_bib)
        var ivAddRunner: ImageView = v.findViewById(R.id.iv_add_runner)
        var tvRace: TextView = v.findViewById(R.id.tv_event)
        var tvGenderValue: TextView = v.findViewById(R.id.tv_gender)
        var tvShortName: TextView = v.findViewById(R.id.tv_short_name)
        var rlSelector: RelativeLayout = v.findViewById(R.id.rl_selector)
        var ivVirtualrun: ImageView = v.findViewById(R.id.iv_virtualrun)
        var tvClub: TextView = v.findViewById(R.id.tv_club)
        var tvTitleClub: TextView = v.findViewById(R.id.tv_title_club)

    }
}
