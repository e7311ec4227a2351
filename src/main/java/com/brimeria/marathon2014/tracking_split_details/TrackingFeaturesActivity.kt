/*
 * Hosts one of two fragments, picked by an integer id carried in a "fragment_bundle" intent extra:
 * a cheer-card screen, or a featured-bio screen built from a URL. onCreate inflates the layout and
 * styles the toolbar through setupToolbar. It then calls showRunnerFeature, which reads the bundle
 * keys, defaulting missing ones to 0 or null, and passes them to showFragment, which swaps the
 * chosen fragment into rl_frag_container. The mActionbar field is filled during toolbar setup and
 * must be non-null before showFragment can retitle the bar for cheer cards. Back press and the
 * home item both finish the activity, and onResume logs a screen view only while online.
 */
package com.brimeria.marathon2014.tracking_split_details

import android.annotation.SuppressLint
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brimeria.marathon2014.FeatureBioFragment
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.cheer_cards_native.fragments.CheerCardNativeFragment
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.common.utils.GlobalCodes

class TrackingFeaturesActivity : BaseActivity(), View.OnClickListener {

    private var mActionbar: ActionBar? = null
    
    /**
     * Uses replace, so any fragment already in the container is removed. No back-stack entry is
     * added.
     */
    private fun loadFragment(frag: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.rl_frag_container, frag)
            .commit()
    }
    private fun setToolbar() {
        findViewById<ImageView>(R.id.iv_toolbar_gif).visibility = View.GONE
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        mActionbar = supportActionBar
        // The toolbar background is set only when an action bar exists and the drawer flag is on.
        if (mActionbar != null && GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
            toolbar.setBackgroundResource(R.color.common_toolbar_background)
        }
        val colorFilter: ColorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(mContext, R.color.common_hamburger),
                PorterDuff.Mode.SRC_ATOP
            )

        // Tints each ImageButton that is a toolbar child at the moment of the call; views added
        // later are not reached.
        val size = toolbar.childCount
        for (i in 0 until size) {
            val v = toolbar.getChildAt(i)

            if (v is ImageButton) {
                v.colorFilter = colorFilter
            }
        }
    }

    /**
     * Rereads supportActionBar, so it must run after setSupportActionBar or the whole block is
     * skipped. The drawer flag chooses between plain customization and the back-arrow variant
     * anchored on cl_toolbar.
     */
    private fun setToolbarTitle() {
        mActionbar = supportActionBar
        if (mActionbar != null) {
            if (GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
                ViewUtils.customizeActionBar(
                    applicationContext,
                    resources.getString(R.string.heading_featured_bio),
                    mActionbar!!
                )
            } else {
                ViewUtils.customizeActionBarWithBackArrow(
                    applicationContext,
                    resources.getString(R.string.heading_featured_bio),
                    mActionbar!!,
                    findViewById<ConstraintLayout>(R.id.cl_toolbar),
                    true
                )
            }

            // The up indicator is enabled in both modes.
            mActionbar!!.setDisplayHomeAsUpEnabled(true)
            mActionbar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * setSupportActionBar has to come before any setToolbarTitle call, because that method depends
     * on supportActionBar being non-null.
     */
    private fun setupToolbar() {
        val rlParent =
            findViewById<RelativeLayout>(R.id.rl_parent)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
            toolbar.setBackgroundResource(R.color.common_toolbar_background)
            setToolbarTitle()
        }

        val colorFilter: ColorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.common_hamburger),
                PorterDuff.Mode.SRC_ATOP
            )

        val size = toolbar.childCount
        for (i in 0 until size) {
            val v = toolbar.getChildAt(i)
            if (v is ImageButton) {
                v.colorFilter = colorFilter
            }
        }
        // Runs in both modes. In drawer mode the setToolbarTitle call above has already set the
        // title, so this applies it again.
        setToolbarTitle()

        // Runs over the same ImageButton children as the loop above and replaces their filter. The
        // last assignment wins, so these buttons end up tinted white rather than common_hamburger.
        val filter: ColorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(mContext, R.color.white),
                PorterDuff.Mode.SRC_ATOP
            )

        val childCount = toolbar.childCount
        for (i in 0 until childCount) {
            val v = toolbar.getChildAt(i)

            if (v is ImageButton) {
                v.colorFilter = filter
            }
        }
    }

    /**
     * The lint suppression covers setDefaultDisplayHomeAsUpEnabled. Any other id leaves fragment
     * null and nothing is loaded, for example the default 0 used when fragment_id is missing. A
     * featured-bio id with a null URL has the same result, so the container stays empty.
     */
    @SuppressLint("RestrictedApi")
    private fun showFragment(
        id: Int,
        bib: String?,
        name: String?,
        featureBioUrl: String?
    ) {
        var fragment: AbstractFragment? = null
        when (id) {
            // Retitles the bar for cheer cards only if setup already stored an action bar; the
            // safe calls below skip quietly when it is null.
            R.id.tv_create_cheer_card -> {
                if (mActionbar != null) {
                    ViewUtils.customizeActionBar(
                        applicationContext, getString(R.string.heading_cheer_cards_native),
                        mActionbar!!
                    )
                }
                mActionbar?.setDefaultDisplayHomeAsUpEnabled(true)
                mActionbar?.setDisplayHomeAsUpEnabled(true)

                fragment = CheerCardNativeFragment()
            }

            // With no URL, no FeatureBioFragment is created.
            R.id.tv_featured_bio -> {
                if (featureBioUrl != null) {
                    fragment = FeatureBioFragment.newInstance(featureBioUrl)
                }
            }
        }
        fragment?.let {
            loadFragment(it)
        }
    }

    /**
     * Each key is checked with containsKey before it is read. For example, a bundle holding
     * fragment_id = tv_featured_bio but no featureBioUrl produces a null URL, so showFragment
     * shows nothing.
     */
    private fun showRunnerFeature() {
        if (intent != null && intent.hasExtra("fragment_bundle")) {
            val extras = intent.getBundleExtra("fragment_bundle")
            extras?.let {
                val id: Int = if (it.containsKey("fragment_id")) {
                    it.getInt("fragment_id")
                } else {
                    0
                }

                val bib: String? = if (it.containsKey("runner_bib")) {
                    it.getString("runner_bib")
                } else {
                    null
                }

                val name: String? = if (it.containsKey("split_runner_name")) {
                    it.getString("split_runner_name")
                } else {
                    null
                }
                val featureBioUrl: String? = if (it.containsKey("featureBioUrl")) {
                    it.getString("featureBioUrl")
                } else {
                    null
                }


                showFragment(id, bib, name, featureBioUrl)
            }
        }
    }

    /**
     * Finishes right away and skips the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            val id = v.id
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking_features)

        setupToolbar()

        if (intent != null && intent.hasExtra("fragment_bundle")) {
            showRunnerFeature()
        }
    }

    /**
     * Returns true for every item, so all menu selections are consumed, not only home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The screen view is sent only when NetworkUtils reports a connection; offline visits are
        // not recorded.
        if (NetworkUtils.isOnline(mContext)) {
            // send screen view
            AnalyticsUtil.trackScreen(this, AnalyticScreens.AndroidTrackingSplitDetailsScreen)
        }
    }
}
