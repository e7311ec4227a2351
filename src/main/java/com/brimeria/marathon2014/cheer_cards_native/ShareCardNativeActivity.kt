/*
 * Screen that shows a cheer card image, lets the user type two names and add sticker views on top,
 * then captures the whole card layout as a JPEG into the shared image collection and offers to
 * share it. onCreate reads the image url, sticker list and gallery flag from the intent extras,
 * binds the views, then loads the image with Glide. A save locks the name fields and hides the
 * edit chrome, renders rlParent to a bitmap and inserts it through MediaStore. Success sets saved
 * and shareUrl and swaps the save panel for the share panel, which the Share button then depends
 * on. On API levels at or below Q the save waits for storage permissions, resuming from
 * onRequestPermissionsResult.
 */
package com.brimeria.marathon2014.cheer_cards_native

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.cheer_cards_native.fragments.StickerDialogFragment
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.CustomEditTextWithBackPressEvent
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.cheer_cards_native.beans.StickerList

import java.io.BufferedOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShareCardNativeActivity : BaseActivity(), View.OnClickListener, StickerDialogFragment.DialogListener, CustomEditTextWithBackPressEvent.MyEditTextListener {
    private lateinit var ivCheerCardPreview: ScrollableImageView
    private lateinit var ivEditUserName: ImageView
    private lateinit var ivEditRunnerName: ImageView
    private lateinit var etUserName: CustomEditTextWithBackPressEvent
    private lateinit var etRunnerName: CustomEditTextWithBackPressEvent
    private lateinit var btnAddStickers: Button
    private lateinit var rlParent: RelativeLayout
    private lateinit var btnSaveCard: Button
    private lateinit var llSave: LinearLayout
    private lateinit var btnShare: Button
    private lateinit var btnHome: Button
    private lateinit var ivToolbarGif: ImageView
    private var mUrl: String? = null
    private var runnerName = ""
    /**
     * Request code that ties the storage request in checkPermissions to its answer in
     * onRequestPermissionsResult.
     */
    private val permissionRequestCode = 123
    /**
     * Becomes true once addImageToGallery finishes; after that a tap on the preview only hides the
     * keyboard instead of bringing back the save panel.
     */
    private var saved = false
    /**
     * Content uri of the saved card; set only in addImageToGallery and cleared again if writing
     * fails, so it stays null until a save succeeds.
     */
    private var shareUrl: Uri? = null
    private var mStickerList: ArrayList<StickerList>? = null
    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0] and [1] as these two entries
     * in this order.
     */
    private val storagePermission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    private lateinit var llShare: LinearLayout
    /**
     * Set from the "cheer_card_is_from_gallery" extra; decides in configureView whether the
     * preview zooms or is center-cropped.
     */
    private var isGalleryImage = false


    /**
     * Inserts a JPEG row into the external images collection, then streams the bitmap into it at
     * quality 100. On success it marks the card saved, shows the share panel in place of the save
     * panel and locks the name fields. If any step throws, the row already inserted is deleted and
     * shareUrl reset before the exception is rethrown to saveCard. When insert returns no uri
     * nothing is written and shareUrl stays null, yet the share panel still appears, so Share then
     * falls through to its unable-to-share toast.
     */
    private fun addImageToGallery(filename: String, bitmap: Bitmap?) {
        try {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            values.put(MediaStore.Images.Media.TITLE, filename)

            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            uri?.let {
                shareUrl = uri
                val outputStream = contentResolver.openOutputStream(uri)
                outputStream?.let {
                    val bos = BufferedOutputStream(outputStream)
                    // Compress and write to the stream
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    bos.close()
                }
            }

            saved = true
            llShare.visibility = View.VISIBLE
            llSave.visibility = View.GONE

            etRunnerName.isFocusableInTouchMode = false
            etRunnerName.focusable
            etUserName.isEnabled = false
        } catch (e: java.lang.Exception) {
            e.message
            shareUrl?.let { contentResolver.delete(it, null, null) }
            shareUrl = null
            throw e
        }
    }

    /**
     * Returns true only when every storage permission is already granted. Otherwise it either
     * shows a dialog whose OK opens this app's system settings page (when a rationale is due) or
     * fires the runtime request, and returns false in both cases; the save then resumes only
     * through onRequestPermissionsResult.
     */
    private fun checkPermissions(): Boolean {
        var returnVal = true
        if (!hasPermissions(mContext)) {
            if (shouldShowRequestPermission()) {
                val alertDialog = AlertDialog.Builder(this)
                        .setTitle(resources.getString(R.string.common_request_permission))
                        .setMessage(resources.getString(R.string.camera_need_storage_permission))
                        .setPositiveButton(resources.getString(R.string.common_ok), DialogInterface.OnClickListener { _, _ ->
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        })
                        .setNegativeButton(resources.getString(R.string.common_cancel), DialogInterface.OnClickListener { _, _ -> })
                        .create()
                alertDialog.show()
            } else {
                ActivityCompat.requestPermissions(this, storagePermission, permissionRequestCode)
            }
            returnVal = false
        }
        return returnVal
    }

    private fun configureView() {
        // Loads the card image as a Bitmap with full disk caching; the same default drawable
        // serves as placeholder and error image. Gallery pictures keep zoom on, while any other
        // source gets zoom off and CENTER_CROP so it fills the frame.
        Glide.with(this)
                .asBitmap()
                .load(mUrl)
                .apply(RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.gallery_default_image)
                        .error(R.drawable.gallery_default_image))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ivCheerCardPreview.setImageBitmap(resource)

                        if (isGalleryImage) {
                            ivCheerCardPreview.setZoomEnabled(true)
                        } else {
                            ivCheerCardPreview.setZoomEnabled(false)
                            ivCheerCardPreview.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        }
                    }
                })
    }


    /**
     * Returns false as soon as one entry of storagePermission is not granted. A null context skips
     * the loop and counts as granted.
     */
    private fun hasPermissions(context: Context?): Boolean {
        if (context != null) {
            for (permission in storagePermission) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Prepares the card for capture: the name fields are disabled, the two edit icons hidden and
     * each Stickers child loses its background, so the bitmap taken in saveCard shows only the
     * finished card. getChildAt returns null for an index past the last child, and null never
     * matches the Stickers check.
     */
    private fun onSaveButtonClick() {

        etUserName.isEnabled = false
        etRunnerName.isEnabled = false
        if (etUserName.text == null || etUserName.text.toString().trim().isEmpty()) {
            etUserName.isEnabled = false
        }
        if (etRunnerName.text == null || etRunnerName.text.toString().trim().isEmpty()) {
            etRunnerName.isEnabled = false
        }
        ivEditUserName.visibility = View.GONE
        ivEditRunnerName.visibility = View.GONE
        val childCount = rlParent.childCount
        for (i in 0..childCount) {
            val child = rlParent.getChildAt(i)
            if (child is Stickers) {
                child.removeBackground()
            }
        }
        saveCard()
    }

    /**
     * Renders rlParent to a bitmap and saves it under "IMG_" plus a yyyyMMdd_HHmmss time stamp
     * plus "_"; a save at 09:30:05 gives a name whose time part is 093005. On any failure the
     * fields and edit icons are made usable again and a toast reports that the image cannot be
     * shared.
     */
    private fun saveCard() {
        try {
            val bitmap = ViewUtils.getBitmapFromView(rlParent)
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            addImageToGallery("IMG_" + timeStamp + "_", bitmap)
        } catch (e: Exception) {
            e.message
            etUserName.isEnabled = true
            etRunnerName.isEnabled = true
            ivEditUserName.visibility = View.VISIBLE
            ivEditRunnerName.visibility = View.VISIBLE
            Toast.makeText(this, resources.getString(R.string.social_unable_to_share_image), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Every one of these views is routed to the single onClick below, which tells them apart by
     * view id.
     */
    private fun setupClickListeners() {
        btnShare.setOnClickListener(this)
        btnHome.setOnClickListener(this)
        ivEditUserName.setOnClickListener(this)
        ivEditRunnerName.setOnClickListener(this)
        btnAddStickers.setOnClickListener(this)
        btnSaveCard.setOnClickListener(this)
        ivCheerCardPreview.setOnClickListener(this)
    }

    /**
     * Binds all views and must run before configureView, which uses the lateinit
     * ivCheerCardPreview; touching it earlier would throw.
     */
    private fun setupView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundResource(R.color.colorPrimaryDark)
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        val toolbarTitle = resources.getString(R.string.heading_cheer_cards_native)
        ViewUtils.setupToolbar(toolbar, ab, this, toolbarTitle)
        ivCheerCardPreview = findViewById(R.id.iv_cheer_card_preview)
        ivEditUserName = findViewById(R.id.iv_edit_user_name)
        ivEditRunnerName = findViewById(R.id.iv_edit_runner_name)
        etUserName = findViewById(R.id.et_user_name)
        btnAddStickers = findViewById(R.id.btn_add_sticker)
        rlParent = findViewById(R.id.rl_cheer_card_preview_parent)
        btnSaveCard = findViewById(R.id.btn_save_card)
        llSave = findViewById(R.id.ll_bottom_parent_save)
        llSave.visibility = View.VISIBLE
        llShare = findViewById(R.id.ll_bottom_parent_share)
        etRunnerName = findViewById(R.id.et_runner_name)
        etRunnerName.setText(runnerName)
        btnShare = findViewById(R.id.btn_share)
        btnHome = findViewById(R.id.btn_home)
        ivToolbarGif = findViewById(R.id.iv_toolbar_gif)
        // The toolbar GIF view stays hidden on this screen, although it still gets the shared
        // click listener.
        ivToolbarGif.visibility = View.GONE
        ivToolbarGif.setOnClickListener(this)

        setupClickListeners()

        // The "name" extra pre-fills the runner name field; it is the same extra onCreate copies
        // into runnerName.
        if (intent.hasExtra("name")) {
            etRunnerName.setText(intent.getStringExtra("name"))
        }

        etUserName.setOnClickListener(this)
        // While a name field has focus the save panel is hidden; losing focus hides the keyboard
        // and brings the panel back. Both fields use the same pair of rules.
        etUserName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                llSave.visibility = View.GONE
            } else {
                ViewUtils.hideKeyboard(this)
                llSave.visibility = View.VISIBLE
            }
        }
        etRunnerName.setOnClickListener(this)
        etRunnerName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                llSave.visibility = View.GONE
            } else {
                ViewUtils.hideKeyboard(this)
                llSave.visibility = View.VISIBLE
            }
        }

        // Back presses inside either name field are reported to this activity's listener methods.
        etUserName.setOnBackPressListener(this)
        etRunnerName.setOnBackPressListener(this)
    }

    /**
     * Opens the sticker picker only when the intent supplied a non-empty list; a null or empty
     * list gives an error toast instead. Any dialog already shown under the "sticker_dialog" tag
     * is removed in the same transaction, so only one copy is ever on screen.
     */
    private fun showStickerDialog() {
        if (mStickerList != null && mStickerList!!.size > 0) {
            val fragment = StickerDialogFragment.newInstance(mStickerList)
            val ft = supportFragmentManager.beginTransaction()
            val prev = supportFragmentManager.findFragmentByTag("sticker_dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            fragment.show(ft, "sticker_dialog")
        } else {
            Toast.makeText(mContext, mContext.resources.getString(R.string.error_no_data_available), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Listener override that shows the save panel again, undoing the hide done while a name field
     * has focus.
     */
    override fun callback() {
        llSave.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onClick(v: View?) {
        var error: String

        // One handler for every registered view, chosen by id; a null view or unknown id does
        // nothing.
        when (v?.id) {
            R.id.btn_share -> {
                ViewUtils.hideKeyboard(this)
                AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidCheerCardCreateNativeScreenShare)
                // A null shareUrl means no save has succeeded yet, so the user gets a toast
                // instead of the share sheet.
                if (shareUrl != null) {
                    val shareText = resources.getString(
                            R.string.cheer_card_share_msg
                    )
                    ViewUtils.shareImageUri(shareUrl!!, this, shareText)
                    return
                } else {
                    error = resources.getString(
                            R.string.social_unable_to_share_image
                    )
                }
                Toast.makeText(this, error, Toast.LENGTH_LONG).show()
            }

            R.id.btn_home -> {
                AnalyticsUtil.trackEvent(this, AnalyticEvents.ACheerCardCreateNativeCreateAnotherCard)
                onBackPressed()
                ViewUtils.hideKeyboard(this)
            }

            R.id.iv_edit_user_name -> {
                AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidCheerCardCreateScreenEditName)
                // Before a save the field is enabled, so the icon focuses it and opens the
                // keyboard with the save panel hidden; once fields are disabled the icon only
                // restores the panel. After a save the icons are hidden anyway.
                if (etUserName.isEnabled) {
                    llSave.visibility = View.GONE
                    etUserName.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.showSoftInput(etUserName, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    llSave.visibility = View.VISIBLE
                    ViewUtils.hideKeyboard(this)
                }
            }

            R.id.iv_edit_runner_name -> {
                AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidCheerCardCreateEditRunnerName)
                if (etRunnerName.isEnabled) {
                    llSave.visibility = View.GONE
                    etRunnerName.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.showSoftInput(etRunnerName, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    llSave.visibility = View.VISIBLE
                    ViewUtils.hideKeyboard(this)
                }
            }

            R.id.btn_add_sticker -> {
                AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidCheerCardCreateScreenAddSticker)
                showStickerDialog()
                ViewUtils.hideKeyboard(this)
            }

            R.id.btn_save_card -> {
                // Both names must contain something other than whitespace; for example a runner
                // name of three spaces fails the trim check and shows the empty-names error.
                if (etRunnerName.text != null && etRunnerName.text.toString().trim().isNotEmpty() && etUserName.text != null && etUserName.text.toString().trim().isNotEmpty()) {
                    ViewUtils.hideKeyboard(this)
                    AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidCheerCardCreateSaveCardButton)
                    // Above API level Q the card goes straight to saving; at Q and below, saving
                    // waits until checkPermissions reports both storage permissions granted.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        onSaveButtonClick()
                    } else {
                        if (checkPermissions()) {
                            onSaveButtonClick()
                        }
                        ViewUtils.hideKeyboard(this)
                    }
                } else {
                    error = resources.getString(
                            R.string.cheer_card_error_empty_names
                    )
                    Toast.makeText(this, error, Toast.LENGTH_LONG).show()
                }
            }
            // Tapping the card before it is saved ends editing: keyboard hidden, save panel shown
            // and focus taken from both fields.
            R.id.iv_cheer_card_preview -> {
                if (saved)
                    ViewUtils.hideKeyboard(this)
                else {
                    llSave.visibility = View.VISIBLE
                    ViewUtils.hideKeyboard(this)
                    etRunnerName.clearFocus()
                    etUserName.clearFocus()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_card_native)

        mContext = this
        // Reads the card image url, the sticker list and the gallery flag; each key that is absent
        // leaves its field at its default.
        var intent = intent
        if (intent != null) {
            val args = intent.extras
            if (args != null) {
                if (args.containsKey("url")) {
                    mUrl = args.getString("url")
                }
                if (args.containsKey("cheer_cards_stickers_list")) {
                    mStickerList = args.getParcelableArrayList("cheer_cards_stickers_list")
                }
                if (args.containsKey("cheer_card_is_from_gallery")) {
                    isGalleryImage = args.getBoolean("cheer_card_is_from_gallery", false)
                }
            }
        }

        // Copies the "name" extra into runnerName, so setupView can write it into the runner name
        // field.
        if (this.intent.getStringExtra("name") != null) {
            runnerName = this.intent.getStringExtra("name")!!
        }

        setupView()
        configureView()
    }

    /**
     * Builds a Stickers view from the dialog's input text and adds it to rlParent, the same layout
     * that saveCard renders; its remove callback takes that view out of rlParent again.
     */
    override fun onFinishEditDialog(inputText: String?) {
        val stickers = Stickers(this)
        stickers.setStickerImage(inputText, rlParent, object : Stickers.OnStickerClickListener {

            override fun removeSticker(stickers: Stickers) {
                rlParent.removeView(stickers)
            }

        })

        stickers.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        rlParent.addView(stickers)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Continues the save only when both entries come back granted, indexed in storagePermission
     * order; fewer than two results or any denial shows a short toast. Other request codes go to
     * the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {
            // An interrupted request delivers empty result arrays
            if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                onSaveButtonClick()
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.camera_need_storage_permission), Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreen(this, AnalyticScreens.AndroidCreateCheerCardNativeScreen)
    }

    /**
     * True when the system asks for a rationale for at least one of the storage permissions, which
     * makes checkPermissions show its settings dialog instead of requesting again.
     */
    private fun shouldShowRequestPermission(): Boolean {
        for (permission in storagePermission) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) return true
        }
        return false
    }
}
