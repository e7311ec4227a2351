/*
 * Shows the confirmation details of an in-person login and lets the user log out from the toolbar.
 * onCreate reads the "data", "stravaUrl" and "flag" arguments, onCreateView binds the views, and
 * onViewCreated wires the presenter and, when the conditions hold, fills a tabbed pager with one
 * child page per runner in the response. A ViewFlipper switches between data (child 0), progress
 * (child 1) and error (child 2), and both onCreate and onResume set FLAG_SECURE on the host
 * window. Logout goes from the menu item to a confirmation dialog and then, if online, to clearing
 * stored login data and replacing this screen with InPersonLoginFragment.
 */
package com.brimeria.marathon2014.tracking_split_details.inpersonlogin

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.ToolbarMenuVisibilityListener
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.inpersonlogin.beans.ConfirmationUserResponse
import com.tcs.marathonproduct.inpersonlogin.beans.Runner
import com.tcs.marathonproduct.virtualrun.vr.model.VRModel
import com.tcs.marathonproduct.virtualrun.vr.presenter.IVRPresenter
import com.tcs.marathonproduct.virtualrun.vr.presenter.VRPresenter
import com.tcs.marathonproduct.virtualrun.vr.view.IVRView

/**
 * Implementing IVRView lets the VRPresenter built in setupMVP drive the flipper through
 * showProgress, showData and showError.
 */
class ConformationFragment : AbstractFragment(), MenuItem.OnMenuItemClickListener, IVRView {

    private lateinit var splitsMenuItem: MenuItem
    private lateinit var viewFlipperConfirmation: ViewFlipper
    private lateinit var tabs: TabLayout
    private lateinit var viewPagerConfirmation: ViewPager
    private lateinit var tvErrorMessage: TextView
    private lateinit var ivRefresh: ImageView
    private lateinit var llProgressBar: View
    /**
     * Stays null when the host does not implement the interface, so every use goes through a safe
     * call.
     */
    private var mMenuVisibilityListener: ToolbarMenuVisibilityListener? = null
    private var mPresenter: IVRPresenter? = null

    private var runnerName: TextView? = null
    private var bibNumber: TextView? = null
    private var tour_group: LinearLayout? = null
    private var labelTourGroup: TextView? = null
    private var tourGroup: TextView? = null
    private var startTime: TextView? = null
    private var waveCoral: TextView? = null
    private var bibPicUpTime: TextView? = null
    private var transportation: TextView? = null
    private var baggage: TextView? = null
    private var label_wave_coral: TextView? = null
    private var age: TextView? = null
    private var sepLineTop3: View? = null
    private var sepLineTop8: View? = null
    private var sepLineTop10: View? = null
    /**
     * Comes from the "data" argument; if it is absent, onViewCreated fills nothing.
     */
    private var confirmationUser: ConfirmationUserResponse? = null


    private var stravaUrl: String? = null
    /**
     * Only a true value from the arguments makes onViewCreated show the runners without checking
     * runnerEvent; the default false keeps that check.
     */
    private var flag: Boolean? = false


