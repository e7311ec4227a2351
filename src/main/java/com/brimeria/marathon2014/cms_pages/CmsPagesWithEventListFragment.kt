/*
 * Shows CMS pages for one module, switching a ViewFlipper between content (child 0), progress
 * (child 1) and error (child 2). The module name arrives in the "Module" argument and decides how
 * the event list is built. For "expo_link" and "expo_floor_plan" the list is made locally as one
 * entry. For any other module the presenter is asked, and it answers through onResponseSuccess.
 * populateCmsData fills the spinner and loads an entry's page into a child container, and choosing
 * a spinner item loads that item's page, while the refresh icon runs the fetch again.
 */
package com.brimeria.marathon2014.cms_pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.cms_handler.CMSHandler
import com.brimeria.marathon2014.common.ToolbarMenuVisibilityListener
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.fragments.adapters.EventCMSAdapter
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.cms_pages.model.CmsPagesModel
import com.tcs.marathonproduct.cms_pages.presenter.CmsPresenter
import com.tcs.marathonproduct.cms_pages.presenter.ICmsPresenter
import com.tcs.marathonproduct.cms_pages.view.ICmsPagesView
import com.tcs.marathonproduct.common.beans.CommonEventBean
import com.tcs.marathonproduct.common.utils.GlobalCodes

/**
 * Acts as the presenter's view and also handles refresh clicks and spinner selection.
 */
