/*
 * Shows a photo whose content URI arrives in the "imageUri" intent extra, lets the user lay a
 * decorative frame over it, and saves or shares the framed result. onCreate binds the views, and
 * onStart then reads the EXIF orientation and loads the photo with Glide into a portrait view, a
 * landscape view and a blurred background. A bottom-to-top swipe on the hint bar opens a
 * horizontal frame picker, shrinks the crop container and shows a snapshot preview; a tap on the
 * container undoes all of this. The download and share menu items capture the crop container
 * (photo plus frame) as a bitmap. Leaving through home or back stores the boolean preference
 * "selfieActivty".
 */
package com.brimeria.marathon2014.camera_frames

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.camera_frames.adapter.SelfieFramesAdapter
import com.brimeria.marathon2014.camera_frames.util.BlurTransformation
import com.brimeria.marathon2014.camera_frames.util.SwipeDetector
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils

import java.io.BufferedOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Also acts as the click listener for the crop container, which is registered only while the frame
 * picker is open.
 */
class SelfieActivity : BaseActivity(),View.OnClickListener {

    private lateinit var ivSelfieBlur: ImageView
    private lateinit var ivSelfiePreview: ImageView
    private lateinit var ivSelfieView: ImageView
    private lateinit var ivSelfieViewLandscape: ImageView
    /**
     * Frame overlay image; a frame picked in the adapter is loaded into it, so it becomes part of
     * every capture of clCrop.
     */
    lateinit var ivFrame:ImageView
    private lateinit var clCrop: RelativeLayout
    private lateinit var rvFrames: RecyclerView
    private lateinit var llSwipeUp: LinearLayout
    private var imageUri:String? = null
    private var booleanPermission = false
    /**
     * Set only by checkOrientation; it keeps its last value (false at first) when the EXIF read
     * throws.
     */
    private var isLandscape:Boolean? = false

    /**
     * Read only by the share branch, whose chooser block runs only when this is non-null.
     */
    private var selfieShareUri:Uri? = null

