/*
 * Shows the About page: it inflates the layout, asks the presenter for About data in the current
 * language, and receives the results through the IAboutView callbacks. Share text, feedback
 * address and subject, and the store URL are kept in fields that the click handlers read later.
 * The link and description go straight onto their views. A ViewFlipper switches between content
 * (child 0), progress (1) and error (2). The presenter is created in onCreate and the views are
 * bound in onCreateView, so the request sent from onViewCreated can call back into views that
 * already exist.
 */
package com.brimeria.marathon2014.about

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewFlipper

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.ToolbarMenuVisibilityListener
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.LanguageUtils
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.databinding.FragmentAboutBinding
import com.tcs.marathonproduct.about.presenter.AboutPresenter
import com.tcs.marathonproduct.about.presenter.IAboutPresenter
import com.tcs.marathonproduct.about.view.IAboutView
import com.tcs.marathonproduct.common.utils.GlobalCodes

class AboutFragment : AbstractFragment(), IAboutView, View.OnClickListener {


    private lateinit var viewFlipperAbout: ViewFlipper
    private lateinit var llFeedback:LinearLayout
    private lateinit var llRate:LinearLayout
    private lateinit var llShare:LinearLayout
    private lateinit var svMainLayout: ScrollView
    private lateinit var tvAboutDescription:TextView
    private lateinit var tvLink:Button
    private lateinit var tvErrorMessage:TextView
    private lateinit var ivRefresh:ImageView
    private lateinit var tvPolicy:Button
    /**
     * These hold values from the presenter callbacks and stay null until data arrives; the click
     * handlers below then skip their action or send null.
     */
    private var mShareSubject:String?=null
    private var mFeedBackId:String?=null
    private var mPlayStoreUrl:String?=null
    private var mMailSubject:String?=null
    private var mMenuVisibilityListener: ToolbarMenuVisibilityListener?=null

    private var mPresenter:IAboutPresenter?=null
    private var _binding: FragmentAboutBinding? = null

    // Only valid once onCreateView has inflated the layout.
    private val binding get() = _binding!!

    /**
     * If the host does not implement ToolbarMenuVisibilityListener, the exception is caught right
     * away, so attaching continues with mMenuVisibilityListener left null and the toolbar gif
     * never set.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the presenter here, before any view exists, means getData in onViewCreated
        // always finds a non-null presenter.
        setupMVP()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =  FragmentAboutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupView(root)
        return root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after setupView has assigned every lateinit view, so presenter callbacks such
        // as setDescription or showError can touch them safely.
        getData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after this point makes the binding getter throw if anything reads
        // it.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked only when NetworkUtils reports the device online.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidAboutScreen)
        }
    }

    /*
    * Requests the About page data for the current language
    * **/
    private fun getData() {
        val currentLanguage = LanguageUtils.getCurrentLanguage(mContext)
        // The null-safe call sends no request if setupMVP has not run.
        mPresenter?.getData(GlobalCodes.MARATHON_NAME, currentLanguage)
    }

    private fun setupView(view: View) {
        viewFlipperAbout = view.findViewById(R.id.view_flipper_about)
        llFeedback = view.findViewById<LinearLayout>(R.id.cl_feedback)
        llRate = view.findViewById<LinearLayout>(R.id.cl_rate)
        llShare = view.findViewById<LinearLayout>(R.id.cl_share)
        val tvVersion = view.findViewById<TextView>(R.id.tv_version)
        tvAboutDescription = view.findViewById(R.id.tv_about_description)
        // Lets a long description scroll inside its own TextView.
        tvAboutDescription.setMovementMethod(ScrollingMovementMethod())
        tvLink = view.findViewById(R.id.tv_link)
        tvErrorMessage = view.findViewById<TextView>(R.id.tv_common_error_message)
        ivRefresh = view.findViewById<ImageView>(R.id.iv_common_refresh)
        tvPolicy = view.findViewById<Button>(R.id.tv_policy)
        svMainLayout = view.findViewById<ScrollView>(R.id.sv_main_layout)

        try {
            // Builds text like "Version 1.2": the about_version label, a space, then the package
            // versionName. If the package lookup fails, the text keeps its layout default.
            tvVersion.text = resources.getString(R.string.about_version)+ " " +
                    mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.message
        }
        setupOnClickListener()
    }

