/*
 * Shows a finish-line selfie with the runner's name, bib, elapsed time and distance, and lets the
 * user save the composed card to the gallery or share it. onCreate inflates the binding, sets up
 * the toolbar and asks for storage permission. onStart then loads the selfie from the "imageUri"
 * extra and fills the runner fields from the other intent extras. Both download and share render
 * the clVictoryClick view to a bitmap. Download inserts it as a JPEG through MediaStore. Share
 * writes it to a temp file in the external cache, exposes that file through a FileProvider and
 * stores the URI in victoryShareUri, which the share branch reads right after saveImage returns.
 */
package com.brimeria.marathon2014.camera_frames

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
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
import com.brimeria.marathon2014.databinding.ActivityVictoryClickBinding
import com.tcs.marathonproduct.common.utils.LibraryUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FinishLineSelfieActivity : BaseActivity() {
    /**
     * Raw distance string from the intent; setRunnerData either shows it directly or parses it for
     * the mile conversion.
     */
    private var eventinkm: String? = null
    /**
     * Assigned only in the mile branch of setRunnerData, holding the parsed eventinkm before it is
     * multiplied by the unit factor.
     */
    private var eventinmile: Double? = null
    private var name: String? = null
    private lateinit var binding: ActivityVictoryClickBinding
    /**
     * Overwritten by getBundleData, which requires the "time" extra: the !! there throws if the
     * extra is absent.
     */
    private var times = "00"
    private var bib: String? = null
    /**
     * Set by saveImage and read by the share menu branch; a chooser is only opened while it is
     * non-null.
     */
    private var victoryShareUri: Uri? = null
    private var booleanPermission: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVictoryClickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbarAndBackground()
        // The permission dialog is requested only when WRITE_EXTERNAL_STORAGE is not already
        // granted, using request code 1.
        permissionCheck()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.selfie_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_download -> {
                saveCard()
                // The gallery save runs regardless of connectivity; only the analytics event
                // depends on being online.
                if (NetworkUtils.isOnline(mContext)) AnalyticsUtil.trackEvent(
                    this,
                    AnalyticEvents.AndroidFinishLineSelfieDownloadButton
                )
                true
            }
            R.id.menu_share -> {
                // saveImage runs synchronously, so victoryShareUri already points at the freshly
                // written file when it is read below. A write failure clears the URI, so no
                // chooser opens. If no bitmap can be produced, any URI left by an earlier share is
                // kept.
                saveImage()
                if (NetworkUtils.isOnline(mContext)) AnalyticsUtil.trackEvent(
                    this,
                    AnalyticEvents.AndroidFinishLineSelfieShareButton
                )
                val storeURL = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    LibraryUtils.newKey("combined_storeURL")
                )
                victoryShareUri?.let {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, victoryShareUri)
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        resources.getString(R.string.victory_click_share_msg) + "\n" + storeURL
                    )
                    // Lets the receiving app read the FileProvider content URI, which it could not
                    // open otherwise.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            resources.getString(R.string.common_choose_an_app)
                        )
                    )
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(this, AnalyticScreens.AndroidVictoryClickScreen)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity becomes visible again, so the selfie load and field
        // population repeat on each return.
        if (intent != null && intent.hasExtra("imageUri")) {
            setSelfie(intent.getStringExtra("imageUri"))
        }
        getBundleData()
        setRunnerData()
    }

    private fun getBundleData() {
        eventinkm = intent.getStringExtra("eventinkm")
        times = intent.getStringExtra("time")!!
        bib = intent.getStringExtra("bib")
        name = intent.getStringExtra("name")
    }

    @SuppressLint("SetTextI18n")
    private fun setRunnerData() {
        with(binding) {
            tvNameValue.text = name
            tvBibValue.text = bib
            tvElapsedValue.typeface =
                ResourcesCompat.getFont(this@FinishLineSelfieActivity, R.font.roboto_bold)
            // Pads each separator for display, e.g. "01:23:45" becomes "01  :  23  :  45".
            tvElapsedValue.text = times.replace(":", "  :  ")
            if (Util.getDistanceUnit(mContext) == "mi") {
                eventinmile = eventinkm!!.toDouble()
                tvDistanceValue.text = String.format(
                    Locale.US,
                    "%.2f",
                    Util.getDistanceMultiplyingValue(
                        mContext
                    ) * eventinmile!!
                ).toDouble().toString() + getString(R.string.common_mi)
            } else {
                tvDistanceValue.text = "$eventinkm${getString(R.string.common_km)}"
            }
        }
    }

    private fun setSelfie(imageUri: String?) {
        // Glide sets the placeholder drawable right away, so after the first onStart this check
        // skips reloading the image.
        if (binding.ivSelfieView.drawable == null)
            Glide.with(this).load(Uri.parse(imageUri)).apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.gallery_default_image)
                    .error(R.drawable.gallery_default_image)
            ).into(binding.ivSelfieView)
    }

    private fun setupToolbarAndBackground() = with(binding) {
        setSupportActionBar(idtoolbar.toolbar)
        ViewUtils.setToolbarAndBackground(
            resources.getString(R.string.heading_post_run_selfie),
            supportActionBar,
            this@FinishLineSelfieActivity,
            idtoolbar.toolbar,
            idtoolbar.clToolbar,
            rlSelfieMain,
            true
        )
    }

    private fun getBitmapFromView(view: View): Bitmap? {
        return try {
            // RGB_565 drops alpha and uses two bytes per pixel. If the view has not been laid out,
            // a zero width or height makes createBitmap throw, which is caught and turns into a
            // null result.
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.RGB_565
            )
            val c = Canvas(bitmap)
            view.draw(c)
            bitmap
        } catch (e: Exception) {
            e.message
            null
        }
    }

    // saving the card
    private fun saveCard() {
        try {
            // Uses ViewUtils.getBitmapFromView rather than the local helper; the display name is
            // "IMG_" plus a yyyyMMdd_HHmmss timestamp and a trailing underscore.
            addImageToGallery(
                "IMG_" + SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.getDefault()
                ).format(Date()) + "_",
                ViewUtils.getBitmapFromView(binding.clVictoryClick)
            )
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    private fun getImageUri(): File {
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_${timeStamp}_"
        // With a null suffix, createTempFile appends random digits and ".tmp". If externalCacheDir
        // is null, the file goes to the default temporary directory instead.
        return File.createTempFile(imageFileName, null, this@FinishLineSelfieActivity.externalCacheDir)
    }

    private fun permissionCheck() {
        if (mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
    }

    private fun addImageToGallery(fileName: String, bitmap: Bitmap?) {
        try {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.TITLE, fileName)
            }
            // insert creates the MediaStore row before any bytes are written; a null result skips
            // writing entirely and ends in the error toast.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            var saved = false
            if (uri != null) {
                val outputStream: OutputStream? = contentResolver.openOutputStream(uri)
                if (outputStream != null) {
                    val out = BufferedOutputStream(outputStream)
                    // saved is true only when a bitmap exists and compress reports success, at
                    // full JPEG quality.
                    saved = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out) == true
                    // Closing the buffered wrapper flushes it and also closes the underlying
                    // content stream.
                    out.close()
                }
                // Removes the inserted row when nothing was written, so no empty gallery entry
                // remains.
                if (!saved) contentResolver.delete(uri, null, null)
            }
            if (saved) {
                Toast.makeText(this@FinishLineSelfieActivity, "Download Successful", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(
                    this@FinishLineSelfieActivity,
                    R.string.camera_file_access_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: java.lang.Exception) {
            // Any exception, including from insert or openOutputStream, is shown to the user as
            // its raw message.
            Toast.makeText(this@FinishLineSelfieActivity, e.message, Toast.LENGTH_SHORT).show()
            e.message
        }
    }

    // share image
    private fun saveImage() {
        val viewToAnalyze: View = binding.clVictoryClick
        viewToAnalyze.let {
            getBitmapFromView(it)?.let { bitmap ->
                val imageFile = getImageUri()
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover the external cache directory; otherwise getUriForFile throws. The URI is
                // obtained before the file's contents are written.
                victoryShareUri = FileProvider.getUriForFile(
                    mContext,
                    "com.tcs.newyorkmarathon2013.provider",
                    imageFile
                )
                try {
                    // use closes the stream even when compress or flush throws, before the
                    // IOException handler runs.
                    FileOutputStream(imageFile).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.flush()
                    }
                } catch (e: IOException) {
                    e.message
                    victoryShareUri = null
                    Toast.makeText(
                        this@FinishLineSelfieActivity,
                        R.string.camera_file_access_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } ?: run {
                Toast.makeText(
                    this@FinishLineSelfieActivity,
                    R.string.camera_file_access_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
