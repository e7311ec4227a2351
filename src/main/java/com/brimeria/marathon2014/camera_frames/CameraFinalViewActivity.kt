/*
 * Shows the finished selfie image and lets the user share it, with code to save a JPEG copy as
 * well. onCreate picks the image source: a file path passed in the intent, then the static bitmap
 * CamerPreviewActivity.finalImgBmp, then a default drawable. Two fields carry state between the
 * steps. mFinalBitmap holds the decoded file. mPathSource holds a content Uri, set either by the
 * media scanner callback or by saveImage. Sharing uses mPathSource when present and otherwise
 * inserts the static bitmap into MediaStore.
 */
package com.brimeria.marathon2014.camera_frames

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.CustomProgressBar
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.ViewUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class CameraFinalViewActivity : BaseActivity(), View.OnClickListener {
    private lateinit var ivFinalImage: ImageView
    private lateinit var progress: CustomProgressBar
    private lateinit var btnShare: TextView
    private lateinit var btnSave: TextView
    /**
     * Set only when the "filePath" extra decodes successfully, so it stays null when the static
     * bitmap or default drawable is shown, and onSaveClick then does nothing.
     */
    private var mFinalBitmap: Bitmap? = null
    /**
     * Filled asynchronously by the scan callback in displayImage, or synchronously by saveImage.
     * It is null until one of those runs, which sends onShareClick to its fallback.
     */
    private var mPathSource: Uri? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_final_view)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val cl_toolbar: ConstraintLayout = findViewById(R.id.cl_toolbar)
        setSupportActionBar(toolbar)
        val actionBar = getSupportActionBar()
        val rl_parent: RelativeLayout = findViewById(R.id.rl_parent)
        ViewUtils.setToolbarAndBackground(
            resources.getString(R.string.heading_selfie),
            actionBar,
            this,
            toolbar,
            cl_toolbar,
            rl_parent,
            false
        )
        ivFinalImage = findViewById(R.id.iv_final_image)
        progress = findViewById(R.id.custom_progress)
        btnShare = findViewById(R.id.btn_share)
        btnSave = findViewById(R.id.btn_save)
        // The save button starts hidden, so only share is offered at first.
        btnSave.visibility = View.GONE
        // An intent extra takes priority over the static preview bitmap; the default drawable is
        // shown only when neither exists.
        if (getIntent().hasExtra("filePath")) {
            displayImage(getIntent().getStringExtra("filePath"))
        } else {
            if (CamerPreviewActivity.finalImgBmp != null) {
                ivFinalImage!!.setImageBitmap(CamerPreviewActivity.finalImgBmp)
                progress!!.visibility = View.GONE
            } else {
                ivFinalImage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.gallery_default_image
                    )
                )
                progress!!.visibility = View.GONE
            }
        }
        setupOnClickListeners()
    }

    private fun displayImage(pathDir: String?) {

        // A null path and an undecodable file both end with the error toast and default drawable.
        // For a non-null path the media scan still runs even if decoding failed.
        if (pathDir != null) {
            val file = File(pathDir)
            if (file.exists()) {
                // decodeFile returns null for a file it cannot decode, which falls into the error
                // branch below.
                mFinalBitmap = BitmapFactory.decodeFile(file.absolutePath)
            }
            if (mFinalBitmap != null) {
                Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show()

                ivFinalImage!!.setImageBitmap(mFinalBitmap)
                progress!!.visibility = View.GONE
            } else {
                Toast.makeText(this, "Error accessing file", Toast.LENGTH_LONG).show()
                progress!!.visibility = View.GONE
                ivFinalImage!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.gallery_default_image
                    )
                )
            }
            // Keep the media store Uri of the scanned file for sharing
            MediaScannerConnection.scanFile(
                this, arrayOf(File(pathDir).toString()), null
            ) { path, uri -> mPathSource = uri }
        } else {
            Toast.makeText(this, "Error accessing file", Toast.LENGTH_LONG).show()
            progress!!.visibility = View.GONE
            ivFinalImage!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.gallery_default_image
                )
            )
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so all menu events are consumed here, not only home.
        return true
    }

    private fun onSaveClick() {
        if (mFinalBitmap != null) {
            saveImage(mFinalBitmap!!)
            // After a successful save this shows the FileProvider Uri. If saveImage failed before
            // that step, the toast shows any earlier scanner Uri, or is skipped when none exists.
            if (mPathSource != null)
                Toast.makeText(
                    this,
                    "Save Image to : " + mPathSource,
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    private fun onShareClick() {
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackEvent(
                mContext as Activity,
                AnalyticEvents.AndroidSelfieShare
            )
        }

        // Prefer the saved or scanned Uri, else insert the static bitmap into MediaStore titled
        // "title". insertImage yields a Uri string or null, so if the scan has not called back yet
        // and no static bitmap exists, uri is null and the error toast shows.
        val uri = mPathSource ?: CamerPreviewActivity.finalImgBmp?.let {
            MediaStore.Images.Media.insertImage(
                contentResolver,
                it,
                "title",
                null
            )
        }?.let { Uri.parse(it) }
        if (uri == null) {
            Toast.makeText(this, "Error accessing file", Toast.LENGTH_LONG).show()
            return
        }
        val share_msg = resources.getString(R.string.selfie_card_share_msg)
        ViewUtils.shareImageUri(uri, this, share_msg)
    }

    private fun saveImage(bitmapFinal: Bitmap) {
        val date = Calendar.getInstance().time
        // The name comes from Date.toString(), which has one-second resolution, so two saves
        // within the same second target the same file.
        val path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                + File.separator + "Capture" + date.toString() + ".jpg")

        val file = File(path)
        var out: FileOutputStream? = null

        try {
            if (file.parentFile != null) {
                // mkdirs also returns false when the directory already exists, so the retry is
                // harmless in that case.
                val dir_result = file.parentFile.mkdirs()
                if (!dir_result) {
                    file.parentFile.mkdirs()
                }
            }
            // An existing file is left in place and then overwritten by the stream opened below.
            if (!file.exists()) {
                val result = file.createNewFile()
            }

            out = FileOutputStream(file)
            // JPEG at quality 100, the highest compression setting.
            bitmapFinal.compress(Bitmap.CompressFormat.JPEG, 100, out)
            // getUriForFile throws IllegalArgumentException if this authority or path is not
            // configured for a FileProvider; that lands in the catch below before mPathSource
            // changes.
            mPathSource = FileProvider.getUriForFile(
                this,
                "com.tcs.newyorkmarathon2013.provider", file
            )
            // Adds a gallery entry from the written file, using the file name as both title and
            // description.
            val str = MediaStore.Images.Media.insertImage(
                contentResolver,
                file.absolutePath,
                file.name,
                file.name
            )
        } catch (e: Exception) {
            // Errors are swallowed, so callers get no failure signal and must rely on mPathSource.
            e.message
        } finally {
            try {
                // Runs whether or not writing succeeded, so the stream is released on every path.
                out?.close()
            } catch (e: IOException) {
                e.message
            }

        }
    }

    private fun setupOnClickListeners() {
        btnSave.setOnClickListener(this)
        btnShare.setOnClickListener(this)
    }


    /**
     * Dispatches by view id; any other view is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_save -> onSaveClick()
            R.id.btn_share -> onShareClick()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Screen tracking, like the share event, is sent only when the device is online.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(
                mContext as Activity,
                AnalyticScreens.AndroidCameraFinalScreen
            )
        }
    }
}
