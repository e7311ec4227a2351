/*
 * Shows one survey question from a stored list, chosen by the position passed to newInstance, and
 * builds a running score across the survey pages. OptionAdapter's click callback sets optionScore
 * and answerPosition. validateAndAdvance then adds that score to the "score" preference and locks
 * the options, so the user can page forward through SurveyActivity's ViewPager. On the last page a
 * separate button calls submitScore. It encrypts the request with the key and IV made in
 * setupEncryption and hands it to SurveyPresenter, whose success callback opens
 * SurveyCompletedActivity. setupView must run before setData because the views are lateinit, and
 * the key and IV must exist before submitScore runs.
 */
package com.brimeria.marathon2014.survey.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.survey.SurveyActivity
import com.brimeria.marathon2014.survey.SurveyCompletedActivity
import com.brimeria.marathon2014.survey.adapter.OptionAdapter
import com.tcs.marathonproduct.common.shared_pref.EncryptionHelper
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.MyApp
import com.tcs.marathonproduct.survey.beans.InsertPollRequestBody
import com.tcs.marathonproduct.survey.beans.OptionValue
import com.tcs.marathonproduct.survey.beans.SurveyData
import com.tcs.marathonproduct.survey.beans.SurveyResponse
import com.tcs.marathonproduct.survey.presenter.ISurveyPresenter
import com.tcs.marathonproduct.survey.presenter.SurveyPresenter
import com.tcs.marathonproduct.survey.view.ISurveyView

/**
 * Acts as the ISurveyView for its own SurveyPresenter, so the presenter's results come back
 * through the three override methods at the end.
 */
class SurveySubmitFragment : AbstractFragment(), ISurveyView {

    /**
     * The random AES key and IV are made once per onCreateView. The key is later RSA-wrapped into
     * symm_key_encodeed, and the IV is sent in plain form next to it.
     */
    private var encodedKey: String? = null
    private var encodedIv: String? = null
    private var symm_key_encodeed: String? = null

    private lateinit var tvQuestion: TextView
    private lateinit var tvDidYouKnow: TextView
    private lateinit var llDidYouKnow: LinearLayout
    private lateinit var tvAnswer: TextView
    private lateinit var ivNext: Button
    private lateinit var ivNext1: Button
    private lateinit var ivNext2: Button
    private lateinit var ivPrev: ImageView
    private lateinit var rvOptions: RecyclerView

    private var mPresenter: ISurveyPresenter? = null
    private var surveyPosition: Int? = null
    /**
     * For a radio question this holds the option's score, or its id when the score is 0. For a
     * checkbox question it holds the smallest ticked id, and it is 0 when nothing is ticked.
     */
    internal var optionScore: Int = 0
    var answerPosition: Int? = null
    private var surveyData: SurveyData? = null
    private var surveyList: List<SurveyData>? = null
    /**
     * Holds the ids of the ticked checkbox options, and is emptied whenever a radio option is
     * clicked.
     */
    var arraylist: ArrayList<Int> =ArrayList()
    internal var optionAdapter: OptionAdapter? = null
    private var checkvalue: Boolean =false
    var isCB = false
    /**
     * Holds what this page last added to the stored total. Pressing next again on the page then
     * replaces its share instead of adding it twice.
     */
    private var addedScore: Int = 0
    private var scoreReset = false