    /**
     * Login preferences are cleared before navigation, so the login screen that replaces this one
     * does not find the old token or runner object.
     */
    private fun clearDataMoveToLogin() {
        LibrarySharedPreferenceManager.saveBooleanDataInPref(
            mContext,
            "loginTextChange_2023",
            false
        )
        LibrarySharedPreferenceManager.saveStringDataInPref(
            mContext, "token",
            null
        )
        LibrarySharedPreferenceManager.saveStringDataInPref(
            mContext,
            "refreshToken_2024",
            null
        )
        SharedPreferenceManager.saveBooleanDataInPref(
            mContext,
            "login_2024",
            false
        )
        LibrarySharedPreferenceManager.saveStringDataInPref(
            mContext,
            "athleteID",
            null
        )
        LibrarySharedPreferenceManager.saveDataInPref(
            mContext,
            "runnerObj_2024",
            null
        )
        moveToLoginFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // On failure the exception is caught and printed, so attaching still succeeds and the
            // listener stays null.
            if (context !is ToolbarMenuVisibilityListener) throw RuntimeException(
                context
                    .toString() + context.resources?.getString(R.string.error_must_implement_fragmentActivityInterface)
            )
            mMenuVisibilityListener = context
        } catch (e: RuntimeException) {
            // Otherwise, prevent from failure
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity, or this cast throws; a missing action bar just skips
        // the title setup.
        val actionBar = (activity as BaseActivity).supportActionBar
        if (actionBar != null) {
            ViewUtils.customizeActionBar(
                requireContext(),
                resources.getString(R.string.txt_confirmation_form),
                actionBar
            )
        }
        mContext.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Each argument is read only when present, so a missing key leaves the field's default in
        // place.
        if (arguments?.get("data") != null) {
            confirmationUser = (arguments?.get("data")) as ConfirmationUserResponse?
        }
        if (arguments?.get("stravaUrl") != null) {
            stravaUrl = (arguments?.get("stravaUrl")) as String?
        }
        if (arguments?.get("flag") != null) {
            flag = (arguments?.get("flag")) as Boolean?
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.vr_logout, menu)
        // Clicks on this item reach onMenuItemClick because the fragment registers itself as the
        // listener.
        splitsMenuItem = menu.findItem(R.id.menu_splits)
        splitsMenuItem.isVisible = true

        splitsMenuItem.setOnMenuItemClickListener(this)
        super.onCreateOptionsMenu(menu, inflater)
        mMenuVisibilityListener?.setToolbarGif(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_confirmation_with_tabs, container, false)

        setUpViews(v)
        return v
    }

    /**
     * Returns true to consume the click; logout itself happens only from the dialog's positive
     * button.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val confirmMessage = getString(R.string.are_you_sure_you_want_to_logout);
        val confirmText = getString(R.string.logout)
        showAlertDialog(confirmMessage, confirmText, "logout")
        return true
    }


    override fun onResume() {
        super.onResume()
        (activity as MainActivityWithDrawer?)?.hideToolbarShadow(false)
        // onResume runs after onViewCreated, so when offline this error page replaces the data
        // page that setDataForPhysicalRunner showed.
        if (!NetworkUtils.isOnline(mContext)) showError(mContext.resources?.getString(R.string.error_no_internet_connectivity))
        mContext.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMVP()
        confirmationUser?.let {
            // runnerEvent is stored even when neither branch below shows any data.
            LibrarySharedPreferenceManager.saveStringDataInPref(
                mContext,
                "runner_event_nyc_2024",
                it.runnerEvent
            )
            // For example, flag false with runnerEvent "virtualRunner" passes neither check, so
            // the pager stays empty and the flipper keeps the child set by the layout.
            if (!(flag == false)) {
                setDataForPhysicalRunner(it)
                return
            }
            if ((it.runnerEvent.toString()).equals("physicalRunner")) {
                setDataForPhysicalRunner(it)
                return
            }
        }
    }


    private fun moveToLoginFragment() {
        val inPersonFragment = InPersonLoginFragment()
        // The login -> confirmation back stack entry is dropped and the login screen replaces
        // this screen without a new one, so back does not return to this screen.
        requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragmentManager: FragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        fragmentManager.replace(R.id.rl_container_main_activity_drawer, inPersonFragment)
            .commit()
    }

    /**
     * showData runs first so the pager page is visible before it is filled.
     */
    private fun setDataForPhysicalRunner(runnerDetails: ConfirmationUserResponse) {
        try {
            NetworkUtils.isOnline(requireActivity())
        } catch (e: Exception) {
            e.message
        }

        showData()
        val adapter = ConfirmationAdapter(childFragmentManager)
        // With one runner the tab strip is hidden; with an empty list neither branch runs, so the
        // tabs keep their layout visibility and the pager has no pages.
        if (runnerDetails.runnerList.size == 1) {
            tabs.visibility = View.GONE
        } else if (runnerDetails.runnerList.size > 1) {
            tabs.visibility = View.VISIBLE
        }
        // Pages are added in list order, one ConfirmationChildFragment per Runner, before the
        // adapter is attached.
        for (runner: Runner in runnerDetails.runnerList) {
            adapter.addFragment(ConfirmationChildFragment.newInstance(runner))
        }
        viewPagerConfirmation.adapter = adapter
        tabs.setupWithViewPager(viewPagerConfirmation)
    }


