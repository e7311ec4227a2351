/*
 * Shows a spectator screen with three entries (selfie, AR medal, cheer card), each built from a
 * container, an icon and a label that all route to one click handler. The handler logs an
 * analytics event when the device is online, then asks the host activity to open a screen by
 * passing a menu id. onCreate starts an ARCore availability check whose stored result decides
 * whether the AR entry opens its screen or shows a "Device not supported" dialog. onAttach binds
 * the host activity as the click and toolbar listener, and onCreateView then binds the views.
 */
package com.brimeria.marathon2014.spectator_corner

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.ar.core.ArCoreApk
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.ToolbarMenuVisibilityListener
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils

class SpectatorCornerFragment : AbstractFragment(), View.OnClickListener {

    private lateinit var ibSelfie: ImageButton
    private lateinit var ibAr: ImageButton
    private lateinit var llSelfie: ConstraintLayout
    private lateinit var llAr: ConstraintLayout
    private lateinit var tvSelfie: TextView
    private lateinit var tvAr: TextView

    private lateinit var ibCheerCard: ImageButton
    private lateinit var llCheerCard: ConstraintLayout
    private lateinit var tvCheerCard: TextView

    private var mMenuVisibilityListener: ToolbarMenuVisibilityListener? = null

    /**
     * Assigned in onAttach only when the host activity implements SpectatorCornerClickListener;
     * every branch of onClick calls it.
     */
    private lateinit var clickListener: SpectatorCornerClickListener

    /**
     * Last ARCore result, null until the first check returns; onClick reads it to gate the AR
     * entry.
     */
    private var availability: ArCoreApk.Availability? = null

    /**
     * Stores ARCore availability rather than changing any view; while the result is transient
     * (still being determined) it reschedules itself every 200 ms, so the field eventually settles
     * on a final state.
     */
    private fun maybeEnableArButton() {
        availability = ArCoreApk.getInstance().checkAvailability(mContext)
        if (availability == null)
            return
        if (availability!!.isTransient) {
            // re-query at 5Hz while we check compatibility.
            Handler().postDelayed({ maybeEnableArButton() }, 200)
        }
    }

    /**
     * All nine views share this fragment as listener, so tapping the container, icon or label of
     * an entry has the same effect.
     */
    private fun setupClickListeners() {
        llAr.setOnClickListener(this)
        llSelfie.setOnClickListener(this)
        ibSelfie.setOnClickListener(this)
        ibAr.setOnClickListener(this)
        tvSelfie.setOnClickListener(this)
        tvAr.setOnClickListener(this)
        tvCheerCard.setOnClickListener(this)
        ibCheerCard.setOnClickListener(this)
        llCheerCard.setOnClickListener(this)
    }

    /**
     * Must run before setupClickListeners, because the lateinit view fields it fills are used
     * there.
     */
    private fun setupView(view: View) {
        llSelfie = view.findViewById(R.id.ll_selfie)
        llAr = view.findViewById(R.id.ll_ar)
        ibSelfie = view.findViewById(R.id.ib_selfie)
        ibAr = view.findViewById(R.id.ib_ar)
        tvSelfie = view.findViewById(R.id.tv_selfie)
        tvAr = view.findViewById(R.id.tv_ar)
        llCheerCard = view.findViewById(R.id.ll_cheer_card)
        ibCheerCard = view.findViewById(R.id.ib_cheer_card)
        tvCheerCard = view.findViewById(R.id.tv_cheer_card)
        setupClickListeners()
    }

    /**
     * Shows a modal message that neither the back key nor an outside touch can close; only the OK
     * label dismisses it.
     */
    private fun showAlertDialog(message: String) {
        val d = Dialog(mContext)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenWidth = wm.defaultDisplay.width
        val v = View.inflate(mContext, R.layout.vr_settingspopup, null)
        val tvMessage = v.findViewById<TextView>(R.id.tv_race)
        val tvOk = v.findViewById<TextView>(R.id.tv_positive)

        tvMessage.text = message
        tvOk.setOnClickListener { d.dismiss() }
        d.setCancelable(false)
        d.setContentView(v)
        d.setCanceledOnTouchOutside(false)
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is six sevenths of the screen, multiplied before dividing to keep integer
        // precision: 1080 px gives 6480 / 7 = 925 px.
        d.window?.setLayout((screenWidth * 6) / 7,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        d.show()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_celebrate_run, container, false)
        setupView(view)
        return view
    }

    /**
     * The screen view is recorded only when a connection is available; hiding the toolbar shadow
     * happens either way.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivityWithDrawer?)?.hideToolbarShadow(false)
        if (NetworkUtils.isOnline(mContext))
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidCELEBRATETHISRUN)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves clickListener unassigned, since the
        // cast failure is caught silently.
        try {
            clickListener = context as SpectatorCornerClickListener
        } catch (e: ClassCastException) {
        }
        // The exception is thrown and caught here, so a host without ToolbarMenuVisibilityListener
        // just leaves mMenuVisibilityListener null instead of crashing.
        try {
            if (context !is ToolbarMenuVisibilityListener)
                throw RuntimeException(context.toString() + context.resources?.getString(R.string.error_must_implement_fragmentActivityInterface))
            mMenuVisibilityListener = context
            mMenuVisibilityListener?.setToolbarGif(true)
        } catch (e: RuntimeException) {
            e.message
        }

    }

    /**
     * Analytics are sent only when online, but navigation or the dialog happens regardless of
     * connectivity.
     */
    override fun onClick(v: View?) {
        if (v != null)
            when (v.id) {
                R.id.ll_ar, R.id.ib_ar, R.id.tv_ar -> {
                    if (NetworkUtils.isOnline(mContext))
                        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidCelebrateThisRunARMedalClick)
                    // A null, still-transient or unsupported result all lead to the dialog; ARCore
                    // reports isSupported for installed, outdated and not-installed but supported
                    // states alike.
                    if (availability != null && availability!!.isSupported) {
                        clickListener.onSpectatorCornerClick(R.id.menu_ar_medal)
                    } else
                        showAlertDialog("Device not supported")
                }
                R.id.ll_selfie, R.id.ib_selfie, R.id.tv_selfie -> {
                    if (NetworkUtils.isOnline(mContext))
                        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidCelebrateThisRunSelfieClick)
                    clickListener.onSpectatorCornerClick(R.id.menu_framecam)
                }
                R.id.ll_cheer_card, R.id.ib_cheer_card, R.id.tv_cheer_card -> {
                    if (NetworkUtils.isOnline(mContext))
                        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidCelebrateThisRunCheerOnThisRunClick)
                    clickListener.onSpectatorCornerClick(R.id.menu_cheer_cards_native)
                }

            }
    }

    /**
     * mContext must be set before maybeEnableArButton, which passes it to ARCore; starting the
     * check here gives it time to settle before the first click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity!!
        maybeEnableArButton()
    }
}
