/*
 * Shows a runner's finish photo with their name, bib, distance and elapsed time laid over it, and
 * lets the user download or share that composed card. onCreate binds the views, and onStart then
 * fills them from the launching intent, so the bindings must exist first. Download renders the
 * card layout to a bitmap and inserts it as a JPEG into the shared images collection. On versions
 * below Android 13 it first requires WRITE_EXTERNAL_STORAGE. Share writes the same rendering to a
 * cache file, wraps it in a FileProvider URI kept in victoryShareUri, and sends it with
 * ACTION_SEND.
 */
package com.brimeria.marathon2014.camera_frames

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.SharedPreferenceManager
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.tcs.marathonproduct.common.utils.LibraryUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.io.createTempFile

class VictoryClickActivity : BaseActivity() {
    /**
     * Distance as received in the intent; it is shown unchanged for km and parsed to a number only
     * when the unit is miles.
     */
    private var eventinkm: String? = null
    private var times: String? = null
    /**
     * Holds the parsed kilometre value before the miles multiplier is applied.
     */
    private var eventinmile: Double? = null
    private var bib: String? = null
    private var name: String? = null
    private lateinit var tvName: TextView
    private lateinit var tvBib: TextView
    private lateinit var tvDistance: TextView
    private lateinit var tvElapsedTime: TextView
    private lateinit var clVictoryClick: ConstraintLayout
    private lateinit var ivVictoryView:ImageView
    private lateinit var ivVictoryPreview:ImageView
    private lateinit var ivToolbarGif:ImageView
    private var booleanPermission:Boolean = false
    /**
     * Set by saveImage and cleared there when writing fails; the share branch sends nothing while
     * it is null.
     */
    private var victoryShareUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_victory_click)


        setupToolbarAndBackground()
        setupView()
    }

    private fun setupToolbarAndBackground() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val clToolbar = findViewById<ConstraintLayout>(R.id.cl_toolbar)
        // Must run before supportActionBar is read below, otherwise that property would still be
        // null.
        setSupportActionBar(toolbar)
        val rlGallery = findViewById<RelativeLayout>(R.id.activity_gallery_full_screen)

        ViewUtils.setToolbarAndBackground(
            resources.getString(R.string.heading_victory_click),
            supportActionBar, this,
            toolbar,
            clToolbar,
            rlGallery,
            false
        )
    }

    private fun setupView() {
        ivToolbarGif = findViewById(R.id.iv_toolbar_gif)
        // The animated toolbar image is hidden on this screen.
        ivToolbarGif.visibility = View.GONE
        clVictoryClick = findViewById(R.id.cl_victory_click)
        ivVictoryView = findViewById(R.id.iv_selfie_view)
        ivVictoryPreview = findViewById(R.id.iv_selfie_preview)
        tvName=findViewById(R.id.tv_name_value)
        tvBib=findViewById(R.id.tv_bib_value)
        tvDistance=findViewById(R.id.tv_distance_value)
        tvElapsedTime=findViewById(R.id.tv_elapsed_value)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.selfie_menu, menu)
        return true
    }


    /**
     * Returns true for items handled here; unknown ids fall through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var retVal = true
        when (item.itemId) {
            R.id.menu_download -> {
                // Analytics is sent only when online, but the download proceeds either way.
                if (NetworkUtils.isOnline(mContext)) {
                    AnalyticsUtil.trackEvent(
                        this,
                        AnalyticEvents.AndroidVictoryClickDownloadButton
                    )
                }
                // From Android 13 the MediaStore insert needs no storage permission. Below that,
                // hasMediaPermission may show a dialog or request the permission and return false,
                // and then nothing is saved on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    saveCard()
                } else {
                    if (hasMediaPermission()) {
                        saveCard()
                    }
                }
            }

            R.id.menu_share -> {
                run {
                    // saveImage runs first so victoryShareUri is set, or left null, before the
                    // intent is built.
                    saveImage()
                    if (NetworkUtils.isOnline(mContext)){
                        AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidVictoryClickShareButton)
                    }
                    // The stored URL is appended on its own line after the share message.
                    val appStorURL = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                        mContext,
                        LibraryUtils.newKey("combined_storeURL")
                    )
                    victoryShareUri?.let {
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.type = "image/*"
                        sendIntent.putExtra(Intent.EXTRA_STREAM, victoryShareUri)
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            resources.getString(R.string.victory_click_share_msg) + "\n" + appStorURL
                        )
                        // Lets the receiving app read the FileProvider content URI without holding
                        // any storage permission.
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        startActivity(
                            Intent.createChooser(
                                sendIntent,
                                resources.getString(R.string.common_choose_an_app)
                            )
                        )
                    }
                }
            }

            android.R.id.home -> finish()
            else -> retVal = super.onOptionsItemSelected(item)
        }
        return retVal
    }

    /**
     * Inserts a JPEG entry named by filename into external images, then writes the compressed
     * bitmap into it. saved becomes true only if the insert returned a URI, a stream opened, the
     * bitmap is non-null and compress returned true. Every other outcome shows the error toast,
     * and an exception shows its message.
     */
    private fun addImageToGallery(filename: String, bitmap: Bitmap?) {
        try {
            val outputStream: OutputStream?
            val values = ContentValues()
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            values.put(MediaStore.Images.Media.TITLE, filename)
            var saved = false
            val url =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (url != null) {
                outputStream = contentResolver.openOutputStream(url)
                if (outputStream != null) {
                    BufferedOutputStream(outputStream).let {
                        // Quality 100 is the maximum JPEG quality; a null bitmap makes the
                        // comparison false.
                        saved = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it) == true
                        it.close()
                    }

                }
            }
            if (saved) {
                Toast.makeText(this, "Download Successful", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, R.string.camera_file_access_error, Toast.LENGTH_SHORT).show()
            }

        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            e.message
        }
    }

    private fun permissionCheck() {
        if (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    /**
     * Allocates a bitmap at the view's current size and draws the view into it. RGB_565 uses 2
     * bytes per pixel and no alpha, so a 1080x1350 view takes 2,916,000 bytes. A view not yet laid
     * out has zero width, createBitmap throws, and null is returned.
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap

        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Fragments on the back stack are popped one at a time; only when none remain does the
     * activity close.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(this, AnalyticScreens.AndroidVictoryClickScreen)
        }
    }

    /**
     * onStart runs each time the activity becomes visible again, so the texts are refilled from
     * the intent each time; setSelfie skips reloading the image.
     */
    override fun onStart() {
        super.onStart()

        if (intent != null && intent.hasExtra("imageUri")) {
            setSelfie(intent.getStringExtra("imageUri"))
        }
        getBundleData()
        setRunnerData()

    }

    /**
     * Relies on getBundleData having run first to populate the fields.
     */
    @SuppressLint("SetTextI18n")
    private fun setRunnerData() {

        tvName.text = name
        tvBib.text = bib
        if (Util.getDistanceUnit(mContext) == "mi") {
            eventinmile = eventinkm!!.toDouble()
            val prfmileage = String.format(
                Locale.US,
                "%.2f",
                eventinmile!! * Util.getDistanceMultiplyingValue(mContext)
            )
            val distance = prfmileage.toDouble()
            tvDistance.text = "$distance${getString(R.string.common_mi)}"

        } else {
            tvDistance.text = "$eventinkm${getString(R.string.common_km)}"
        }
        tvElapsedTime.text = times
    }

    /**
     * Reads the runner extras from the activity intent; any missing extra leaves its field null.
     */
    private fun getBundleData() {
        val extras = intent
        eventinkm = extras.getStringExtra("eventinkm")
        times = extras.getStringExtra("time")
        bib = extras.getStringExtra("bib")
        name = extras.getStringExtra("name")
    }

    /**
     * Glide sets the placeholder as soon as into() is called, so after the first onStart the
     * drawable is non-null and later calls do nothing. Load failures show the same default image.
     */
    private fun setSelfie(imageUri: String?) {

        if (ivVictoryView.drawable == null) {

            Glide.with(this)
                .load(Uri.parse(imageUri))
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.gallery_default_image)
                        .error(R.drawable.gallery_default_image)
                )
                .into(ivVictoryView)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun hasMediaPermission(): Boolean {
        val minSdkLevel = Build.VERSION_CODES.M
        if (Build.VERSION.SDK_INT >= minSdkLevel) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setCancelable(true)
                    builder.setMessage(
                        R.string.social_need_storage_permission
                    )
                    // Opens this app's system settings page so the permission can be granted there
                    builder.setPositiveButton(
                        R.string.common_ok
                    ) { _, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    builder.setNegativeButton(
                        R.string.common_cancel
                    ) { _, _ -> }
                    builder.show()
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1
                    )
                }
                return false
            }
        }
        return true
    }

    /**
     * Renders the card with ViewUtils.getBitmapFromView rather than this class's own method, and
     * names the entry IMG_ plus a yyyyMMdd_HHmmss timestamp and a trailing underscore. Exceptions
     * are swallowed without a message.
     */
    private fun saveCard() {
        try {
            val bitmaap: Bitmap? = ViewUtils.getBitmapFromView(clVictoryClick)
            addImageToGallery(
                "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                    Date()
                ) + "_", bitmaap
            )
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Returns a File, not a URI. With no suffix given, kotlin createTempFile appends random digits
     * and ".tmp". A null externalCacheDir makes it fall back to the system temp directory.
     */
    private fun getImageUri(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir: File? = externalCacheDir
        return createTempFile(imageFileName, directory = storageDir)
    }

    /**
     * Renders the card with this class's getBitmapFromView and obtains the content URI before
     * writing the file. The authority must match a provider declared for the app, and the file
     * must lie in one of its configured paths, or getUriForFile throws.
     */
    private fun saveImage() {
        val clv = getBitmapFromView(clVictoryClick)
        if (clv != null) {
            val imageFile = getImageUri()
            victoryShareUri = mContext.let {
                    FileProvider.getUriForFile(
                        it,
                        "com.tcs.newyorkmarathon2013.provider", imageFile
                    )
                }
            try {
                FileOutputStream(imageFile).use { fos ->
                    clv.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                }
            } catch (e: IOException) {
                e.message
                // Clearing the URI makes the share branch skip the chooser after a failed write.
                victoryShareUri = null
                Toast.makeText(this, R.string.camera_file_access_error, Toast.LENGTH_SHORT)
                    .show()
            }

        } else {
            // Reached when the card could not be rendered, for example before layout.
            Toast.makeText(this, R.string.camera_file_access_error, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