    /**
     * Must run before any show method, since those use these lateinit views.
     */
    private fun setUpViews(v: View) {
        viewFlipperConfirmation = v.findViewById(R.id.view_flipper_confirmation)
        tabs = v.findViewById(R.id.tabs)
        viewPagerConfirmation = v.findViewById(R.id.viewpager_confirmation)
        tvErrorMessage = v.findViewById(R.id.tv_common_error_message)
        ivRefresh = v.findViewById(R.id.iv_common_refresh)
    }

    /**
     * The presenter gets this fragment as its view and the model gets the presenter, so the model
     * talks back to the presenter.
     */
    private fun setupMVP() {
        mPresenter = VRPresenter(this)
        val model = VRModel(mPresenter as VRPresenter?)
        mPresenter!!.setModel(model)
    }

    override fun showProgress() {
        // The index depends on the order of children in the flipper's layout; 1 is the progress
        // page.
        viewFlipperConfirmation.displayedChild = 1

    }

    private fun hideProgress() {
        llProgressBar.visibility = View.GONE

    }

    override fun showData() {
        viewFlipperConfirmation.displayedChild = 0
    }

    /**
     * Uses child 2, the error page, and shows the message there; a null message leaves the text
     * empty.
     */
    override fun showError(message: String?) {
        viewFlipperConfirmation.displayedChild = 2
        tvErrorMessage.text = message
    }

    /**
     * Only the "logout" status does anything beyond dismissing; the dialog is sized from the
     * display width.
     */
    private fun showAlertDialog(message: String, positivebtn: String, status: String) {
        val alertDialog = Dialog(mContext)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        var alert_layout =
            View.inflate(mContext, R.layout.vr_start_confirmation_popup, null)
        var textView_race = alert_layout.findViewById<TextView>(R.id.tv_race)
        var tv_positive: Button = alert_layout.findViewById(R.id.tv_positive)
        var tv_negative: Button = alert_layout.findViewById(R.id.tv_negative)
        val ivClose: ImageView = alert_layout.findViewById(R.id.iv_close)

        val regularFont =
            ResourcesCompat.getFont(mContext, R.font.roboto_medium)
        val boldFont =
            ResourcesCompat.getFont(mContext, R.font.roboto_black)

        tv_positive.typeface = boldFont
        tv_negative.typeface = boldFont
        textView_race.typeface = regularFont
        textView_race.text = message
        tv_positive.text = positivebtn

        tv_positive.setOnClickListener {
            alertDialog.dismiss()
            // Offline, the positive button only closes the dialog and nothing is cleared.
            if (status == "logout" && NetworkUtils.isOnline(mContext)) {
                try {
                    // If no runner object is stored, the cast of null throws too, so a missing
                    // object also leads to logout.
                    var runnerDetails: ConfirmationUserResponse? = null
                    try {
                        runnerDetails = LibrarySharedPreferenceManager.getSavedDataInPref(
                            requireContext(), "runnerObj_2024",
                            ConfirmationUserResponse::class.java
                        ) as ConfirmationUserResponse
                    } catch (e: java.lang.Exception) {
                        // Stored runner data is unreadable, so log out anyway
                        clearDataMoveToLogin()
                    }
                    // After a failed read runnerDetails is still null, so logout does not run
                    // twice; any other runnerEvent leaves the user logged in.
                    if (runnerDetails?.runnerEvent == "physicalRunner")
                        clearDataMoveToLogin()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        tv_negative.setOnClickListener {
            alertDialog.dismiss()
        }
        ivClose.setOnClickListener {
            alertDialog.dismiss()
        }
        // The dialog is not cancelable and ignores outside touches, so only the two buttons and
        // the close icon dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.setContentView(alert_layout)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example: a 1080 px display gives 1080 * 6 / 7 = 925 px with integer division.
        alertDialog.window?.setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
        alertDialog.show()
    }


    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the others
     * stay started.
     */
    @SuppressLint("WrongConstant")
    inner class ConfirmationAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Holds the page fragments for as long as the adapter exists, so getItem returns the same
         * instance each time for a position.
         */
        private val mFragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Pages must be added before the adapter is set on the pager, since nothing here calls
         * notifyDataSetChanged.
         */
        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        /**
         * The position must be below getCount, or the list lookup throws.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }
    }
}