    companion object {
        /**
         * The position is stored under "survey_pos", which getData reads back to pick the entry
         * from surveyList.
         */
        @JvmStatic
        fun newInstance(position: Int): SurveySubmitFragment {
            val fragment = SurveySubmitFragment()
            val args = Bundle()
            args.putInt("survey_pos", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view: View = inflater.inflate(R.layout.fragment_survey_submit, container, false)
        // setupView must come first, since setData writes to the lateinit views it assigns.
        setupView(view)
        setupMVP()
        setupEncryption(mContext)

        try {
            // A failure here leaves surveyList null, so surveyData stays null as well.
            surveyList = Util.getSurveyList(mContext)
        } catch (e: Exception) {

        }

        getData()
        setData()

        return view
    }

    private fun getData() {
        surveyPosition = arguments?.getInt("survey_pos")
        // The position is used directly as an index into the stored list.
        surveyData = surveyList?.get(surveyPosition!!)

        surveyData.toString()

        // The first page resets the stored total once, so a new pass through the survey starts from 0.
        if (surveyPosition != null && surveyPosition == 0 && !scoreReset) {
            scoreReset = true
            SharedPreferenceManager.saveIntDataFromPref(mContext, "score", 0)
        }
    }

    private fun setData() {

        tvQuestion.text = surveyData?.question
        tvDidYouKnow.text = surveyData?.didYouKnow
        // Before an answer this shows the zero-based position. For example, the third page shows
        // "2/7", and validateAndAdvance raises it to "3/7" once answered.
        val str = "Answered - <font color='#FF6A00'>$surveyPosition</font>/7"
        tvAnswer.text= Html.fromHtml(str)

        // Both the adapter and isCB read the row layout type from the question, as checkbox or
        // radio.
        isCB = surveyData?.isCheckBox!!

        optionAdapter = OptionAdapter(
            mContext, surveyData?.optionList, surveyData?.isCheckBox!!,
            object : OptionAdapter.OnItemClickListener {
                override fun onItemClickShowDetails(
                    item: OptionValue,
                    position: Int,
                    score: Int,
                    isCheckBox: Boolean
                ) {
                    // Posting puts the refresh after the current click and layout pass, because
                    // RecyclerView throws if it is told to change during layout. The rows then
                    // redraw with their new selection state.
                    rvOptions.post { optionAdapter!!.notifyDataSetChanged() }

                    try {
                        if (isCheckBox) {
                            if (item.isSelected) {
                                arraylist.add(item.id)
                            } else if (!arraylist.isNullOrEmpty()) {
                                arraylist.remove(item.id)
                            }
                            // The list is sorted, and duplicates are dropped in that order, so
                            // first() is the lowest id. For example, ticked ids 4 and 2 become [2,
                            // 4], giving optionScore 2.
                            if (!arraylist.isNullOrEmpty()) {
                                arraylist.sort()
                                val uniqueIds = LinkedHashSet<Int>(arraylist)
                                optionScore = uniqueIds.first()
                                optionScore
                            } else {
                                optionScore = 0
                            }
                        } else {
                            arraylist.clear()
                            // An option with id 3 and score 0 gives optionScore 3, while an option
                            // scoring 5 gives 5.
                            optionScore = if(score==0) item.id else score
                            optionScore
                        }

                        // This is the adapter position of the last clicked option, and submitScore
                        // sends it as text.
                        answerPosition = position


                        answerPosition
                    } catch (e: Exception) {

                    }

                }
            })

        rvOptions.adapter = optionAdapter
    }

    private fun setupMVP() {
        mPresenter = SurveyPresenter(this)
    }

    private fun setupView(v: View?) {
        tvQuestion = v?.findViewById(R.id.tv_question)!!
        tvAnswer = v.findViewById(R.id.tv_answer)
        ivNext = v.findViewById(R.id.iv_next)
        ivNext1 = v.findViewById(R.id.iv_next1)
        ivNext2 = v.findViewById(R.id.iv_next2)
        ivPrev = v.findViewById(R.id.iv_prev)
        tvDidYouKnow = v.findViewById(R.id.tv_did_you_know)
        llDidYouKnow = v.findViewById(R.id.ll_did_you_know)
        rvOptions = v.findViewById(R.id.rv_question)
        rvOptions.layoutManager = LinearLayoutManager(mContext)

        // ivNext checks the answer and ivNext1 moves forward. ivNext2 gets its listener only from
        // resultScreen on the last page.
        ivNext.setOnClickListener { validateAndAdvance(it) }
        ivNext1.setOnClickListener { moveToNextQuestion() }
        ivPrev.setOnClickListener { moveToPreviousQuestion() }
    }

    // Requires an option to be chosen, then stores the running score and locks the answers.
    private fun validateAndAdvance(v: View?) {
        try {

            // The choice is read from the options themselves, so rows scrolled off screen count too.
            val isOptionChosen = optionAdapter?.optionList?.any { it.isSelected } == true

            // This branch is for every page but the last. The stored total, less this page's earlier
            // answer, is added to this answer and saved back, so a stored 5 plus an answer of 3 saves 8.
            if (isOptionChosen && surveyPosition != surveyList?.size?.minus(1)) {

                // If the stored total is 8 and this page earlier added 3, prefScore is 5. A new
                // answer of 5 then saves 10.
                var prefScore = SharedPreferenceManager.getSavedIntDataFromPref(mContext, "score") - addedScore
                addedScore = optionScore
                if (prefScore != 0) {
                    optionScore += prefScore
                }
                SharedPreferenceManager.saveIntDataFromPref(mContext, "score", optionScore)
                // Only rows that are currently attached as child views are made unclickable.
                for (i in 0 until rvOptions.childCount) {
                    val viewHolder = rvOptions.getChildViewHolder(rvOptions.getChildAt(i)) as OptionAdapter.PollViewHolder
                    viewHolder.cbOptions.isClickable = false
                    viewHolder.rbOptions.isClickable = false
                    viewHolder.llLinearPoll.isClickable=false

                }

                ivNext1.visibility = View.VISIBLE

               // An empty hint hides the "did you know" panel, and any other value shows it.
               if( surveyData?.didYouKnow == ""){
                   llDidYouKnow.visibility = View.GONE
               } else{
                   llDidYouKnow.visibility = View.VISIBLE
               }

                ivNext.visibility = View.GONE
                // Once the page is answered, the counter moves to one past the zero-based
                // position, so position 2 reads "3/7".
                val str = "Answered - <font color='#FF6A00'>${surveyPosition?.plus(1)}</font>/7"
                tvAnswer.text= Html.fromHtml(str)




            } else if (isOptionChosen) {
                ivNext.visibility = View.GONE
                ivNext2.visibility = View.VISIBLE
                resultScreen()
            }
            else {

                // On the last page, pressing next with no option chosen gives no message.
                if (surveyPosition != surveyList?.size?.minus(1)) {
                    Toast.makeText(mContext, "Select any option to proceed", Toast.LENGTH_LONG).show()
                }
            }

        } catch (e: Exception) {

        }


    }

    private fun moveToNextQuestion() {
        tvAnswer.visibility = View.VISIBLE
        // The cast requires the fragment to be hosted by SurveyActivity, which owns the pager.
        val currentItem = (activity as SurveyActivity).viewPager.currentItem
        if (NetworkUtils.isOnline(mContext)) {
            // The analytics event is tracked only when the device is online, but the page moves
            // either way.
            AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidSurveyNextClick)
        }
        (activity as SurveyActivity).viewPager.currentItem = currentItem + 1
    }

    private fun moveToPreviousQuestion() {
        val currentItem = (activity as SurveyActivity).viewPager.currentItem
        (activity as SurveyActivity).viewPager.currentItem = currentItem - 1
    }

    private fun resultScreen() {
        // The listener is attached only after the last answer is accepted, so ivNext2 does nothing
        // before that.
        ivNext2.setOnClickListener { submitScore() }
    }

    // Sends the total score encrypted with a random AES key, which is itself RSA-encrypted.
    private fun submitScore() {
        // With a stored 12 and a last answer of 4, 16 is sent.
        val totalScore = SharedPreferenceManager.getSavedIntDataFromPref(mContext, "score") + optionScore
        // A total of 0 sends no request, and nothing else happens.
        if (totalScore != 0) {
            val body = InsertPollRequestBody(
                GlobalCodes.MARATHON_NAME,
                Settings.Secure.getString(MyApp.context?.contentResolver, "android_id"),
                totalScore.toString(),
                answerPosition.toString()
            )
            val json = Gson().toJson(body)
            // The JSON body is encrypted with the AES key and IV made in setupEncryption.
            val encryptedBody = EncryptionHelper.getInstance(mContext)
                .encryptAESWithIV(json, encodedKey, encodedIv)
            val publicKey = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                mContext,
                Util.newKey("public_key")
            )
            // The AES key is encrypted with the RSA public key kept in preferences. Only the
            // holder of the matching private key can then recover it and read the body.
            symm_key_encodeed = EncryptionHelper.getInstance(mContext).encryptRSA(encodedKey, publicKey)
            // The reply comes back through surveyScoreSuccess or surveyError.
            mPresenter?.insertScore(encryptedBody, symm_key_encodeed, encodedIv)
        }
    }

