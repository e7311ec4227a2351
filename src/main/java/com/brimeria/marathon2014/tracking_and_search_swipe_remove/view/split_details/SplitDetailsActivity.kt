/*
 * Shows a runner's split details. onCreate sets the layout, styles the toolbar, reads the
 * "runnerBundle" extra and then places the fragment. Through FragmentMainActivityInterface, hosted
 * fragments get this context and fragment manager; getMenu returns null and the bottom-tab
 * callback does nothing. GlobalCodes.NAVIGATION_DRAWER_ENABLED controls both the toolbar look and
 * back navigation. Back navigation either pops this activity's fragment back stack or returns to
 * MainActivityWithDrawer.
 */
package com.brimeria.marathon2014.tracking_and_search_swipe_remove.view.split_details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.FragmentMainActivityInterface
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.common.utils.GlobalCodes

/**
 * Hosts SplitDetailsMainNewFragment, passing it the bundle received under "runnerBundle".
 */
class SplitDetailsActivity : BaseActivity(),FragmentMainActivityInterface,SplitsBottomTabClickListener {

    private var mActionbar: ActionBar? = null
    private var clToolbar: ConstraintLayout? = null
    private var mBundle: Bundle?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_participant_details)
        setupView()

    }

    /**
     * The order matters: setToolbar fills mActionbar and clToolbar, which onBackPressed
     * dereferences. The bundle must be read before displayFragment checks it.
     */
    private fun setupView() {
        setToolbar()
        getBundleData()
        displayFragment()
    }

    private fun displayFragment(){
        // Without the extra, no fragment is added and the container stays empty.
        if(mBundle!=null){
            val splitDetailsMainFragment = SplitDetailsMainNewFragment()
            splitDetailsMainFragment.arguments=mBundle
            // replace keeps a single fragment in ll_main_layout, and this transaction is not added
            // to the back stack.
            supportFragmentManager.beginTransaction().replace(R.id.ll_main_layout, splitDetailsMainFragment).commit()
        }
    }

    private fun getBundleData() {
        mBundle = intent.getBundleExtra("runnerBundle")
    }


    @SuppressLint("RestrictedApi")
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        clToolbar = findViewById<ConstraintLayout>(R.id.cl_toolbar)
        setSupportActionBar(toolbar)
        mActionbar = supportActionBar
        val participantDetailsActivity = findViewById<RelativeLayout>(R.id.rl_participant_activity)
        // In drawer mode the bar gets plain styling. Otherwise it gets a back arrow, the
        // split-details background and a transparent action bar so that background shows through.
        if (mActionbar != null) {
            if (GlobalCodes.NAVIGATION_DRAWER_ENABLED)
                ViewUtils.customizeActionBar(applicationContext,"",mActionbar!!)
            else {
                ViewUtils.customizeActionBarWithBackArrow(
                    applicationContext,
                    "",
                    mActionbar!!,
                    clToolbar!!,
                    true
                )
                participantDetailsActivity.background=resources.getDrawable(R.drawable.split_details_bg)
                val mColorDrawable = ColorDrawable(Color.TRANSPARENT)
                mActionbar!!.setBackgroundDrawable(mColorDrawable)
            }
            mActionbar!!.setDisplayHomeAsUpEnabled(true)
            mActionbar!!.setDisplayShowHomeEnabled(true)
        }
        setToolBarArrowColor(toolbar)

    }

    /**
     * Tints each direct ImageButton child of the toolbar, such as the up arrow, with the
     * common_hamburger color using SRC_ATOP.
     */
    private fun setToolBarArrowColor(mToolbar: Toolbar) {
        val porterDuffColorFilter = PorterDuffColorFilter(resources.getColor(R.color.common_hamburger),
            PorterDuff.Mode.SRC_ATOP)
        val childCount = mToolbar.childCount
        for(i in 0 until childCount){
            val childView = mToolbar.getChildAt(i)
            if(childView is ImageButton){
                childView.colorFilter = porterDuffColorFilter
            }
        }
    }

    override fun getActivityContext(): Context {
        return this
    }

    /**
     * Intentionally empty: this screen does not respond to split tab clicks.
     */
    override fun onSplitsBottomTabClicked(layoutId: Int, bib_no: String, name: String) {

    }

    override fun getAppContext(): Context? {
        return applicationContext
    }

    override fun getFragManager(): FragmentManager {
        return supportFragmentManager
    }

    override fun getMenu(): Menu? {
        return null
    }

    /**
     * Returns true for every item, so all menu selections count as handled. Only the home/up item
     * triggers navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            val id = item.itemId
            if (id == android.R.id.home) {
                onBackPressed()
            }
        } catch (e: Exception) {
            e.message
        }
        return true
    }

    /**
     * In drawer mode back always returns to MainActivityWithDrawer, even if fragments are stacked.
     * Otherwise stacked fragments are popped one at a time, with the back-arrow toolbar restored
     * first.
     */
    override fun onBackPressed() {
        val intent: Intent
        if(GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
            intent = Intent(this, MainActivityWithDrawer::class.java)
        }else {
            if (supportFragmentManager.backStackEntryCount > 0) {
                ViewUtils.customizeActionBarWithBackArrow(applicationContext,"",mActionbar!!,clToolbar!!,true)
                getFragManager().popBackStack()
                return
            } else {
                intent = Intent(this, MainActivityWithDrawer::class.java)
            }
        }
        // SINGLE_TOP with REORDER_TO_FRONT brings an existing MainActivityWithDrawer forward
        // instead of stacking a new copy. finish then removes this screen.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        startActivity(intent)
        finish()
    }

}
