/*
 * Shows the survey as swipeable pages, one SurveySubmitFragment per survey index, with tabs linked
 * to the pager and a tinted toolbar. onCreate loads the survey list through Util, then calls
 * setupView to build the pages and setupToolbar to style the toolbar. The list is read only while
 * the pages are built, so a later change to it leaves the pages as they are. SurveyTabAdapter
 * keeps the fragment instances it is given and hands them back by position.
 */
package com.brimeria.marathon2014.survey

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.survey.fragment.SurveySubmitFragment
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.survey.beans.SurveyData

class SurveyActivity : BaseActivity(), View.OnClickListener {
    lateinit var viewPager: ViewPager
    /**
     * Stays null when Util.getSurveyList throws, and setupView then builds a single page.
     */
    private var surveyList :  List<SurveyData>? = null
    private lateinit var tabs: TabLayout

    /**
     * Sets the polls heading through ViewUtils and adds a back arrow tied to cl_toolbar only when
     * the navigation drawer is off. With no support action bar it does nothing, so it has to run
     * after setSupportActionBar.
     */
    private fun setToolbarTitle() {
        val mActionBar = supportActionBar
        if (mActionBar != null) {
            if (GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
                ViewUtils.customizeActionBar(
                    applicationContext,
                    resources.getString(R.string.heading_polls),
                    mActionBar
                )
            } else {
                val clToolBar =
                    findViewById<ConstraintLayout>(R.id.cl_toolbar)
                ViewUtils.customizeActionBarWithBackArrow(
                    applicationContext,
                    resources.getString(R.string.heading_polls),
                    mActionBar,
                    clToolBar,
                    true
                )
            }
            mActionBar.setDisplayHomeAsUpEnabled(true)
            mActionBar.setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupToolbar() {
        val rlParent = findViewById<RelativeLayout>(R.id.rl_parent)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
            toolbar.setBackgroundResource(R.color.common_toolbar_background)
            setToolbarTitle()
        }
        // Tint the toolbar's image buttons
        val hamburgerTint = PorterDuffColorFilter(
            ContextCompat.getColor(this, R.color.common_hamburger),
            PorterDuff.Mode.SRC_ATOP
        )
        // Each ImageButton child gets the hamburger colour, but the white filter set on the same
        // buttons further down replaces it.
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is ImageButton) {
                view.colorFilter = hamburgerTint
            }
        }
        // Runs on every path, so with the drawer enabled the title is set a second time.
        setToolbarTitle()
        // Tint the toolbar's image buttons white
        val whiteTint = PorterDuffColorFilter(
            ContextCompat.getColor(mContext, R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is ImageButton) {
                view.colorFilter = whiteTint
            }
        }

    }

    private fun setupView() {
        viewPager = findViewById(R.id.viewPager)
        tabs= findViewById(R.id.tabs)
        val adapter = SurveyTabAdapter(supportFragmentManager)
        // Without a survey list a single page is still added
        val size = surveyList?.let { it.size - 1 } ?: 0
        // size is the last page index: a list of 3 gives 2 and pages 0, 1 and 2, a null list gives
        // 0 and one page, and an empty list gives -1 and no pages.
        if (size>=0) {
            for (i in 0..size) {
                adapter.addFragment(
                    SurveySubmitFragment.newInstance(
                        i
                    )
                )
            }
        }

        viewPager.adapter = adapter
        // Asks the pager's parents not to intercept touch events, so horizontal swipes stay with
        // the pager.
        viewPager.requestDisallowInterceptTouchEvent(true);
        // Tabs are created from the adapter's pages, so the adapter must be set before this call.
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * Only the visible page's fragment is resumed, and the others are held at the started state.
     */
    @SuppressLint("WrongConstant")
    inner class SurveyTabAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Returns the stored instance, so position must be below getCount.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)
        // Any exception from loading leaves surveyList null, and the screen still opens with one
        // page.
        try {
           surveyList =  Util.getSurveyList(this)
        }catch (exp:Exception){

        }

        setupView();
        setupToolbar();
    }

    /**
     * The home arrow acts like back, and the superclass result is returned in either case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
    }
}
