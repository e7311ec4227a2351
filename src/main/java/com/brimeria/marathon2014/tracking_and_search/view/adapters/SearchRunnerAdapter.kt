/*
 * Shows runner search results as RecyclerView rows, each with the runner's details and an icon
 * that adds the runner to, or removes it from, the stored TRACKED_RUNNERS list. onCreateViewHolder
 * inflates a row, the view holder finds its child views once, and onBindViewHolder fills them and
 * attaches the icon's click handler. When fromDynamicLink is set, the first bind of each position
 * also calls addDynamicLinkRunner. That call adds the runner or finds it already tracked, then
 * opens a dialog whose OK button passes the bib to the TrackedDeepLinkRunner callback. Each add or
 * delete also saves true under the "update_push_runner" preference key.
 */
package com.brimeria.marathon2014.tracking_and_search.view.adapters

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
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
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
 * mContext is cast to Activity for analytics and for the dialog's display metrics, so it has to be
 * an Activity. mRunners may be null, and getItemCount then reports zero rows.
 */
class SearchRunnerAdapter(
    private var mRunners: List<RunnerIndividual>?,
    private val mContext: Context,
    private val fromDynamicLink: Boolean,
    private val mTrackedDeepLinkRunner: TrackedDeepLinkRunner
) : RecyclerView.Adapter<SearchRunnerAdapter.SearchRunnerViewHolder>() {
    /**
     * Keyed by adapter position, not by runner. A position gets true once the dynamic-link step
     * has run for it or its icon has added a runner. Only whether a key is present is ever read,
     * and updateList leaves the map as it is, so a position keeps its entry when the list is
     * replaced.
     */
    private var mIsFav: MutableMap<Int, Boolean>

    init {
        mIsFav = HashMap()
    }

    /**
     * notifyDataSetChanged rebinds every visible row. With fromDynamicLink, addDynamicLinkRunner
     * runs only for positions not yet in mIsFav.
     */
    fun updateList(runners: ArrayList<RunnerIndividual>) {
        mRunners = runners
        notifyDataSetChanged()
    }

    /**
     * Add Runner to list from Dynamic Link clicked
     */
    private fun addDynamicLinkRunner(position: Int, ivAddRunner: ImageView, rlSelector: RelativeLayout) {
        // Analytics are sent only while the device is online; adding the runner does not depend on
        // the network.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidTrackingAddRunnerDynamicLink)
        }
        val individual = mRunners?.get(position)
        // Membership is read from the stored TRACKED_RUNNERS list, so a runner tracked in an
        // earlier session counts as already added.
        val isAlreadyFav = isRunnerFav(
            individual,
            mContext,
            GlobalCodes.TRACKED_RUNNERS
        )
        // For a runner already tracked, nothing is stored and the icon is left as the bind set it;
        // only the "already added" dialog appears.
        if(isAlreadyFav) displayRunnerAdded(mRunners?.get(position), false)
        else {
            mIsFav[position] = true
            // canAddRunner decides whether the tracked list has room. When it returns false the
            // runner is not stored and a limit toast is shown instead of the dialog.
            val canAdd = canAddRunner(mContext, GlobalCodes.TRACKED_RUNNERS)
            if (canAdd) {
                mRunners?.get(position)?.let {
                    addRunnerToPrefs(
                        it,
                        mContext,
                        GlobalCodes.TRACKED_RUNNERS
                    )
                }
                // The non-virtual selected look is applied first, and the virtual-run check below
                // replaces it when needed.
                ivAddRunner.setImageResource(R.drawable.common_remove_fav_icon)
                rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)
                // Raised after each successful add so that other code reading "update_push_runner"
                // can see the tracked list changed.
                SharedPreferenceManager.saveBooleanDataInPref(
                    mContext,
                    "update_push_runner",
                    true
                )

                // isVirtualRun must be non-null here. A null makes the non-null assertion throw,
                // and the try in onBindViewHolder catches it.
                if (mRunners?.get(position)?.isVirtualRun!!) {
                    ivAddRunner.setImageResource(R.drawable.common_remove_fav_virtual_icon)
                    rlSelector.background =
                        ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_virtual_selected)
                }

                displayRunnerAdded(mRunners!![position], true)
            } else {
                // The limit message fills the tracking_max_num_search format with
                // GlobalCodes.FAV_RUNNER as its one argument.
                var maxFavText: String? = null
                if (mContext.resources != null) {
                    val resource = mContext.resources.getString(R.string.tracking_max_num_search)
                    if (resource != null) {
                        maxFavText = String.format(resource, GlobalCodes.FAV_RUNNER.toString())
                    }
                }
                Toast.makeText(mContext, maxFavText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Display Runner Already Added/ Runner successfully added to list dialog
     */
    private fun displayRunnerAdded(runner: RunnerIndividual?, newRunner: Boolean) {
        val dialog = Dialog(mContext)
        // The screen width is read from the Activity's default display and later sets the dialog's
        // width.
        val displayMetrics = DisplayMetrics()
        (mContext as Activity).windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val view = View.inflate(mContext, R.layout.custom_dialog, null)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        tvName.text = runner?.name
        val tvDescription = view.findViewById<TextView>(R.id.tv_description)
        if (newRunner) {
            tvDescription.text = mContext.getString(R.string.tracking_runner_added_text)
        } else {
            tvDescription.text = mContext.getString(R.string.tracking_runner_already_added)
            // In the "already added" case only the description is shown and the name line is
            // hidden.
            tvName.visibility = View.GONE
        }


        view.findViewById<TextView>(R.id.tv_ok)
            .setOnClickListener {
                // The callback runs only when the runner has a bib number. The dialog is dismissed
                // whether or not it ran.
                runner?.bibNumber?.let { bib ->
                    mTrackedDeepLinkRunner.deepLinkRunner(bib)
                }
                dialog.dismiss()
            }
        // Android requires requestFeature before setContentView, so the no-title request comes
        // before the content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.oneday_dialog_bg))
        dialog.setContentView(view)
        // Touches outside the dialog do not cancel it. With the back key consumed below, the user
        // closes it through the OK button.
        dialog.setCanceledOnTouchOutside(false)
        // The width is six sevenths of the screen, using integer arithmetic: 1080 px gives 6480 /
        // 7 = 925 px. The height wraps the content.
        dialog.window?.setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // Consume the back key release so the dialog stays open
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
    }

    /**
     * The delegate reads the TextView's text each time node info is built, so it follows later
     * setText calls. For example, "AB" is announced as "A B".
     */
    private fun separateText(textView: TextView) {
            ViewCompat.setAccessibilityDelegate(textView, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Let screen readers read the text character by character
                    info.text = textView.text.toString().toCharArray().joinToString(" ")
                }
            })
    }
    /**
     * Looks up each child view once when the row view is created, so rebinding a recycled row only
     * sets values.
     */
    class SearchRunnerViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        var tvName: TextView
        var tvCitizenship: TextView
        var tvBibValue: TextView
        var ivAddRunner: ImageView
        var tvRace: TextView
        var tvClub: TextView
        var tvTitleClub: TextView
        var tvGenderValue: TextView
        var tvShortName: TextView
        var rlSelector: RelativeLayout
        var ivVirtualrun: ImageView

        init {
            tvName = v.findViewById(R.id.tv_runner_name)
            tvCitizenship = v.findViewById(R.id.tv_nationality)
            tvBibValue = v.findViewById(R.id.tv_bib)
            ivAddRunner = v.findViewById(R.id.iv_add_runner)
            tvRace = v.findViewById(R.id.tv_event)
            tvClub = v.findViewById(R.id.tv_club)
            tvTitleClub = v.findViewById(R.id.tv_title_club)
            tvGenderValue = v.findViewById(R.id.tv_gender)
            tvShortName = v.findViewById(R.id.tv_short_name)
            rlSelector = v.findViewById(R.id.rl_selector)
            ivVirtualrun = v.findViewById(R.id.iv_virtualrun)
        }
    }

    override fun onBindViewHolder(holder: SearchRunnerViewHolder, position: Int) {
        // An exception anywhere in the bind ends it at that point. Views set before it keep their
        // new values, and later steps, such as attaching the click handler, are skipped.
        try {
            if (mRunners != null) {
                val runnerIndividual = mRunners?.get(position)
                if (runnerIndividual != null) {
                    // An empty short name is shown as a single space. The separateText call after
                    // the if installs the delegate in both cases.
                    if (Util.notEmpty(runnerIndividual.shortName) ) {
                        holder.tvShortName.setText(runnerIndividual.shortName)
                        separateText(holder.tvShortName)
                    } else holder.tvShortName.setText(" ")
                    separateText(holder.tvShortName)

                    // A missing bib shows the NA string resource instead of the number.
                    if (Util.notEmpty(runnerIndividual.bibNumber)) {
                        holder.tvBibValue.setText(runnerIndividual.bibNumber)
                        holder.tvBibValue.contentDescription = "bib number " + runnerIndividual.bibNumber
                    } else holder.tvBibValue.setText(mContext.getText(R.string.NA))

                    if (Util.notEmpty(runnerIndividual.nation)) {
                        holder.tvCitizenship.setText(runnerIndividual.nation)
                        holder.tvCitizenship.contentDescription = runnerIndividual.nation
                    } else holder.tvCitizenship.text = ""
                    if (Util.notEmpty(runnerIndividual.name)) {
                        holder.tvName.text = runnerIndividual.name
                        holder.tvName.contentDescription = runnerIndividual.name
                    } else holder.tvName.setText(R.string.NA)
                    if (Util.notEmpty(runnerIndividual.event)) {
                        holder.tvRace.text = runnerIndividual.event
                        holder.tvRace.contentDescription = runnerIndividual.event
                    } else holder.tvRace.setText(R.string.NA)
                    // The club label and value are hidden when the club is empty or equals "N/A"
                    // in any case, such as "n/a".
                    if (!Util.notEmpty(runnerIndividual.club) || runnerIndividual.club.equals("N/A", ignoreCase = true)) {
                        holder.tvTitleClub.visibility = View.GONE
                        holder.tvClub.visibility = View.GONE
                    } else {
                        holder.tvTitleClub.visibility = View.VISIBLE
                        holder.tvClub.visibility = View.VISIBLE
                        holder.tvClub.text = runnerIndividual.club
                        holder.tvClub.contentDescription = runnerIndividual.club
                    }
                    if (Util.notEmpty(runnerIndividual.gender)) {
                        holder.tvGenderValue.text = runnerIndividual.gender
                        holder.tvGenderValue.contentDescription = runnerIndividual.gender
                    } else holder.tvGenderValue.text = ""
                    holder.ivAddRunner.contentDescription = "add runner icon"

                    // This sets the virtual add icon early. The tracked and untracked branches
                    // below always set the icon again, so the final image is decided there.
                    if (mRunners?.get(position)?.isVirtualRun!!)
                        holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_virtual_icon)

                    // Four looks result. Tracked and virtual gives remove_virtual with
                    // virtual_selected. Tracked only gives remove with selected. Untracked and
                    // virtual gives add_virtual with unselected. Untracked gives add with
                    // unselected.
                    if (isRunnerFav(
                            runnerIndividual,
                            mContext,
                            GlobalCodes.TRACKED_RUNNERS
                        )
                    ) {
                        holder.ivAddRunner.setImageResource(R.drawable.common_remove_fav_icon)
                        holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)

                        if (runnerIndividual.isVirtualRun!!) {
                            holder.ivAddRunner.setImageResource(R.drawable.common_remove_fav_virtual_icon)
                            holder.rlSelector.background =
                                ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_virtual_selected)
                        }
                    } else {
                        holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_icon)
                        holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_unselected)

                        if (runnerIndividual.isVirtualRun!!) {
                            holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_virtual_icon)
                            holder.rlSelector.background = ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_unselected)
                        }
                    }
                    // When opened from a dynamic link, the first bind of a position tries to add
                    // that runner, or shows the "already added" dialog. Later rebinds of that
                    // position do not repeat this.
                    if (fromDynamicLink && mIsFav[position] == null) {
                        mIsFav[position] = true
                        addDynamicLinkRunner(position, holder.ivAddRunner, holder.rlSelector)
                    }
                    // Add runner clicked
                    holder.ivAddRunner.setOnClickListener {
                        // The tracked state is read again from storage on each click, not from
                        // mIsFav, so the icon acts as a toggle that follows the stored list.
                        val isFav = isRunnerFav(runnerIndividual, mContext, GlobalCodes.TRACKED_RUNNERS)
                        if (isFav) {
                            val runnerName = runnerIndividual.name
                            holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_icon)
                            holder.rlSelector.background =
                                ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_unselected)
                            if (runnerIndividual.isVirtualRun!!) {
                                holder.ivAddRunner.setImageResource(R.drawable.common_add_fav_virtual_icon)
                                holder.rlSelector.background = ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.tracking_selector_unselected
                                )
                            }
                            // Removal is keyed by chipcode and clears both the tracked-runner list
                            // and its stored checkpoints.
                            deleteRunner(mContext, runnerIndividual.chipcode, GlobalCodes.TRACKED_RUNNERS)
                            deleteRunnerCheckpoint(mContext, runnerIndividual.chipcode, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT)
                            Toast.makeText(
                                mContext,
                                runnerName + " " + mContext.resources?.getString(R.string.tracking_runner_deleted_text),
                                Toast.LENGTH_SHORT
                            ).show()
                            SharedPreferenceManager.saveBooleanDataInPref(
                                mContext,
                                "update_push_runner",
                                true
                            )
                        } else {
                            // Marks the position so that a later bind in dynamic-link mode does
                            // not try to add this runner again.
                            mIsFav[position] = true
                            val canAdd = canAddRunner(mContext, GlobalCodes.TRACKED_RUNNERS)
                            if (canAdd) {
                                // The string returned by addRunnerToPrefs is used as the
                                // confirmation toast text.
                                val msg = addRunnerToPrefs(runnerIndividual, mContext, GlobalCodes.TRACKED_RUNNERS)
                                holder.ivAddRunner.setImageResource(R.drawable.common_remove_fav_icon)
                                holder.rlSelector.background =
                                    ContextCompat.getDrawable(mContext, R.drawable.tracking_selector_selected)
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                                SharedPreferenceManager.saveBooleanDataInPref(
                                    mContext,
                                    "update_push_runner",
                                    true
                                )
                                if (runnerIndividual.isVirtualRun!!) {
                                    holder.ivAddRunner.setImageResource(R.drawable.common_remove_fav_virtual_icon)
                                    holder.rlSelector.background = ContextCompat.getDrawable(
                                        mContext,
                                        R.drawable.tracking_selector_virtual_selected
                                    )
                                }
                            } else {
                                // This is the same limit message as in addDynamicLinkRunner, built
                                // here with the format argument passed straight to getString.
                                Toast.makeText(
                                    mContext,
                                    mContext.getString(R.string.tracking_max_num_search, GlobalCodes.FAV_RUNNER.toString()),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // The analytics event is sent on every click, whether it adds or removes,
                        // but only while online.
                        if (NetworkUtils.isOnline(mContext)) {
                            AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidTrackingAddRunner)
                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun getItemCount(): Int {
        return if (mRunners != null) mRunners!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRunnerViewHolder {
        // Inflating against the parent with attachToRoot false gives the row correct layout params
        // and leaves attaching it to the RecyclerView.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_search_runner_new_ui, parent, false)
        itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_ASSIST_READING_CONTEXT)
        return SearchRunnerViewHolder(itemView)
    }

    /**
     * The host implements this callback. The dialog's OK button calls it with the bib of the
     * runner that was just added or found already tracked.
     */
    interface TrackedDeepLinkRunner {
        fun deepLinkRunner(bib: String)
    }
}
