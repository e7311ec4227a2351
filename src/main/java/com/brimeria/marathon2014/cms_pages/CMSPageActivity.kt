/*
 * Screen that hosts a CmsPagesWithTabFragment created for "disclaimer", beneath a toolbar titled
 * from the participate heading string. onCreate inflates the layout and hides the toolbar image
 * while still making this activity its click listener. It then sets up the toolbar and places the
 * fragment. Back navigation, from the system button or the toolbar home item, finishes the
 * activity.
 */
package com.brimeria.marathon2014.cms_pages

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.utils.ViewUtils

class CMSPageActivity : BaseActivity() , View.OnClickListener{

    private lateinit var ivToolbarGif: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cms_page)

        ivToolbarGif = findViewById(R.id.iv_toolbar_gif)

        ivToolbarGif.visibility = View.GONE
        ivToolbarGif.setOnClickListener(this)

        setupToolbar()

        loadCMSFragment()
    }

    private fun loadCMSFragment() {
        val cmsFrag = CmsPagesWithTabFragment.newInstance("disclaimer")
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.rl_frag_container, cmsFrag)
                .commit()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val constraintLayout: ConstraintLayout = findViewById(R.id.cl_toolbar)
        // This must come before supportActionBar is read, so that value refers to this toolbar
        // when it is passed on.
        setSupportActionBar(toolbar)
        ViewUtils.setToolbarAndBackground( resources.getString(R.string.heading_participate), supportActionBar, this, toolbar,constraintLayout,null, false)
    }

    override fun onBackPressed() {
        // Calls finish instead of super, so any back press closes the screen directly.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The home item still reaches super after finish has been requested.
        return super.onOptionsItemSelected(item)
    }
    override fun onClick(v: View?) {
        when(v?.id)
        {
        }
    }
}
