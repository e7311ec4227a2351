/*
 * Shows the survey result screen by copying the messages, score and two links from the launching
 * Intent into fields and handing them to a SurveyCompletedFragment placed in ll_container.
 * onCreate must read the extras before calling setupView, because the fragment is built from those
 * fields at that moment. The toolbar is titled and tinted in the same steps as on the survey
 * screen. The back button and the toolbar home arrow both open MainActivityWithDrawer and finish
 * this screen.
 */
package com.brimeria.marathon2014.survey

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.survey.fragment.SurveyCompletedFragment
import com.tcs.marathonproduct.common.utils.GlobalCodes

class SurveyCompletedActivity : BaseActivity(), View.OnClickListener {
    private lateinit var llContainer: LinearLayout
    /**
     * Each of these stays null when its extra is absent, and the nulls are passed on to the
     * fragment unchanged.
     */
    private var message1: String? = null
    private var message2: String? = null
    private var message3: String? = null
    private var donateLink: String? = null
    private var readMoreLink: String? = null
    private var score: String? = null
    private var mFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_finish)
        getDataFromIntent(intent)
        setupView()
        setupToolbar()
    }

    /**
     * method to get data from extras
     */
    private fun getDataFromIntent(intent: Intent?) {
        // A null intent leaves every field null, and each key is read only when present, so a
        // missing extra keeps the field's earlier value.
        if (intent != null) {
            if (intent.hasExtra("messag1_pass")) {
                message1 = intent.getStringExtra("messag1_pass")
            }
            if (intent.hasExtra("message2_pass")) {
                message2 = intent.getStringExtra("message2_pass")
            }
            if (intent.hasExtra("message3_pass")) {
                message3 = intent.getStringExtra("message3_pass")
            }
            if (intent.hasExtra("link_donate")) {
                donateLink = intent.getStringExtra("link_donate")
            }
            if (intent.hasExtra("score_pass")) {
                score = intent.getStringExtra("score_pass")
            }
            if (intent.hasExtra("readmore_link")) {
                readMoreLink = intent.getStringExtra("readmore_link")
            }
        }
    }

    /**
     * Uses the same heading logic as the survey screen and does nothing until setSupportActionBar
     * has run.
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
        // The hamburger colour set here is replaced by the white filter applied to the same
        // buttons further down.
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is ImageButton) {
                view.colorFilter = hamburgerTint
            }
        }
        // Runs unconditionally, so with the drawer enabled the title is set twice.
        setToolbarTitle()
        // Tint the toolbar's image buttons white
        val whiteTint = PorterDuffColorFilter(
            ContextCompat.getColor(this, R.color.white),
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
        llContainer = findViewById(R.id.ll_container)
        // Argument order matters: the three messages, then the score, then the donate link and the
        // read-more link.
        mFragment = SurveyCompletedFragment.newInstance(
            message1,
            message2,
            message3,
            score,
            donateLink,readMoreLink
        )
        replaceFragment(mFragment as SurveyCompletedFragment)
    }

    /**
     * Swaps whatever is in ll_container for the given fragment, and a null argument throws at the
     * !! check. commit schedules the change instead of running it at once, and the change is not
     * added to the back stack, so back does not undo it.
     */
    fun replaceFragment(fragment: Fragment?) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(
            R.id.ll_container,
            fragment!!
        ).commit()
    }

    /**
     * The inherited back handling runs first. MainActivityWithDrawer is started after it, and then
     * finish is called.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, MainActivityWithDrawer::class.java)
        startActivity(intent)
        finish()
    }

    override fun onClick(v: View?) {}
    /**
     * The home arrow opens MainActivityWithDrawer and finishes this screen without the inherited
     * back handling, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val intent = Intent(this, MainActivityWithDrawer::class.java)
            startActivity(intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
