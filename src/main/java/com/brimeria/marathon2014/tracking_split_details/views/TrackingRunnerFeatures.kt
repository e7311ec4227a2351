/*
 * Shows a row of runner-tracking feature buttons as a compound LinearLayout and reports each tap
 * to one listener by view id. Construction reads a stored boolean once, inflates one of two
 * layouts from it, binds the twelve TextViews and makes this view the click handler for four of
 * them. The host then calls setFeatures with the race state. That call styles each button through
 * setEnabledOrDisabled, which swaps the top drawable and text colour and attaches clicks, and then
 * applies visibility rules that depend on virtual run, finish state and the stored flag.
 */
package com.brimeria.marathon2014.tracking_split_details.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.tcs.marathonproduct.common.utils.GlobalCodes

class TrackingRunnerFeatures @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var tvMap: TextView
    private lateinit var tvPhotos: TextView
    private lateinit var tvSpectatorGuide: TextView
    private lateinit var tvShareResult: TextView
    private lateinit var tvVictoryClick: TextView
    private lateinit var tvCreateCheerCard: TextView
    private lateinit var tvShareRunner: TextView
    private lateinit var tvDigitalMedal: TextView
    private lateinit var tvDigitalCertificate: TextView
    private lateinit var tvFeatureBio: TextView
    private lateinit var tvShareBib: TextView
    private lateinit var tvMotivationalMsg: TextView
    /**
     * Stays null until setFeaturesClickListener is called, so taps before then reach onClick and
     * are dropped.
     */
    private var mListener: FeaturesClickListener? = null
    /**
     * Set once in init from shared preferences. It chooses the layout there and the visibility
     * rules at the end of setFeatures, so changing the stored value later does not affect an
     * existing instance.
     */
    private var meFlag: Boolean = false

    /**
     * Kotlin runs property initializers and init blocks in textual order. Because meFlag is
     * declared above this block, the value init assigns is not reset to false afterwards.
     */
    init {
        init(context)

    }

    /**
     * Receives the id of the tapped TextView, for example R.id.tv_digital_medal, so the
     * implementer branches on layout ids.
     */
    interface FeaturesClickListener {
        fun onFeatureClick(id: Int)
    }

    /**
     * Inflation must come before setupView, whose findViewById lookups need the child views.
     * setupView must come before setupClickListener, which reads the lateinit fields and would
     * throw if they were unset.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        meFlag = SharedPreferenceManager.getSavedBooleanDataFromPref(context, "RACE_TRACKING_ME_FLAG")
        // Both layout variants are expected to contain all twelve ids that setupView looks up.
        val resource = if (meFlag) R.layout.view_tracking_runner_features_me else R.layout.view_tracking_runner_features
        // attachToRoot is true, so the inflated children become direct content of this
        // LinearLayout.
        inflater.inflate(resource, this, true)
        setupView(context)
        setupClickListener()
    }

    /**
     * Sets a button's look and, when enabled, its clickability, using the top compound drawable as
     * the icon.
     */
    private fun setEnabledOrDisabled(context: Context, enable: Boolean?, view: TextView?, enabledMap: Drawable?, disabledMap: Drawable?) {
        // A null enable leaves the view exactly as it was, with no drawable, colour or listener
        // change.
        enable?.let {
            if (enable) {
                view?.setOnClickListener(this)
                view?.setCompoundDrawablesWithIntrinsicBounds(null, enabledMap, null, null)
                view?.setTextColor(ContextCompat.getColor(context, R.color.tracking_icon_text))
            } else {
                // The false branch only restyles the view. Any click listener attached earlier, in
                // setupClickListener or by an earlier true call, remains attached.
                view?.setCompoundDrawablesWithIntrinsicBounds(null, disabledMap, null, null)
                view?.setTextColor(ContextCompat.getColor(context, R.color.tracking_icon_text_inactive))
            }
        }
    }

    /**
     * Resets which buttons respond before setFeatures runs. The eight cleared here become
     * clickable only when setEnabledOrDisabled later receives true for them.
     */
    private fun setupClickListener() {
        tvMap.setOnClickListener(null)
        tvPhotos.setOnClickListener(null)
        tvCreateCheerCard.setOnClickListener(null)
        tvSpectatorGuide.setOnClickListener(null)
        tvShareResult.setOnClickListener(null)
        tvShareRunner.setOnClickListener(null)
        // These four answer taps right away, whatever setFeatures later decides about their
        // styling.
        tvMotivationalMsg.setOnClickListener(this)
        tvShareBib.setOnClickListener(this)
        tvVictoryClick.setOnClickListener(this)
        tvDigitalMedal.setOnClickListener(this)
        tvDigitalCertificate.setOnClickListener(null)
        tvFeatureBio.setOnClickListener(null)

    }

    private fun setupView(context: Context) {
        tvMap = findViewById(R.id.tv_map)
        tvPhotos = findViewById(R.id.tv_photos)
        tvCreateCheerCard = findViewById(R.id.tv_create_cheer_card)
        tvSpectatorGuide = findViewById(R.id.tv_spectator_guide)
        tvShareResult = findViewById(R.id.tv_share_results)
        tvShareRunner = findViewById(R.id.tv_shares_runner)
        tvMotivationalMsg = findViewById(R.id.tv_motivational_msgs)
        tvShareBib = findViewById(R.id.tv_share_bib)
        tvVictoryClick = findViewById(R.id.tv_victory_click)
        tvDigitalMedal = findViewById(R.id.tv_digital_medal)
        tvDigitalCertificate = findViewById(R.id.tv_digital_certificate)
        tvFeatureBio = findViewById(R.id.tv_featured_bio)
        // The share-result label depends on whether the current marathon name appears in the
        // global token list. The check runs once, at construction.
        if (GlobalCodes.TOKEN_MARATHON_LIST.contains(GlobalCodes.MARATHON_NAME)) {
            tvShareResult.text = context.resources.getString(R.string.tracking_share_result)
        } else {
            tvShareResult.text = context.resources.getString(R.string.tracking_share_certificate)
        }
    }

    /**
     * Forwards only the view id. With mListener null the tap is ignored.
     */
    override fun onClick(view: View) {
        mListener?.onFeatureClick(view.id)
    }

    /**
     * Apply order matters. Drawables and colours go first, per branch of isVirtualRun. The photo
     * block comes next, and the meFlag visibility rules come last, so later steps override earlier
     * ones. With a null context every styling block is skipped, but visibility changes still
     * apply.
     */
    fun setFeatures(context: Context? , viewOnMap: Boolean?, viewPhotos: Boolean?, shareResults: Boolean?, createCard: Boolean?, shareTracking: Boolean?, victoryClick: Boolean?, shareBib: Boolean?, lastCrossed: String?, percentCompled: String?, isVirtualRun: Boolean?, probios: Boolean, probiosLink: String, spectatorGuide: Boolean?) {
        // Only visibility depends on probios. The styling below always enables the bio button.
        if (probios) {
            tvFeatureBio.visibility=View.VISIBLE
        } else {
            tvFeatureBio.visibility=View.GONE
        }

        // Each styling block runs only when both drawables resolve to non-null values.
        context?.let { c ->
            ContextCompat.getDrawable(c, R.drawable.split_details_featured_bio)?.let { map ->
                ContextCompat.getDrawable(c, R.drawable.split_details_featured_bios_inactive)?.let { disabledMap ->
                    setEnabledOrDisabled(c, true, tvFeatureBio, map, disabledMap)
                }
            }
        }

        // The !! throws a NullPointerException when isVirtualRun is null. After it, isVirtualRun
        // is smart-cast to a non-null Boolean for the rest of the method.
        if (isVirtualRun!!) {
            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_map_virtual)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_map_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, viewOnMap, tvMap, map, disabledMap)
                    }
                }
            }

            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_photo_inactive)?.let { multipledisabledMap ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_photo_virtual)?.let { multiplemap ->
                        setEnabledOrDisabled(c, viewPhotos, tvPhotos, multiplemap, multipledisabledMap)
                    }
                }
            }

            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_share_result_virtual)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_share_result_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, shareResults, tvShareResult, map, disabledMap)
                    }
                }
            }

            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_create_cheer_cards_virtual)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_create_cheer_cards_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, createCard, tvCreateCheerCard, map, disabledMap)
                    }
                }
            }

            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_share_runner_virtual)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_share_runner_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, shareTracking, tvShareRunner, map, disabledMap)
                    }
                }
            }

            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_share_bib_virtual)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_share_bib_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, shareBib, tvShareBib, map, disabledMap)
                    }
                }
            }

            // Both comparisons ignore case, and && binds tighter than ||. The first test alone
            // therefore decides the result. For example, lastCrossed "finish" with percentCompled
            // "40" passes, while lastCrossed "10K" with percentCompled "100" fails.
            if (lastCrossed?.equals("FINISH",true) == true || lastCrossed?.equals("Finish",true) == true && (percentCompled?.equals("100",true) == true || percentCompled?.equals("100.0",true) == true)) {
                // When the condition fails, victory, medal and certificate keep whatever styling
                // they already had.
                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_victory_click_virtual)?.let { map ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_victory_click_inactive)?.let { disabledMap ->
                            setEnabledOrDisabled(c, true, tvVictoryClick, map, disabledMap)
                        }
                    }
                }

                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_medal_virtual)?.let { map ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_medal_inactive)?.let { disabledMap ->
                            setEnabledOrDisabled(c, true, tvDigitalMedal, map, disabledMap)
                        }
                    }
                }

                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_certificate_virtual)?.let { map ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_certificate_inactive)?.let { disabledMap ->
                            setEnabledOrDisabled(c, true, tvDigitalCertificate, map, disabledMap)
                        }
                    }
                }
            }
        } else {
            // Unlike the virtual branch, this branch also styles the spectator guide, and it swaps
            // share runner for certificate depending on finish state.
            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_map)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_map_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, viewOnMap, tvMap, map, disabledMap)
                    }
                }
            }

            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_photo)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_photo_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, viewPhotos, tvPhotos, disabledMap, map)
                    }
                }
            }

            // The spectator guide is styled only for non-virtual runs.
            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_spectator_guide)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_spectator_guide_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, spectatorGuide, tvSpectatorGuide, map, disabledMap)
                    }
                }
            }

            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_share_result)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_share_result_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, shareResults, tvShareResult, map, disabledMap)
                    }
                }
            }

            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_create_cheer_cards)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_create_cheer_cards_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, createCard, tvCreateCheerCard, map, disabledMap)
                    }
                }
            }

            context?.let { c ->
                ContextCompat.getDrawable(c, R.drawable.split_details_share_bib)?.let { map ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_share_bib_inactive)?.let { disabledMap ->
                        setEnabledOrDisabled(c, shareBib, tvShareBib, map, disabledMap)
                    }
                }
            }

            // True for lastCrossed "FINISH" in any case, or for percentCompled exactly "100.0". A
            // lastCrossed of "25K" with percentCompled "100" is false, because "100" does not
            // match.
            if (lastCrossed?.equals("FINISH", true) == true || lastCrossed?.equals("Finish", true) == true || percentCompled?.equals("100.0", true) == true){
                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_victory_click)?.let { map ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_victory_click_inactive)?.let { disabledMap ->
                            setEnabledOrDisabled(c, true, tvVictoryClick, map, disabledMap)
                        }
                    }
                }

                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_medal)?.let { map ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_medal_inactive)?.let { disabledMap ->
                            setEnabledOrDisabled(c, true, tvDigitalMedal, map, disabledMap)
                        }
                    }
                }

                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_certificate)?.let { map ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_certificate_inactive)?.let { disabledMap ->
                            setEnabledOrDisabled(c, true, tvDigitalCertificate, map, disabledMap)
                        }
                    }
                }
                // A finished runner sees the certificate in the place of share runner.
                tvShareRunner.visibility = View.GONE
                tvDigitalCertificate.visibility = View.VISIBLE
                tvDigitalCertificate.isEnabled = true

            } else {
                // Not finished: the certificate is hidden and disabled, and share runner is shown
                // and styled from shareTracking.
                tvDigitalCertificate.isEnabled = false
                tvDigitalCertificate.visibility = View.GONE
                tvShareRunner.visibility = View.VISIBLE
                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_share_runner)?.let { map ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_share_runner_inactive)?.let { disabledMap ->
                            setEnabledOrDisabled(c, shareTracking, tvShareRunner, map, disabledMap)
                        }
                    }
                }
            }

        }

        // For non-virtual runs this restyles tvPhotos after the branch above, so the drawable set
        // here is the one that remains.
        if (isVirtualRun == true) {
            tvPhotos.visibility  = View.GONE
        } else {
            tvPhotos.visibility  = View.VISIBLE
            if (viewPhotos == true) {
                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_photo_inactive)?.let { disabledMap ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_photo)?.let { map ->
                            setEnabledOrDisabled(c, viewPhotos, tvPhotos, map, disabledMap)
                        }
                    }
                }
                // Both branches make the same styling call. They differ only in isEnabled, and a
                // disabled view does not deliver clicks even if a listener is attached.
                tvPhotos.isEnabled = true
            } else {
                // If viewPhotos is null, the call below changes nothing, but the view is still
                // disabled here.
                tvPhotos.isEnabled = false
                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_photo_inactive)?.let { disabledMap ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_photo)?.let { map ->
                            setEnabledOrDisabled(c, viewPhotos, tvPhotos, map, disabledMap)
                        }
                    }
                }
            }
        }

        // This runs last, so it overrides earlier visibility. For example, in the non-virtual case
        // it shows the certificate even after the not-finished branch hid it.
        if (meFlag){
            if (isVirtualRun){
                tvDigitalCertificate.visibility=View.GONE
                tvDigitalMedal.visibility=View.GONE
                tvPhotos.visibility=View.GONE
                tvVictoryClick.visibility=View.GONE
                tvShareResult.visibility=View.GONE
            }else{
                tvShareResult.visibility=View.GONE
                tvDigitalMedal.visibility=View.GONE
                tvPhotos.visibility=View.VISIBLE
                tvDigitalCertificate.visibility=View.VISIBLE
                tvVictoryClick.visibility=View.GONE
            }


            // Both branches make the same call, so shareResults only affects styling.
            // tvShareResult has already been hidden in both meFlag cases.
            if (shareResults == true) {
                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_share_result)?.let { map ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_share_result_inactive)?.let { disabledMap ->
                            setEnabledOrDisabled(c, shareResults, tvShareResult, map, disabledMap)
                        }
                    }
                }
            } else {
                context?.let { c ->
                    ContextCompat.getDrawable(c, R.drawable.split_details_share_result)?.let { map ->
                        ContextCompat.getDrawable(c, R.drawable.split_details_share_result_inactive)?.let { disabledMap ->
                            setEnabledOrDisabled(c, shareResults, tvShareResult, map, disabledMap)
                        }
                    }
                }
            }
        } else{
            // Outside the me layout, virtual runs hide photos and certificate, even when the
            // finish branch enabled the certificate, and show the cheer card. Non-virtual runs
            // hide share result and the cheer card.
            if (isVirtualRun){
                tvPhotos.visibility=View.GONE
                tvDigitalCertificate.visibility=View.GONE
                tvCreateCheerCard.visibility=View.VISIBLE
            }else{
                tvShareResult.visibility=View.GONE
                tvCreateCheerCard.visibility=View.GONE
            }
        }
    }

    /**
     * Replaces any earlier listener, so only one receives clicks.
     */
    fun setFeaturesClickListener(listener: FeaturesClickListener) {
        mListener = listener
    }

    /**
     * Changes only isEnabled on the cheer-card button. Its drawable and colour stay as setFeatures
     * left them, and while it is disabled the view delivers no clicks.
     */
    fun setInspiredBoothEnabled(enabled: Boolean){
        tvCreateCheerCard.isEnabled=enabled
    }
}
