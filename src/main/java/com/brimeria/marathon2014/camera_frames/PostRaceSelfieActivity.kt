/*
 * Shows a runner's selfie with name, bib, distance and elapsed time laid over it, and lets the
 * user download or share that composed card. onCreate picks a layout from intent extras and binds
 * the views, then onStart loads the selfie with Glide and fills in the runner data from the same
 * intent, so binding must happen first. Download renders the card container and writes it into
 * MediaStore behind a storage-permission check. Share writes a JPEG to the external cache, keeps
 * its FileProvider URI in victoryShareUri and opens a chooser. onResume logs an analytics screen
 * chosen from the same extras.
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
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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

class PostRaceSelfieActivity : BaseActivity() {


    private lateinit var ivVictoryView: ImageView
    private lateinit var ivVictoryPreview: ImageView
    private lateinit var ivToolbarGif: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvBib: TextView
    private lateinit var tvDistance: TextView
    private lateinit var tvElapsedTime: TextView
    private lateinit var tvDistanceLabel: TextView
    private lateinit var tvBibLabel: TextView
    private lateinit var tvElapsedLabel: TextView
    private lateinit var tvProvision: TextView
    /**
     * Distance string taken from the intent; in km mode it is shown unchanged, in mile mode it is
     * parsed as a number first.
     */
    private var eventinkm: String? = null
    /**
     * Holds the number parsed from eventinkm before it is multiplied by the distance factor.
     */
    private var eventinmile: Double? = null
    private var times: String? = null
    private var bib: String? = null
    private var name: String? = null


    /**
     * Set by saveImage before sharing; it is reset to null when the JPEG could not be written, and
     * sharing only goes ahead while it is non-null.
     */
    private var victoryShareUri: Uri? = null

    private lateinit var clVictoryClick: ConstraintLayout
    private lateinit var llDataRunner: LinearLayout

    /**
     * These three stay null unless the intent carries "imageUri", and a null receiver makes
     * Kotlin's String?.equals return false rather than throw.
     */
    private var fragName: String? = null
    private var fromPr: String? = null
    private var fromVr: String? = null
    private var booleanPermission = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null && intent.hasExtra("imageUri")) {
            fragName = intent.getStringExtra("Halfway")
        }
        if (intent != null && intent.hasExtra("imageUri")) {
            fromPr = intent.getStringExtra("FromPr")
            fromVr = intent.getStringExtra("FromVR")
        }
        // "Halfway" takes priority over "FromPr"; any other case, including missing extras, falls
        // back to the half layout.
        if (fragName.equals("Halfway")) {
            setContentView(R.layout.activity_victory_click_half)
        } else if (fromPr.equals("FromPr")) {
            setContentView(R.layout.activity_victory_click_pr)
        } else {
            setContentView(R.layout.activity_victory_click_half)
        }
        // Both calls look up views, so they must come after setContentView, and before onStart,
        // which writes into the lateinit views.
        setupToolbarAndBackground()
        setupView()
    }






    /**
     * Draws the view onto a bitmap of its current size. A view that has not been laid out has zero
     * width or height, so createBitmap throws and null is returned. RGB_565 uses 2 bytes per pixel
     * with no alpha, so a 1080x1350 view takes about 2.9 MB.
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        var returnedBitmap: Bitmap? = null
        try {
            returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(returnedBitmap)
            view.draw(canvas)
        } catch (e: Exception) {
            e.message
            returnedBitmap = null
        }
        return returnedBitmap
    }


    /**
     * Copies the four runner values from the intent; any absent extra becomes null.
     */
    private fun getBundleData() {
        val bundle = intent

        eventinkm = bundle.getStringExtra("eventinkm")
        times = bundle.getStringExtra("time")
        bib = bundle.getStringExtra("bib")
        name = bundle.getStringExtra("name")



    }

    /**
     * Creates an empty file named IMG_, then a 15-character yyyyMMdd_HHmmss stamp, an underscore,
     * a random part and the default .tmp suffix. It goes in the external cache directory, or the
     * system temp directory when that is null.
     */
    private fun getImageUri(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir: File? = externalCacheDir
        return createTempFile(imageFileName, null, storageDir)
    }

    /**
     * Returns true only when storage permission is already granted. Otherwise it shows a dialog
     * that leads to the app settings, or asks for the permission with request code 1, and it
     * returns false at once without waiting for the answer.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun hasMediaPermission(): Boolean {
        val mediaPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val result =
            checkSelfPermission(mediaPermission)
        if (result != PackageManager.PERMISSION_GRANTED) {

            if (shouldShowRequestPermissionRationale(mediaPermission)) {
                AlertDialog.Builder(this).apply {
                    setCancelable(true)
                    setMessage(R.string.social_need_storage_permission)
                    setPositiveButton(R.string.common_ok) { _, _ ->
                        // Open the app's settings page so the user can grant the permission there
                        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        settingsIntent.data = Uri.fromParts("package", packageName, null)
                        startActivity(settingsIntent)
                    }
                    // Cancel only closes the dialog.
                    setNegativeButton(R.string.common_cancel) { _, _ -> }
                    show()
                }
            } else {
                requestPermissions(
                    arrayOf(mediaPermission),
                    1
                )
            }

            return false
        }
        return true
    }



    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.selfie_menu, menu)
        return true
    }

    /**
     * Home closes the screen. Download is gated on the storage permission. Share is not gated,
     * because it writes to the app's own cache. Analytics are only sent while online.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val returnValue: Boolean
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            returnValue = true
        } else if (id == R.id.menu_download) {
            if (hasMediaPermission()) {
                saveCard()
                if (NetworkUtils.isOnline(mContext)) {
                    AnalyticsUtil.trackEvent( this ,AnalyticEvents.AndroidMyRunVictoryClickDownloadButton)
                }
            }
            returnValue = true
        } else if (id == R.id.menu_share) {
            // The file is written synchronously before the chooser is built, so victoryShareUri
            // already points at the freshly rendered card.
            saveImage()
            if (NetworkUtils.isOnline(mContext)) {
                AnalyticsUtil.trackEvent( this ,AnalyticEvents.AndroidMyRunVictoryClickShareBUtton)
            }

            // The stored link is appended on its own line after the share message.
            val shareLink =
                SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext, LibraryUtils.newKey(
                        "combined_storeURL"
                    )
                )

            if (victoryShareUri != null) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, victoryShareUri)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(R.string.victory_click_share_msg) + "\n" + shareLink
                )
                // Without this flag the receiving app could not open the FileProvider content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        resources.getString(R.string.common_choose_an_app)
                    )
                )
            }
            returnValue = true
        } else {
            // Any other menu item goes to the base class.
            returnValue = super.onOptionsItemSelected(item)
        }
        return returnValue
    }

    @SuppressLint("SetTextI18n")
    private fun setRunnerData() {
        tvName.text = name
        tvBib.text = bib
        // In mile mode eventinkm must be numeric: a null value fails at !!, and a non-numeric one
        // throws NumberFormatException.
        if (Util.getDistanceUnit(mContext) == "mi") {
            eventinmile = eventinkm!!.toDouble()
            val data = eventinmile!! * Util.getDistanceMultiplyingValue(mContext)

            // Rounds to two decimals with Locale.US so the '.' separator parses back. For example,
            // 26.2187 becomes "26.22", then 26.22. The round trip drops trailing zeros, so 13.10
            // is shown as "13.1".
            val convertedKM = String.format(Locale.US, "%.2f", data).toDouble()
            tvDistance.text = convertedKM.toString() + getString(R.string.common_mi)
        } else {
            // In km mode the raw string is used with no rounding.
            tvDistance.text = eventinkm + getString(R.string.common_km)
        }

        tvElapsedTime.text = times

    }


    /**
     * Asks for storage permission with request code 1, without showing any rationale.
     */
    private fun permissionCheck() {

        if (mContext.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //runtime permission not granted
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }



    /**
     * The display name has no extension; the MIME type set in addImageToGallery marks it as JPEG.
     * Any exception is swallowed, so a failure here shows no message.
     */
    private fun saveCard() {
        try {
            val screenshot: Bitmap? = ViewUtils.getBitmapFromView(clVictoryClick)
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = "IMG_" + timeStamp + "_"

            addImageToGallery("$imageFileName", screenshot)
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    private fun saveImage() {
        val bitmap: Bitmap? = getBitmapFromView(clVictoryClick)
        if (bitmap != null) {
            val file: File = getImageUri()
            // The content URI is created before the JPEG is written and is cleared again if writing
            // fails. The authority string must match a FileProvider declared in the manifest, and
            // the file's directory must be among that provider's paths.
            victoryShareUri = FileProvider.getUriForFile(
                mContext,
                "com.tcs.newyorkmarathon2013.provider",
                file
            )
            try {
                // use closes the stream even if compress throws. compress returns false when
                // encoding fails, and that also clears the share URI.
                val written = FileOutputStream(file).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        .also { fileOutputStream.flush() }
                }
                if (!written) {
                    victoryShareUri = null
                }
            } catch (e: IOException) {
                victoryShareUri = null
                e.message
            }
        } else {
            // The user only sees this toast when the card could not be rendered.
            Toast.makeText(
                this@PostRaceSelfieActivity,
                R.string.camera_file_access_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Runs on every return to the foreground, so the runner data is reapplied each time, while
     * setSelfie skips reloading once the image view has a drawable.
     */
    override fun onStart() {
        super.onStart()
        if (intent != null && intent.hasExtra("imageUri")) {
            val imageUri = intent.getStringExtra("imageUri")
            setSelfie(imageUri)
        }
        getBundleData()
        setRunnerData()
    }

    private fun setSelfie(imageUri: String?) {
        // Glide's placeholder also counts as a drawable, so after the first load has started,
        // later calls do nothing.
        if (ivVictoryView.drawable == null) {
            val glid = Glide.with(this).load(Uri.parse(imageUri)).apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).placeholder(R.drawable.gallery_default_image)
                    .error(R.drawable.gallery_default_image)

            )

            glid.into(ivVictoryView)
        }
    }

    private fun setupToolbarAndBackground() {
        fromVr.equals("FromVR", ignoreCase = true)
        // The title is always the halfway selfie string, whatever extras were passed.
        var toolbarTitle = resources.getString(R.string.halfway_selfie)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val clToolbar = findViewById<ConstraintLayout>(R.id.cl_toolbar)
        setSupportActionBar(toolbar)
        val rlSelfie: RelativeLayout = findViewById(R.id.rl_selfie_main)
        val actionBar = supportActionBar
        ViewUtils.setToolbarAndBackground(
            toolbarTitle,
            actionBar,
            this,
            toolbar,
            clToolbar,
            rlSelfie,
            true
        )


    }


    /**
     * Binds every lateinit view used by the other methods and hides the toolbar GIF.
     */
    private fun setupView() {
        ivToolbarGif = findViewById(R.id.iv_toolbar_gif)
        ivToolbarGif.visibility = View.GONE
        clVictoryClick = findViewById(R.id.cl_victory_click)
        ivVictoryView = findViewById(R.id.iv_selfie_view)
        ivVictoryPreview = findViewById(R.id.iv_selfie_preview)
        tvName = findViewById(R.id.tv_name_value)
        tvBib = findViewById(R.id.tv_bib_value)
        tvDistance = findViewById(R.id.tv_distance_value)
        tvElapsedTime = findViewById(R.id.tv_elapsed_value)
        tvDistanceLabel = findViewById(R.id.tv_distance_label)
        tvBibLabel = findViewById(R.id.tv_bib_label)
        tvElapsedLabel = findViewById(R.id.tv_elapsed_label)
        llDataRunner = findViewById(R.id.ll_data_runner)
        tvProvision = findViewById(R.id.tv_provision)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Only the first matching branch runs. The online check applies only to the profile
            // screen, so halfway and practice-run screens are tracked even offline. Errors from
            // tracking are ignored.
            when {
                fragName.equals("Halfway") -> AnalyticsUtil.trackScreen( this ,AnalyticScreens.AndroidVirtualRunHalfwaySelfieScreen)
                fromPr.equals("FromPr") -> AnalyticsUtil.trackScreen( this ,AnalyticScreens.AndroidPracticeRunSelfieScreen)
                NetworkUtils.isOnline(mContext) -> AnalyticsUtil.trackScreen( this ,AnalyticScreens.AndroidProfileVictoryClick)
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    /**
     * Inserts a MediaStore row first and then streams the JPEG into it. If nothing was written,
     * for example because the bitmap is null or no stream could be opened, the row is deleted so
     * no empty gallery entry is left behind.
     */
    private fun addImageToGallery(filename: String, bitmap: Bitmap?) {
        val output: OutputStream?
        val contentValues = ContentValues()
        var saved = false
        try {
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            contentValues.put(MediaStore.MediaColumns.TITLE, filename)
            val imageUri: Uri? = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            if (imageUri != null) {
                output = contentResolver.openOutputStream(imageUri)
                if (output != null) {
                    // Closing this buffered wrapper flushes it and also closes the stream returned
                    // by the resolver.
                    val outputStream: OutputStream = BufferedOutputStream(output)

                    saved = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) == true
                    outputStream.close()
                }
            }
            if (!saved && imageUri != null) {
                contentResolver.delete(imageUri, null, null)
            }
            if (saved) {
                // The success text is a fixed English string, unlike the error toast, which uses a
                // resource.
                Toast.makeText(this, "Download Successful", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, R.string.camera_file_access_error, Toast.LENGTH_SHORT).show()
            }
        } catch (e: java.lang.Exception) {
            // An exception shows its own message as the toast text.
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            e.message
        }
    }
}