    private fun movetoFinishScreen(surveyResponse: SurveyResponse) {
        val intent = Intent(mContext, SurveyCompletedActivity::class.java)
        // Each field of the server's pollSustainability result is passed to the completion screen
        // as an extra.
        intent.putExtra("score_pass", surveyResponse.pollSustainability.score)
        intent.putExtra("messag1_pass", surveyResponse.pollSustainability.message1)
        intent.putExtra("message2_pass", surveyResponse.pollSustainability.message2)
        intent.putExtra("message3_pass",surveyResponse.pollSustainability.message3)
        intent.putExtra("link_donate",surveyResponse.pollSustainability.donateLink)
        intent.putExtra("readmore_link",surveyResponse.pollSustainability.readMoreLink)
        mContext.startActivity(intent)
        // Finishing the hosting activity keeps the back button from returning to the survey.
        mContext.finish()
    }

    fun setupEncryption(mContext: Context) {
        // The lengths are 32 characters for the key and 16 for the IV, which match AES-256's key
        // size and AES's block size when each character is one byte.
        encodedKey = EncryptionHelper.getInstance(mContext).randomString(32)
        encodedIv = EncryptionHelper.getInstance(mContext).randomString(16)
    }

    override fun surveyStatusSuccess(surveyResponse: SurveyResponse) {
        TODO("Not yet implemented")
    }

    override fun surveyScoreSuccess(surveyResponse: SurveyResponse) {
        // Only status code "0" moves on to the finish screen. Any other code leaves the user on
        // the page.
        if (surveyResponse.status.code == "0") {
            movetoFinishScreen(surveyResponse)
        }
    }

    override fun surveyError(message: String) {
        // The next button is made clickable and enabled again, and the server's message is shown
        // to the user.
        ivNext.isClickable=true
        ivNext.isEnabled = true

        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
    }

}
