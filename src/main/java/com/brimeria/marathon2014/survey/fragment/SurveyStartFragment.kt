/*
 * Shows the survey start screen and, as soon as its view is created, asks the server for this
 * device's survey status. setupEncryption makes a key and IV. setupMVP encrypts a JSON request
 * body with them, encrypts the key with a stored public key, and hands all of it to
 * SurveyPresenter. The presenter answers through the ISurveyView callbacks. A status code of "0"
 * opens SurveyCompletedActivity with the result and closes this screen, any other code shows the
 * Start content, and an error shows its message. A ViewFlipper switches between content, progress
 * and error.
 */
package com.brimeria.marathon2014.survey.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.survey.SurveyActivity
import com.brimeria.marathon2014.survey.SurveyCompletedActivity
import com.tcs.marathonproduct.common.shared_pref.EncryptionHelper
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.MyApp
import com.tcs.marathonproduct.survey.beans.SurveyResponse
import com.tcs.marathonproduct.survey.beans.SurveySustainabilityRequestBody
import com.tcs.marathonproduct.survey.presenter.ISurveyPresenter
import com.tcs.marathonproduct.survey.presenter.SurveyPresenter
import com.tcs.marathonproduct.survey.view.ISurveyView

class SurveyStartFragment() : AbstractFragment(), ISurveyView {

    private lateinit var btnStart: Button
    /**
     * Children 0, 1 and 2 serve as content, progress and error; showData, showProgress and
     * showError depend on that child order in the layout.
     */
    private lateinit var vfSurvey: ViewFlipper
    private lateinit var tvErrorMessage: TextView
    private var mFragment: Fragment? = null;
    /**
     * Null until setupMVP creates it, so nothing may call the presenter before onCreateView.
     */
    private var mPresenter: ISurveyPresenter? = null
    private var symm_key_encodeed: String? = null
    /**
     * Key and IV for one status request, replaced on every onCreateView, so each new view sends
     * its own pair.
     */
    private var encodedKey: String? = null
    private var encodedIv: String? = null

    /**
     * Order matters: setupView must run first because setupMVP calls showProgress, which reads the
     * lateinit vfSurvey; setupEncryption must precede setupMVP, which encrypts with encodedKey and
     * encodedIv and would otherwise get null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_poll_start, container, false)
        setupView(view)
        setupEncryption(mContext)
        setupMVP()
        return view
    }
    override fun onResume() {
        super.onResume()
        // The `as ...?` cast yields null when the fragment has no activity, and the ?. call then
        // skips the shadow change.
        val v = activity as MainActivityWithDrawer?
        v?.hideToolbarShadow(false)
    }

    /**
     * Fills both fields from EncryptionHelper.randomString, called with 32 for the key and 16 for
     * the IV.
     */
    fun setupEncryption(mContext: Context) {
        encodedKey = EncryptionHelper.getInstance(mContext).randomString(32)
        encodedIv = EncryptionHelper.getInstance(mContext).randomString(16)
    }

    private fun setupMVP(){
        showProgress()
        mPresenter = SurveyPresenter(this@SurveyStartFragment)
        // The device id from Settings.Secure.ANDROID_ID goes into the request body with
        // GlobalCodes.MARATHON_NAME.
        val uniqueId = Settings.Secure.getString(MyApp.context?.contentResolver, Settings.Secure.ANDROID_ID);
        val question = SurveySustainabilityRequestBody(GlobalCodes.MARATHON_NAME, uniqueId)
        val question_json = Gson().toJson(question);
        // The JSON body is AES-encrypted with the key and IV from setupEncryption.
        val question_enc =  EncryptionHelper.getInstance(mContext).encryptAESWithIV(question_json, encodedKey, encodedIv)
        var pubKey = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, Util.newKey("public_key"))
        // The key is sent RSA-encrypted with the public key stored under
        // Util.newKey("public_key"); the IV goes to the presenter unencrypted.
        val key_enc = EncryptionHelper.getInstance(mContext).encryptRSA(encodedKey, pubKey)
        symm_key_encodeed = key_enc
        // The reply comes back through surveyStatusSuccess or surveyError; the progress child
        // stays visible until then.
        mPresenter?.surveyStatus(question_enc, key_enc, encodedIv)
    }

    private fun setupView(v: View) {
        this.btnStart = v.findViewById<Button>(R.id.btn_start)
        this.vfSurvey = v.findViewById(R.id.vf_survey)
        tvErrorMessage = v.findViewById(R.id.tv_common_error_message)
        this.btnStart.setOnClickListener { onStartClicked(it) }
    }

    /**
     * Analytics is sent only when online, but SurveyActivity is started in every case.
     */
    private fun onStartClicked(view: View) {
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidGetStartedSurveyClick)
        }
        startActivity(Intent(activity, SurveyActivity::class.java))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Copies six pollSustainability fields into extras; SurveyCompletedActivity must read these
     * exact key strings. Then it finishes mContext so the start screen does not stay behind.
     */
    private fun movetoFinishScreen(surveyResponse: SurveyResponse) {
        val i = Intent(mContext, SurveyCompletedActivity::class.java)
        i.putExtra("score_pass", surveyResponse.pollSustainability.score)
        i.putExtra("messag1_pass", surveyResponse.pollSustainability.message1)
        i.putExtra("message2_pass", surveyResponse.pollSustainability.message2)
        i.putExtra("message3_pass", surveyResponse.pollSustainability.message3)
        i.putExtra("link_donate", surveyResponse.pollSustainability.donateLink)
        i.putExtra("readmore_link", surveyResponse.pollSustainability.readMoreLink)
        mContext.startActivity(i)
        mContext.finish()

    }

    override fun showData() {
        vfSurvey.displayedChild = 0
    }

    override fun showError(message: String?) {
        vfSurvey.displayedChild = 2
        tvErrorMessage.text = message
    }

    override fun showProgress() {
        vfSurvey.displayedChild = 1
    }

    override fun surveyError(message: String) {
        showError(message)
    }

    /**
     * Same branching as surveyStatusSuccess, except that before showing the start content it also
     * logs the start screen when online.
     */
    override fun surveyScoreSuccess(surveyResponse: SurveyResponse) {
        if (surveyResponse.status.code.equals("0")) {
            movetoFinishScreen(surveyResponse)
        } else {
            if (NetworkUtils.isOnline(mContext)) {
                AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidSurveyStartScreen)
            }
            showData()

        }
    }

    override fun surveyStatusSuccess(surveyResponse: SurveyResponse) {
        // The status code is compared as the string "0"; every other value, for example "1",
        // leaves the user on the Start button.
        if (surveyResponse.status.code.equals("0")) {
            movetoFinishScreen(surveyResponse)
        } else {
            showData()
        }

    }
}