    /**
     * setupView must bind every lateinit view here, because onStart and the menu handlers use them
     * later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfie)
        setupToolbarAndBackground()
        setupView()
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(this, AnalyticScreens.AndroidSelfieScreen)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.selfie_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_download -> {
                // Above Q the image goes into MediaStore with no storage-permission check. At Q or
                // lower, hasMediaPermission gates the save, and a false result skips the save for
                // this tap.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    saveCard()
                } else {
                    if (hasMediaPermission()) {
                        saveCard()
                        if (NetworkUtils.isOnline(mContext)) {
                            AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidSelfieDownloadButton)
                        }
                    }
                }
                true
            }
            R.id.menu_share -> {

                // The share message goes to ViewUtils together with clCrop, so the shared image is
                // the framed card and not the raw photo.
                val shareMessage = resources.getString(R.string.selfie_card_share_msg)
                ViewUtils.saveAndShareImage(this, clCrop, shareMessage)

                if (NetworkUtils.isOnline(mContext))
                    AnalyticsUtil.trackEvent(
                        this,
                        AnalyticEvents.AndroidSelfieSlideShareButton
                    )

                selfieShareUri?.let { imageUri ->
                    val i = Intent(Intent.ACTION_SEND)
                    i.type = "image/*"
                    i.putExtra(Intent.EXTRA_STREAM, imageUri)
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(i, resources.getString(R.string.common_choose_an_app)))
                }
                true
            }
            android.R.id.home -> {
                // The flag is written before finish so it is stored whenever the user leaves by
                // the toolbar home button; onBackPressed writes the same key.
                SharedPreferenceManager.saveBooleanDataInPref(mContext,"selfieActivty",true)
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        SharedPreferenceManager.saveBooleanDataInPref(mContext,"selfieActivty",true)
        finish()
        super.onBackPressed()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible. setSelfie skips any view that
        // already holds a drawable, so the photo is not loaded again on every return.
        if (intent != null && intent.hasExtra("imageUri")){
            imageUri = intent.getStringExtra("imageUri")
            // Order matters: checkOrientation must set isLandscape before setImageOrientation
            // reads it.
            checkOrientation(imageUri)
            setSelfie(imageUri)
            setImageOrientation()
        }
    }


    /**
     * Exactly one of the two photo views is visible at a time, and both sit inside clCrop.
     */
    private fun setImageOrientation() {
        if (isLandscape == true){
            ivSelfieViewLandscape.visibility = View.VISIBLE
            ivSelfieView.visibility = View.GONE
        }else{
            ivSelfieViewLandscape.visibility = View.GONE
            ivSelfieView.visibility = View.VISIBLE
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun checkOrientation(imageUri: String?) {
        try {
            val inputStream =
                mContext.contentResolver.openInputStream(Uri.parse(imageUri))
            val exif = ExifInterface(inputStream!!)
            isLandscape = when(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_ROTATE_180 -> true

                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> false
                else -> false
            }
        }catch (e:Exception){
            e.stackTrace
        }
    }


    @SuppressLint("ObsoleteSdkInt")
    private fun hasMediaPermission() : Boolean{
        return if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setCancelable(true)
                alertDialog.setMessage(R.string.social_need_storage_permission)
                alertDialog.setPositiveButton(
                    R.string.common_ok
                ) { dialogInterface, i -> openAppPermissionSettings(this, dialogInterface, i) }
                alertDialog.setNegativeButton(
                    R.string.common_cancel
                ) { dialogInterface, i -> ignorePermissionDialogClick(dialogInterface, i) }
                alertDialog.show()
            } else {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
            false
        } else
            true
    }

    /**
     * booleanPermission is set only on the granted path and is never reset, so once true it stays
     * true for the life of the instance.
     */
    private fun permissionCheck():Boolean {
        if (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }else{
            booleanPermission = true
        }
        return booleanPermission
    }


    /**
     * Captures clCrop as drawn, including the frame and the blurred background. The display name
     * follows the pattern IMG_yyyyMMdd_HHmmss_ in the default locale. Exceptions from the capture
     * are swallowed, and no toast is shown for them.
     */
    private fun saveCard() {
        try{
            val bitmap = ViewUtils.getBitmapFromView(clCrop)
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            addImageToGallery("IMG_${timeStamp}_", bitmap)
        }catch (ex:Exception){
            ex.message
        }
    }


    private fun resizeSelfieImage() {
        // The listener waits for the next layout pass so that rvFrames, just made visible, has a
        // real height. It removes itself first, so each slideUp call resizes only once.
        rvFrames.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val rvFramesHeight = rvFrames.height
                rvFrames.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Worked example: if rvFrames is 300 px high and Util.dpToPx(40) returns 120,
                // totalPadding is 420. clCrop then gets 210 px left and right margins and a 420 px
                // bottom margin, which shrinks the card above the picker.
                val totalPadding = rvFramesHeight + Util.dpToPx(40)
                // A non-positive total leaves the margins unchanged.
                if (totalPadding > 0){
                    val layoutParams = clCrop.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.rightMargin = (totalPadding / 2)
                    layoutParams.leftMargin = (totalPadding / 2)
                    layoutParams.bottomMargin = totalPadding
                    clCrop.layoutParams = layoutParams
                }
            }
        })
    }

    /**
     * Zeroes all three margins that resizeSelfieImage set, so the card fills its constraints
     * again.
     */
    private fun restoreSelfieImage() {
        val layoutParams = clCrop.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.rightMargin = 0
        layoutParams.leftMargin = 0
        layoutParams.bottomMargin = 0
        clCrop.layoutParams = layoutParams
    }


    /**
     * Inserts a new image row into the external MediaStore collection, then streams the bitmap
     * into it as a JPEG at quality 100. saved becomes true only if the insert returns a URI, the
     * output stream opens and compress succeeds. Any failure shows the file-access error toast
     * instead of the success toast.
     */
    private fun addImageToGallery(filename: String, bitmap: Bitmap?) {
        try {
            val imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.TITLE, filename)
            }
            val uri = contentResolver.insert(imageCollection, contentValues)
            var saved = false
            if (uri != null) {
                val outputStream = contentResolver.openOutputStream(uri)
                if (outputStream != null) {
                    val bos = BufferedOutputStream(outputStream)
                    // "== true" turns a null bitmap (safe call giving null) into false.
                    saved = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos) == true
                    bos.close()
                }
            }

            if (saved) {
                Toast.makeText(this, "Download Successful", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, R.string.camera_file_access_error, Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            // An exception shows its own message as the toast.
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
            ex.message
        }
    }

    private fun setSelfie(imageUri: String?) {
        // All three loads use the same URI and the same placeholder and error drawable. The
        // drawable checks make repeated onStart calls leave loaded views as they are.
        if (ivSelfieView.drawable == null) {
            Glide.with(this).load(Uri.parse(imageUri))
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.gallery_default_image)
                        .error(R.drawable.gallery_default_image)
                )
                .into(ivSelfieView)
        }

        if (ivSelfieViewLandscape.drawable == null) {
            Glide.with(this).load(Uri.parse(imageUri))
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.gallery_default_image)
                        .error(R.drawable.gallery_default_image)
                )
                .into(ivSelfieViewLandscape)
        }

        if (ivSelfieBlur.drawable == null) {
            // The blurred copy sits behind the sharp photo in the layout and comes from the same
            // source passed through BlurTransformation.
            Glide.with(this).load(Uri.parse(imageUri))
                .transform(BlurTransformation(mContext))
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.gallery_default_image)
                        .error(R.drawable.gallery_default_image)
                )
                .into(ivSelfieBlur)
        }
    }

    private fun setupToolbarAndBackground() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val clToolbar: ConstraintLayout = findViewById(R.id.cl_toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        val rl = findViewById<RelativeLayout>(R.id.rl_selfie_main)
        val title: String = resources.getString(R.string.heading_selfie)
        ViewUtils.setToolbarAndBackground(
            title,
            actionBar,
            this,
            toolbar,
            clToolbar,
            rl,
            true
        )
    }

    /**
     * Binds the views and starts the swipe-hint bounce one second later. It also installs the
     * horizontal frame list and the swipe detector, which together drive slideUp.
     */
    private fun setupView() {

        clCrop = findViewById(R.id.cl_crop)
        ivSelfieBlur = findViewById(R.id.iv_selfie_blur)
        ivSelfieView = findViewById(R.id.iv_selfie_view)
        ivSelfieViewLandscape = findViewById(R.id.iv_selfie_view_landscape)
        ivFrame = findViewById(R.id.iv_selfie_frame)
        rvFrames = findViewById(R.id.rv_frames)
        llSwipeUp = findViewById(R.id.ll_swipe_up)
        ivSelfiePreview = findViewById(R.id.iv_selfie_preview)

        val anim: Animation = AnimationUtils.loadAnimation(this,R.anim.bounce)
        val txtSwipeUp = findViewById<TextView>(R.id.tv_swipe_up)
        // A no-argument Handler uses the current thread's looper; here that is the main thread,
        // since onCreate runs on it.
        Handler().postDelayed({
            startTextAnimation(txtSwipeUp, anim)
        }, 1000L)

        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL,false)
        rvFrames.layoutManager = layoutManager

        val adapter = SelfieFramesAdapter(mContext, object : SelfieFramesAdapter.OnSelfieFrameClickListener{
            // The adapter passes an Int, which Glide loads as a resource id into the frame
            // overlay.
            override fun onSeflieFrameClick(image: Int) {
                Glide.with(mContext).load(image)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(ivFrame)
            }
        })
        rvFrames.adapter = adapter

        val swipeDetector = SwipeDetector(llSwipeUp)
        swipeDetector.setOnSwipeListener(object : SwipeDetector.OnSwipeEvent {
            // Only a bottom-to-top swipe opens the picker; other directions are ignored.
            override fun onSwipeEventDetected(v: View?, directionEnum: SwipeDetector.SwipeTypeEnum?) {
                if (directionEnum == SwipeDetector.SwipeTypeEnum.BOTTOM_TO_TOP)
                    slideUp()
            }
        })
    }

    /**
     * Opens the frame picker and shrinks clCrop. It also puts a bitmap snapshot of the portrait
     * photo view into the preview view when the capture succeeds. Finally it makes clCrop tappable
     * so that a tap calls slideDown, and hides the swipe bar.
     */
    private fun slideUp() {

        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidSelfieFramesSlideUp)
        }

        rvFrames.visibility = View.VISIBLE
        resizeSelfieImage()

        val selfieImageBitMap = ViewUtils.getBitmapFromView(ivSelfieView)
        if (selfieImageBitMap != null) {
            Glide.with(mContext).load(selfieImageBitMap)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(ivSelfiePreview)

            ivSelfiePreview.visibility = View.VISIBLE
        }

        clCrop.setOnClickListener(this)
        llSwipeUp.visibility = View.GONE
    }

    /**
     * Reverses slideUp. Removing the click listener means taps on the card do nothing again until
     * the next swipe up.
     */
    private fun slideDown() {

        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidSelfieFramesSlideDown)
        }

        rvFrames.visibility = View.GONE
        ivSelfiePreview.visibility = View.GONE
        restoreSelfieImage()
        clCrop.setOnClickListener(null)
        llSwipeUp.visibility = View.VISIBLE
    }

    /**
     * Only cl_crop is handled, and it reaches here only while the listener set in slideUp is
     * active.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cl_crop -> slideDown()
        }
    }

    companion object {
        private fun startTextAnimation(textView: TextView, animation: Animation?) {
            textView.startAnimation(animation)
        }

        /**
         * The cancel button does nothing beyond the dialog's own dismissal, and the save is not
         * retried.
         */
        private fun ignorePermissionDialogClick(dialogInterface: DialogInterface, i: Int) {
        }

        /**
         * Opens the system details screen for this package, built from a "package" URI, where the
         * user can grant storage access by hand.
         */
        private fun openAppPermissionSettings(
            activity: SelfieActivity, dialogInterface: DialogInterface,
            i: Int
        ) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }
    }
}