class CmsPagesWithEventListFragment : AbstractFragment(), ICmsPagesView, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private lateinit var ivRefresh: ImageView
    private var mMenuVisibilityListener: ToolbarMenuVisibilityListener? = null
    private var mPresenter: ICmsPresenter? = null
    /**
     * Holds the last non-empty list given to the spinner; onItemSelected indexes it by spinner
     * position, so it must match the adapter's contents.
     */
    private var mResponse: List<CommonEventBean>? = null
    private lateinit var spCmsEvents: Spinner
    /**
     * Starts empty and changes in onCreate only when the "Module" key is present; it picks the
     * branch in getData and forms part of the analytics names.
     */
    private var sModuleName: String? = ""
    private lateinit var tvErrorMessage: TextView
    private lateinit var viewFlipperCms: ViewFlipper


    companion object {
        @JvmStatic
        fun newInstance(moduleName: String) = CmsPagesWithEventListFragment().apply {
            arguments = Bundle().apply {
                putString("Module", moduleName)
            }
        }
    }

    /**
     * Shows progress first; populateCmsData or showError later moves the flipper off child 1.
     */
    private fun getData() {
        showProgress()
        // Expo modules make no data request, but a connection is still required because the single
        // entry points to a remote page.
        if (sModuleName == "expo_link") {
            if (NetworkUtils.isOnline(mContext)) {
                val eventListResponse = ArrayList<CommonEventBean>()
                // A saved preference URL takes priority, and the string resource is used only when
                // the preference returns null.
                val cmeURl: String = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.newKey("expo_link")) ?: getString(R.string.EXPO_MAP_EDITOR)
                val s = ""
                val ver = "0"
                val tagKey = "0"
                eventListResponse.add(CommonEventBean().apply {
                    title = s
                    version = ver
                    cmsURL = cmeURl
                    this.tagKey = tagKey
                    this.type = "cms"
                })
                populateCmsData(eventListResponse)
            } else {
                // With no context or resources, the error panel is still shown, with a null
                // message.
                mContext?.resources?.run {
                    showError(this.getString(R.string.error_no_internet_connectivity))
                } ?: showError(null)
            }
        } else if (sModuleName == "expo_floor_plan") {
            if (NetworkUtils.isOnline(mContext)) {
                val eventListResponse = ArrayList<CommonEventBean>()
                val cmeURl: String = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.newKey("expo_floor_plan")) ?: getString(R.string.EXPO_MAP_EDITOR_POST_RACE)
                val s = ""
                val ver = "0"
                val tagKey = "0"
                eventListResponse.add(CommonEventBean().apply {
                    title = s
                    version = ver
                    cmsURL = cmeURl
                    this.tagKey = tagKey
                    this.type = "cms"
                })
                populateCmsData(eventListResponse)
            } else {
                mContext?.resources?.let {
                    showError(it.getString(R.string.error_no_internet_connectivity))
                } ?: showError(null)
            }

        } else {
            val currentLanguage = LanguageUtils.getCurrentLanguage(mContext)
            // If sModuleName is null, no request is made and the progress view stays on screen.
            sModuleName?.let { mPresenter?.getCmsData(GlobalCodes.MARATHON_NAME, it, currentLanguage) }
        }
    }

    /**
     * Any type equal to "cms", ignoring case, gets a CMSHandler page built from the URL, version
     * and tag key; every other type is opened as a PDF from cmsURL. Replace keeps one page in the
     * container, and any exception thrown by the commit is swallowed.
     */
    private fun loadCmsView(event: CommonEventBean) {
        val fragment: Fragment
        if (event.type.equals("cms", true)) {
            fragment = CMSHandler.CMSBuilder().url(event.cmsURL).newVersion(event.version.toString()).key(event.tagKey).build()
        } else {
            fragment = PDFFragment.newInstance(event.cmsURL)
        }
        try {
            childFragmentManager.beginTransaction().replace(R.id.rl_cms_view, fragment).commit()
        } catch (e: Exception) {
            e.message
        }
    }

    private fun populateCmsData(eventListResponse: List<CommonEventBean>) {
        try {
            if (eventListResponse.isNotEmpty()) {
                mResponse = eventListResponse
                val eventCMSListAdapter = EventCMSAdapter(mContext, eventListResponse)
                // The first entry is the default page.
                val mSelectedEventBean = if (eventListResponse.isNotEmpty()) eventListResponse[0] else null
                // When the COURSE_MAP_KEY flag is true, no page is loaded here; a page then
                // appears only through a spinner selection.
                val isCourseMapEnabled = SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "COURSE_MAP_KEY")
                if (!isCourseMapEnabled) {
                    mSelectedEventBean?.let { loadCmsView(it) }
                }
                spCmsEvents.adapter = eventCMSListAdapter
                // One entry hides the spinner. With more than five, scrolling is switched on: for
                // example 7 entries leave the spinner visible and scrollable, while 3 leave it
                // visible with scrolling still off from setupView.
                if (eventListResponse.size == 1) {
                    spCmsEvents.visibility = View.GONE
                } else if (eventListResponse.size > 1) {
                    spCmsEvents.visibility = View.VISIBLE
                    if (eventListResponse.size > 5) {
                        Util.enableDropDownScroll(spCmsEvents, true)
                    }
                }
            } else {
                // An empty list puts the flipper on the error child.
                showError(mContext.resources.getString(R.string.error_no_data_available))
            }
        } catch (e: Exception) {
            e.message
        }
        // Skipping showData while child 2 is shown keeps an error message, such as the empty-list
        // one, on screen.
        if (viewFlipperCms.displayedChild != 2) {
            showData()
        }
    }


    /**
     * Fetches again only while Util.isAlive reports the context usable.
     */
    private fun refreshData() {
        if (Util.isAlive(mContext)) {
            getData()
        }
    }


    /**
     * The presenter gets this fragment as its view, and the model gets the presenter, so results
     * flow back through onResponseSuccess.
     */
    private fun setupMVP() {
        val p = CmsPresenter(this)
        p.setModel(CmsPagesModel(p))
        mPresenter = p
    }

    private fun setupOnClickListener() {
        ivRefresh.setOnClickListener(this)
        spCmsEvents.onItemSelectedListener = this
    }

    private fun setupView(view: View?) {
        view?.let {
            viewFlipperCms = it.findViewById(R.id.view_flipper_cms)
            tvErrorMessage = it.findViewById(R.id.tv_common_error_message)
            ivRefresh = it.findViewById(R.id.iv_common_refresh)
            spCmsEvents = it.findViewById(R.id.sp_events_list)
            // Dropdown scrolling starts off and is switched on only by populateCmsData for lists
            // longer than five.
            Util.enableDropDownScroll(spCmsEvents, false)
        }
        setupOnClickListener()
    }

    /**
     * The host must implement ToolbarMenuVisibilityListener. The exception is caught in the same
     * block, so a host without it leaves the listener null and setToolbarGif is not called.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context !is ToolbarMenuVisibilityListener) {
                throw RuntimeException("$context${context.resources?.getString(R.string.error_must_implement_fragmentActivityInterface)}")
            }
            mMenuVisibilityListener = context
            mMenuVisibilityListener?.setToolbarGif(true)
        } catch (e: RuntimeException) {
            e.message
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_common_refresh -> refreshData()
        }
    }

    /**
     * mContext and the presenter are set here because the fetch in onViewCreated depends on both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity!!
        setupMVP()

        arguments?.takeIf { it.containsKey("Module") }?.let {
            sModuleName = it.getString("Module")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cms_pages_with_event_list, container, false).also {
            setupView(it)
        }

    }

    /**
     * Loads the chosen entry's page and saves its position under "selectedDropDownItem". It also
     * logs an event such as "A_Cms_raceday_DropDown" for module "raceday".
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        mResponse?.apply {
            mResponse?.get(position)?.let { loadCmsView(it) }
            SharedPreferenceManager.savedIntDataFromPref(mContext, "selectedDropDownItem", position)
            try {
                if (mResponse != null) {
                    AnalyticsUtil.trackEvent(mContext, "A_Cms_" + sModuleName + "_DropDown")
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onResponseSuccess(eventListResponse: ArrayList<CommonEventBean>) {
        populateCmsData(eventListResponse)
    }

    override fun onResume() {
        super.onResume()
        // The host is cast to MainActivityWithDrawer, and the shadow call is skipped when the
        // result is null.
        val currentActivity = activity as MainActivityWithDrawer?
        currentActivity?.hideToolbarShadow(false)

        // The screen is tracked under the module name only when online.
        if (NetworkUtils.isOnline(mContext)) {
            sModuleName?.let {
                AnalyticsUtil.trackScreen(mContext, it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts here, after setupView has bound the flipper that showProgress touches.
        getData()
    }

    override fun showData() {
        viewFlipperCms.displayedChild = 0
    }

    override fun showError(message: String?) {
        viewFlipperCms.displayedChild = 2
        tvErrorMessage.text = message
    }

    override fun showProgress() {
        viewFlipperCms.displayedChild = 1
    }


}
