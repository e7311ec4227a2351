/*
 * Shows the screen that ends a survey, with a score, two messages and two buttons that open a
 * donate link and a read-more link. The values travel through the fragment's arguments:
 * newInstance stores them under string keys, and onCreateView reads them back with getData before
 * finding the views in setupView and filling them in setData. That order matters because setData
 * writes to lateinit views, which must already be assigned. Analytics events and a screen view are
 * sent through AnalyticsUtil.
 */
package com.brimeria.marathon2014.survey.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils

class SurveyCompletedFragment : AbstractFragment() {
    private var score: String? = null
    private var message1: String? = null
    private var message2: String? = null
    private var message3: String? = null
    private var donateLink: String? = null
    private var readMoreLink: String? = null
    private lateinit var tvMessage1: TextView
    private lateinit var tvMessage2: TextView
    private lateinit var btnDonate: Button
    private lateinit var tvLink: Button
    private lateinit var tvScore: TextView

    companion object {
        /**
         * create an instance of this fragment.
         */
        @JvmStatic
        fun newInstance(message1: String?, message2: String?, message3: String?,score: String?, donateLink: String?, readMoreLink: String?): SurveyCompletedFragment {
            val fragment = SurveyCompletedFragment()
            val args = Bundle()
            // Each key must match the one read in getData exactly, character for character; a key
            // that does not match leaves the field null.
            args.putString("messag1_pass", message1)
            args.putString("message2_pass", message2)
            args.putString("message3_pass", message3)
            args.putString("score_pass", score)
            args.putString("link_donate", donateLink)
            args.putString("readmore_link", readMoreLink)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_survey_completed, container, false)
        // Arguments are read first and views are found second, because setData needs both.
        getData()
        setupView(view)
        setData()
        return view
    }

    /**
     * Any missing key leaves its field null, and a TextView given null text shows nothing.
     */
    private fun getData() {
        message1 = arguments?.getString("messag1_pass")
        message2 = arguments?.getString("message2_pass")
        message3 = arguments?.getString("message3_pass")
        score = arguments?.getString("score_pass")
        donateLink = arguments?.getString("link_donate")
        readMoreLink = arguments?.getString("readmore_link")
    }

    private fun setupView(view: View) {
        tvMessage1 = view.findViewById(R.id.tv_message1)
        tvMessage2 = view.findViewById(R.id.tv_message2)
        btnDonate = view.findViewById(R.id.btn_donate)
        tvLink = view.findViewById(R.id.tv_link)
        tvScore = view.findViewById(R.id.tv_score)
    }

    private fun setData(){
        tvScore.text = score
        tvMessage1.text = message1
        tvMessage2.text = message2
        // Both buttons do nothing when their link is null.
        btnDonate.setOnClickListener { openDonateLink() }
        tvLink.setOnClickListener { openReadMoreLink() }
    }

    /**
     * The next-click event is sent only when the device is online, while the donate event below is
     * sent without that check.
     */
    private fun openDonateLink() {
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSurveyNextClick)
        }
        if(donateLink != null){
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(donateLink))
            startActivity(browserIntent)

            //track event
            AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidSurveyDonateClick)
        }

    }

    private fun openReadMoreLink() {
        if(readMoreLink != null){
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(readMoreLink))
            startActivity(browserIntent)

            AnalyticsUtil.trackEvent(mContext as Activity, AnalyticEvents.AndroidSurveyLearnMoreClick)
        }
    }

    /**
     * The screen view is recorded on every resume while the device is online, so coming back from
     * the browser records it again.
     */
    override fun onResume() {
        super.onResume()
        //track screen here
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSurveyCompletedScreen)
        }

    }
}