    private fun setupOnClickListener() {
        ivRefresh.setOnClickListener(this)
        llFeedback.setOnClickListener(this)
        llRate.setOnClickListener(this)
        llShare.setOnClickListener(this)
        // This uses the binding rather than the tvPolicy field, but both refer to the same
        // R.id.tv_policy view.
        binding.tvPolicy.setOnClickListener(this)
    }

    /**
     * Set up MVP Initialization
     */
    private fun setupMVP() {
        mPresenter = AboutPresenter(this)
    }

    override fun setShare(mailSubject: String) {
        mShareSubject=mailSubject
    }

    override fun setFeedback(feedbackEmail: String, feedbackSubject:String) {
        mFeedBackId=feedbackEmail
        mMailSubject=feedbackSubject
    }

    override fun setRateReview(playStoreUrl:String) {
        mPlayStoreUrl=playStoreUrl
    }

    override fun setVisitLink( visitLink:String) {
        // Each call replaces the listener with one bound to the latest link. Until the presenter
        // delivers a link, this code attaches no listener to tvLink.
        tvLink.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(visitLink)))
            AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidAboutMarathonPageLink)
        }
    }

    override fun setDescription(aboutDescription: String) {
        tvAboutDescription.text=aboutDescription
    }

    override fun showProgress() {
        // The indices match the flipper children: 0 content, 1 progress, 2 error.
        viewFlipperAbout.displayedChild = 1
    }

    override fun showError(message: String?) {
        viewFlipperAbout.displayedChild = 2
        tvErrorMessage.text=message;
    }

    override fun showData() {
        viewFlipperAbout.displayedChild = 0
    }

    override fun onClick(view: View) {
        // Clicks on any view id not listed here are ignored.
        when(view.id) {
            R.id.cl_feedback->{
                onFeedbackClicked()
            }
            R.id.cl_rate->{
                onRateAndReviewClicked()
            }
            R.id.cl_share->{
                onShareClicked()
            }
            R.id.iv_common_refresh->{
                refreshData()
            }
            R.id.tv_policy->{
                onPolicyClick()
            }
        }
    }

    private fun onPolicyClick() {
        // The policy URL is read from shared preferences under the key produced by Util.newKey. If
        // nothing is stored, nothing is opened and no event is tracked.
        val urlLink = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext,
            Util.newKey("PrivacyPolicy"))
        urlLink?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidAboutPrivacyPolicy)
        }
    }
    private fun onFeedbackClicked() {
        // The email is sent only when both subject and address have arrived. The feedback event is
        // still tracked, when online, even if no email was sent.
        mMailSubject?.let { mFeedBackId?.let { it1 -> Util.sendEmail(mContext, it, it1) } }
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidAboutFeedBack)
        }
    }
    /**
     * When offline, a toast is shown and the store is never opened. When online with no URL yet,
     * nothing happens.
     */
    private fun onRateAndReviewClicked() {
        if (NetworkUtils.isOnline(mContext)) {
            mPlayStoreUrl?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                // Starting the intent only when some activity resolves it avoids
                // ActivityNotFoundException. The event below is tracked even if nothing was
                // started.
                if (intent.resolveActivity(mContext.packageManager) != null) {
                    startActivity(intent)
                }
                AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidAboutRateAndReview)
            }
        } else {
            ViewUtils.displayCustomToast(mContext, resources.getString(R.string.error_no_internet_connectivity))
        }
    }
    private fun onShareClicked() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = resources.getString(R.string.common_share_text_type)
        // If the presenter has not yet called setShare, the extra is null but the chooser still
        // opens.
        shareIntent.putExtra(Intent.EXTRA_TEXT, mShareSubject)
        startActivity(Intent.createChooser(shareIntent, mContext.resources.getString(R.string.common_share_chooser_text)))
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidAboutShareButton)
        }
    }

    private fun refreshData() {
        // The refresh request goes out only when Util.isAlive returns true for mContext. The
        // result then flows back through the same view callbacks as the first load.
        if (Util.isAlive(mContext)) {
            getData()
        }
    }
}
