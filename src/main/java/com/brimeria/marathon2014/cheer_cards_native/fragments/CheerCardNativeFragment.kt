/*
 * Shows a two-column grid of cheer card templates plus a gallery button, and opens
 * ShareCardNativeActivity with either the chosen template or the picked image. onCreate builds the
 * presenter and its model before onViewCreated asks it for template images and stickers, so those
 * requests do not go to a null presenter. Results come back through the ICheerCardView callbacks:
 * templates fill the grid, and stickers are kept and forwarded with each launch. A ViewFlipper
 * switches between the grid (child 0), the state shown while requests run (child 1) and the error
 * text (child 2).
 */
package com.brimeria.marathon2014.cheer_cards_native.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.cheer_cards_native.ShareCardNativeActivity
import com.brimeria.marathon2014.cheer_cards_native.adapters.CheerCardTemplateNativeAdapter
import com.brimeria.marathon2014.common.activty_drawer.MainActivityWithDrawer
import com.brimeria.marathon2014.common.fragments.AbstractFragment
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.tcs.marathonproduct.cheer_cards_native.beans.StickerList
import com.tcs.marathonproduct.cheer_cards_native.beans.TemplateList
import com.tcs.marathonproduct.cheer_cards_native.model.CheerCardModel
import com.tcs.marathonproduct.cheer_cards_native.presenter.CheerCardPresenter
import com.tcs.marathonproduct.cheer_cards_native.presenter.ICheerCardPresenter
import com.tcs.marathonproduct.cheer_cards_native.view.ICheerCardView
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class CheerCardNativeFragment : AbstractFragment(), ICheerCardView, CheerCardTemplateNativeAdapter.OnTemplateClickListener {

    /**
     * Request code for the image picker; onActivityResult reacts only to results that carry this
     * code.
     */
    private val selectPicture = 1
    /**
     * Set by onStickersResponseSuccess and null until then, so a launch made before the sticker
     * response forwards a null list.
     */
    private var mStickerLists: ArrayList<StickerList>? = null

    private lateinit var rvTemplates: RecyclerView
    private lateinit var btnGallery: Button
    private lateinit var viewFlipperTemplateCheerCard: ViewFlipper
    private lateinit var tvError: TextView

    private var mPresenter: ICheerCardPresenter? = null

    /**
     * Taken first from the host intent in onCreate, then replaced by the "name" argument in
     * onCreateView, which runs later, when that key is present.
     */
    private var name: String? = null
    private var bib: String? = null

    companion object {

        @Suppress(names = ["unused"])
        fun newInstance(args: Bundle?): CheerCardNativeFragment {
            val cheerCardNativeFragment = CheerCardNativeFragment()
            cheerCardNativeFragment.arguments = args
            return cheerCardNativeFragment
        }
    }

    /**
     * Child 1 is shown before both requests so the grid stays hidden until a callback picks child
     * 0 or 2; the template and sticker responses arrive separately and in no fixed order.
     */
    private fun getTemplateData() {
        viewFlipperTemplateCheerCard.displayedChild = 1
        mPresenter?.getImageData()
        mPresenter?.getStickersData()
    }

    private fun setTemplateImageAdapter(templateLists: ArrayList<TemplateList>) {
        viewFlipperTemplateCheerCard.displayedChild = 0

        val activity = mContext
        val adapter = CheerCardTemplateNativeAdapter(activity, templateLists, this)
        // The template adapter is wrapped first in an alpha animation and then in a scale
        // animation, while the span lookup below still asks the inner adapter for view types.
        val slideInLeftAnimationAdapter = AlphaInAnimationAdapter(adapter)
        val animatorAdapter = ScaleInAnimationAdapter(slideInLeftAnimationAdapter)
        val mLayoutManager = GridLayoutManager(activity, 2)
        rvTemplates.layoutManager = mLayoutManager
        // The footer view spans both grid columns
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With five templates, positions 0 to 3 fill two rows and position 4 sits alone in
                // a third row; the footer at position 5 needs both columns, so it starts a fourth
                // row.
                return if (adapter.getItemViewType(position) == adapter.footerView) 2 else 1
            }
        }
        rvTemplates.adapter = animatorAdapter
    }

    /**
     * Presenter and model hold each other: the model is given the presenter to report back to, and
     * the fragment talks only to the presenter through ICheerCardPresenter.
     */
    private fun setupMVP() {
        val presenter = CheerCardPresenter(this)
        presenter.setModel(CheerCardModel(presenter))
        mPresenter = presenter
    }

    private fun setupView(view: View) {
        tvError = view.findViewById(R.id.tv_common_error_message)
        viewFlipperTemplateCheerCard = view.findViewById(R.id.view_flipper_template_cheer_card)
        btnGallery = view.findViewById(R.id.btn_open_gallery)
        rvTemplates = view.findViewById(R.id.rv_template_cards)
        // An empty adapter is attached so the list has one until setTemplateImageAdapter replaces
        // it with the real templates.
        rvTemplates.adapter = CheerCardTemplateNativeAdapter()

        btnGallery.setOnClickListener { openGalleryClick() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored; a successful pick sends the image
        // URI as "url" and sets the gallery flag to true.
        if (resultCode == Activity.RESULT_OK && requestCode == selectPicture) {
            val selectedImageUri = data?.data
            val intent = Intent(mContext, ShareCardNativeActivity::class.java)
            intent.putExtra("url", selectedImageUri.toString())
            intent.putExtra("name", name)
            intent.putParcelableArrayListExtra("cheer_cards_stickers_list", mStickerLists)
            intent.putExtra("cheer_card_is_from_gallery", true)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMVP()
        // Only the "split_runner_name" entry of the "fragment_bundle" extra is read; a missing
        // extra or a null bundle leaves name null.
        if (mContext.intent != null && mContext.intent.hasExtra("fragment_bundle")) {
            val bundleExtra = mContext.intent.getBundleExtra("fragment_bundle")
            if (bundleExtra != null) {
                name = bundleExtra.getString("split_runner_name")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_template_card_native, container, false)
        setupView(view)

        val arguments = arguments
        if (arguments != null) {
            // Each key is checked first so that an absent argument does not overwrite a name
            // already taken from the intent in onCreate.
            if (arguments.containsKey("name")) {
                name = getArguments()?.getString("name")
            }
            if (arguments.containsKey("bib")) {
                bib = getArguments()?.getString("bib")
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        val view = view
        if (view != null) {
            view.announceForAccessibility(getString(R.string.heading_spectator_corner))
        }
        // Only a MainActivityWithDrawer host has its toolbar shadow changed; any other host skips
        // this step.
        val activity: MainActivityWithDrawer? = activity as? MainActivityWithDrawer
        if (activity != null) {
            activity.hideToolbarShadow(false)
        }
        AnalyticsUtil.trackScreen(mContext, AnalyticScreens.AndroidCheerCardNativeScreen)
    }

    override fun onStickersResponseSuccess(stickerList: ArrayList<StickerList>) {
        mStickerLists = stickerList
    }

    override fun onTemplateImageResponseSuccess(templateLists: ArrayList<TemplateList>) {
        setTemplateImageAdapter(templateLists)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTemplateData()
    }

    override fun openGalleryClick() {
        AnalyticsUtil.trackEvent(mContext, AnalyticEvents.AndroidCheerCardCreateScreenOpenGallery)
        val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        photoPickerIntent.type = "image/*"
        startActivityForResult(photoPickerIntent, selectPicture)
    }

    override fun showError(message: String?) {
        // Child 2 holds the error message and replaces either the grid or the child-1 state.
        viewFlipperTemplateCheerCard.displayedChild = 2
        tvError.text = message
    }

    /**
     * Only the text changes here, so the message is visible only if the flipper is already on
     * child 2, and a sticker failure does not hide a loaded template grid.
     */
    override fun showStickersError(error: String?) {
        tvError.text = error
    }

    /**
     * The template id is sent as the "url" extra; name and bib are added only when non-empty, but
     * the sticker list is always attached, even while it is still null.
     */
    override fun templateClicked(id: String?) {
        val intent = Intent(mContext, ShareCardNativeActivity::class.java)
        intent.putExtra("url", id)
        if (!name.isNullOrEmpty()) {
            intent.putExtra("name", name)
        }
        if (!bib.isNullOrEmpty()) {
            intent.putExtra("bib", bib)
        }
        intent.putParcelableArrayListExtra("cheer_cards_stickers_list", mStickerLists)
        startActivity(intent)
    }

}
