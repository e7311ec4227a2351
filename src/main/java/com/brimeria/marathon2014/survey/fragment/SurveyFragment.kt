/*
 * Loads the list of surveys and shows one SurveySubmitFragment page per survey in a ViewPager,
 * with a TabLayout whose tabs follow the pages. Pages are added to the adapter in list order
 * before the adapter is attached to the pager.
 */
package com.brimeria.marathon2014.survey.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.Util
import com.tcs.marathonproduct.survey.beans.SurveyData

class SurveyFragment : AbstractFragment() {

    private var surveyList: List<SurveyData>? = null
    lateinit var viewPager: ViewPager
    private lateinit var tabs :TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_survey, container, false)
        // If loading throws, the error is dropped and surveyList stays null, so the pager gets no
        // pages.
        try {
            surveyList = Util.getSurveyList(mContext)
        }catch (e:Exception)
        {

        }
        setupView(view)
        return view
    }

    private fun setupView(view: View){
        viewPager = view.findViewById(R.id.viewPager)
        tabs = view.findViewById(R.id.tabs)

        //Setup viewPager
        val adapter = SurveyTabAdapter(childFragmentManager)
        // For example, 3 surveys give lastInd 2 and pages 0 to 2; a null or empty list gives -1,
        // so the range 0..-1 is empty and no pages are added.
        val lastInd = (surveyList?.size ?: 0) - 1
        for (i in 0..lastInd){
            // Each page receives its index into the survey list.
            adapter.addFragment(SurveySubmitFragment.newInstance(i))
        }
        viewPager.adapter = adapter

        // Asks the parent views not to intercept touch events, so swipes reach the pager.
        viewPager.requestDisallowInterceptTouchEvent(true)
        tabs.setupWithViewPager(viewPager)
    }

    @SuppressLint("WrongConstant")
    inner class SurveyTabAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            private val mFragmentList = ArrayList<Fragment>()

            override fun getCount(): Int {
                return mFragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                // Positions come from the pager and stay below getCount, so this direct index
                // stays within the list.
                return mFragmentList[position]
            }

            fun addFragment(fragment: Fragment) {
                mFragmentList.add(fragment)
            }
        }
}
