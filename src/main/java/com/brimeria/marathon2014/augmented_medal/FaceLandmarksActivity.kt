/*
 * Shows an ARCore augmented-faces camera view, attaches a CustomFaceNode to each tracked face, and
 * lets the user share or save a capture of the scene. onCreate first checks for ARCore and OpenGL
 * ES 3.0 support and closes the screen otherwise, then wires two buttons that only set flags. The
 * scene's per-frame update listener reads and clears those flags, so each capture runs on the next
 * frame, and then syncs faceNodeMap with the session's faces. Captures copy the view's pixels into
 * a bitmap on a separate HandlerThread, then either share the image or insert it into the
 * MediaStore as a JPEG.
 */
package com.brimeria.marathon2014.augmented_medal

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.PixelCopy
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.ar.core.ArCoreApk
import com.google.ar.core.AugmentedFace
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.rendering.Renderable
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.utils.AnalyticEvents
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.ViewUtils
import com.brimeria.marathon2014.databinding.ActivityRegionsBinding
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class FaceLandmarksActivity : BaseActivity(), View.OnClickListener {

    private lateinit var arFragment: FaceArFragment
    private lateinit var sceneView: ArSceneView
    /**
     * One node per AugmentedFace: an entry is added the first frame a face appears in the
     * session's trackables and is removed, with its node detached, once that face's tracking state
     * is STOPPED.
     */
    private val faceNodeMap = HashMap<AugmentedFace, CustomFaceNode>()
    /**
     * Set by a button tap and consumed by the next scene update, which resets it first, so one tap
     * yields exactly one capture.
     */
    private var saveFile = false
    private var downloadFile = false
    private var booleanPermission = false
    private lateinit var binding: ActivityRegionsBinding
    private lateinit var ivToolbarGif: ImageView
    /**
     * Kept in a field so the close and OK click handlers can dismiss the same dialog instance.
     */
    private var runnerDialog: Dialog? = null

    /**
     * Returns true only when storage write permission is already granted; otherwise it either
     * explains and links to the app settings or requests the permission with request code 1, and
     * returns false.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun hasMediaPermission(): Boolean {
        // check permission for external storage
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            // True when the user has denied the permission before, so a rationale dialog is shown
            // instead of another system prompt.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val builder =
                    AlertDialog.Builder(this)
                builder.setCancelable(true)
                builder.setMessage(R.string.social_need_storage_permission)
                builder.setPositiveButton(R.string.common_ok) { _, _ ->
                    // open the app's settings page so the permission can be granted manually
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
                // Cancel just closes the dialog; the permission stays ungranted.
                builder.setNegativeButton(R.string.common_cancel) { _, _ -> }
                builder.show()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
            return false
        }

        return true
    }

    /**
     * Builds the medal popup from ar_popup_medal; any exception while building or showing it is
     * caught and the screen carries on without the popup.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun displayRunnerDialog() {
        try {
            runnerDialog = Dialog(mContext)
            val view = View.inflate(mContext, R.layout.ar_popup_medal, null)
            val close = view.findViewById<TextView>(R.id.tv_ar_popup)
            val ok = view.findViewById<Button>(R.id.btnOk)

            runnerDialog!!.setCancelable(true)
            runnerDialog!!.setContentView(view)
            runnerDialog!!.setCanceledOnTouchOutside(true)

            if (runnerDialog!!.isShowing)
                runnerDialog!!.dismiss()

            // The dialog is built either way but only shown when the device is online.
            if (NetworkUtils.isOnline(mContext))
                runnerDialog?.show()

            // Safe calls because findViewById returns null if the inflated layout lacks that id.
            close?.setOnClickListener { runnerDialog?.dismiss() }
            ok?.setOnClickListener { runnerDialog?.dismiss() }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Setup toolbar, title, back button
     */
    @SuppressLint("RestrictedApi")
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            val toolbarTitle = resources.getString(R.string.heading_armedal)
            ViewUtils.customizeActionBar(applicationContext, toolbarTitle, actionBar)
            toolbar.setBackgroundResource(R.color.common_toolbar_background)
            actionBar.setDefaultDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Runs after the up button is enabled so that button is among the toolbar children tinted
        // here; SRC_ATOP keeps the icon's shape and replaces its color.
        val toolbarColor = ContextCompat.getColor(applicationContext, R.color.common_hamburger)
        val colorFilter =
            PorterDuffColorFilter(toolbarColor, PorterDuff.Mode.SRC_ATOP)
        val count = toolbar.childCount
        for (i in 0 until count) {
            val childView = toolbar.getChildAt(i)
            if (childView is ImageButton) {
                childView.setColorFilter(colorFilter)
            }
        }

    }


    /**
     * The toolbar GIF view is hidden, and its clicks go to onClick.
     */
    private fun setupViews() {
        /** gif display in toolbar **/
        ivToolbarGif = findViewById(R.id.iv_toolbar_gif)
        ivToolbarGif.visibility = View.GONE
        ivToolbarGif.setOnClickListener(this)
    }

    companion object {
        /**
         * Compared against the parsed glEsVersion string: "3.1" parses to 3.1 and passes, "2.0"
         * fails.
         */
        const val MIN_OPENGL_VERSION = 3.0
    }

    /**
     * The when has no branches, so clicks routed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On an unsupported device finish() has already been called, and returning here skips
        // layout and AR setup.
        if (!checkIsSupportedDeviceOrFinish()) {
            return
        }

        binding = ActivityRegionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        mContext = this

        // The AR fragment is found by its tag; if it is missing or not a FaceArFragment, onCreate
        // stops here.
        arFragment = supportFragmentManager.findFragmentByTag("face_fragment") as? FaceArFragment ?: return


        setupToolbar()
        binding.buttonRefresh.visibility = View.VISIBLE
        sceneView = arFragment.arSceneView
        // Drawing the camera feed first lets the face nodes render on top of it.
        sceneView.setCameraStreamRenderPriority(Renderable.RENDER_PRIORITY_FIRST)
        val scene = sceneView.scene

        // This button starts the share flow, not a refresh: it shows the progress bar and flags a
        // capture for the next frame.
        binding.buttonRefresh.setOnClickListener {
            binding.progressBar.setVisibility(View.VISIBLE)
            saveFile = true
        }
        binding.buttonDownload.setOnClickListener {
            binding.progressBar.setVisibility(View.VISIBLE)
            downloadFile = true
        }

        scene.addOnUpdateListener {
            // With no session yet the whole frame is skipped, so a pending capture flag stays set
            // until a session exists.
            val faceList = sceneView.session?.getAllTrackables(AugmentedFace::class.java) ?: return@addOnUpdateListener
            if (saveFile) {
                saveFile = false
                takePhoto(sceneView)
            }
            if (downloadFile) {
                downloadFile = false
                // Above Android 10 the save goes ahead without the storage permission; on API 29
                // or lower it needs WRITE_EXTERNAL_STORAGE, and if that is missing only the
                // permission flow runs and the flag is already cleared, so the user must tap
                // again.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    downloadphoto(sceneView)
                } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    hasMediaPermission()
                } else {
                    downloadphoto(sceneView)
                }
            }

            // Make new CustomFaceNodes for any new faces.
            for (face in faceList) {
                // containsKey keeps one node per face across frames instead of creating a new node
                // every update.
                if (!faceNodeMap.containsKey(face)) {
                    val customFaceNode = CustomFaceNode(face, this)
                    customFaceNode.setParent(scene)
                    faceNodeMap[face] = customFaceNode
                }
            }
            // Remove any CustomFaceNodes associated with an AugmentedFace that stopped tracking.
            val iter = faceNodeMap.entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                val face = entry.key
                if (face.trackingState == TrackingState.STOPPED) {
                    val faceNode = entry.value
                    // Detaching the node from the scene stops it rendering before its entry is
                    // dropped.
                    faceNode.setParent(null)
                    iter.remove()
                }
            }
        }
        displayRunnerDialog()
    }

    /**
     * Returns false after finishing when ARCore reports the device as not capable or the OpenGL ES
     * version is below 3.0; a null version string and any other availability state pass.
     */
    private fun checkIsSupportedDeviceOrFinish(): Boolean {
        if (ArCoreApk.getInstance().checkAvailability(this) == ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE) {
            val errorMessage = "Augmented Faces requires ARCore"
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            finish()
            return false
        }
        val openGlVersionString =
            (this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.deviceConfigurationInfo
                ?.glEsVersion
        if (openGlVersionString != null && java.lang.Double.parseDouble(openGlVersionString) < MIN_OPENGL_VERSION) {
            val errorMessage = "Sceneform requires OpenGL ES 3.0 or later"
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
            finish()
            return false
        }
        return true
    }

    /**
     * getBitmapFromView supplies the target bitmap and PixelCopy fills it from the view's surface;
     * the callback runs on the HandlerThread's looper, and on success the image is saved, shared
     * and logged to analytics.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun takePhoto(sceneView: ArSceneView) {
        val filename = generateFilename()
        val bitmap = ViewUtils.getBitmapFromView(sceneView)!!
        val handlerThread = HandlerThread("PixelCopier")
        handlerThread.start()
        // Make the request to copy.
        PixelCopy.request(
            sceneView, bitmap, { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    try {
                        ViewUtils.shareImageUri(ViewUtils.saveImageBitmap(mContext, bitmap), mContext)
                        AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidARMedalShare)
                    } catch (e: IOException) {
                        Toast.makeText(
                            mContext, e.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                        // The thread is quit before the early return too, so it ends whether or
                        // not saving succeeded.
                        handlerThread.quitSafely()
                        return@request
                    }
                }
                handlerThread.quitSafely()
            }, Handler(handlerThread.looper))
    }

    /**
     * Same copy sequence as takePhoto, but on success the bitmap is stored through
     * ViewUtils.saveImageBitmap and also inserted into the MediaStore by saveCard.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun downloadphoto(sceneView: ArSceneView) {
        val filename = generateFilename()
        val bitmap = ViewUtils.getBitmapFromView(sceneView)!!
        val handlerThread = HandlerThread("PixelCopier")
        handlerThread.start()
        // Make the request to copy.
        PixelCopy.request(
            sceneView,
            bitmap,
            { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    try {
                        ViewUtils.saveImageBitmap(mContext, bitmap)
                        saveCard(bitmap)
                        AnalyticsUtil.trackEvent(this, AnalyticEvents.AndroidARMedalDownload)
                    } catch (e: IOException) {
                        Toast.makeText(
                            mContext, e.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                        handlerThread.quitSafely()
                        return@request
                    }
                }
                handlerThread.quitSafely()
            },
            Handler(handlerThread.looper)
        )

        // Runs as soon as the copy is queued, while the copy itself continues on the background
        // thread.
        binding.progressBar.setVisibility(View.GONE)

    }

    /**
     * Builds a path under the public Pictures directory, e.g. Pictures/Sceneform/<14-digit
     * yyyyMMddHHmmss stamp>_screenshot.jpg.
     */
    private fun generateFilename(): String {
        val date = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + File.separator + "Sceneform/" + date + "_screenshot.jpg"
    }

    /**
     * Resumes the AR scene whenever the screen returns and clears any progress indicator left from
     * a capture; the screen view is sent to analytics only when online.
     */
    override fun onResume() {
        super.onResume()
        binding.progressBar.setVisibility(View.GONE)
        sceneView.resume()
        if (NetworkUtils.isOnline(this)) {
            AnalyticsUtil.trackScreen(this, AnalyticScreens.AndroidARMedalScreen)
        }
    }

    /**
     * Home maps to back; every item is reported as handled because true is always returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    /**
     * Pops a fragment from the back stack if there is one; otherwise the activity closes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    // request storage permission if not granted yet
    private fun permissionCheck() {
        // Requests storage write permission with request code 1 if it is not granted, without any
        // rationale dialog.
        val permission1 = mContext.checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permission1 != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }

    @RequiresApi(value = Build.VERSION_CODES.M)
    override fun onPause() {
        super.onPause()
        sceneView.pause()
    }

    /**
     * Inserts a new image row into external MediaStore, writes the bitmap into it as a quality-100
     * JPEG and toasts the result; a null uri, stream or bitmap, or a failed compress, gives the
     * file-access error toast.
     */
    private fun addImageToGallery(fileName: String, bitmap: Bitmap?) {
        try {
            val values = ContentValues()
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.ImageColumns.TITLE, fileName)

            val uri = mContext.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            var saved = false
            if (uri != null) {
                val outputStream = mContext.contentResolver?.openOutputStream(uri)
                if (outputStream != null) {
                    val bufferedStream = BufferedOutputStream(outputStream)
                    saved = bitmap?.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        bufferedStream
                    ) == true
                    // Closing the buffered stream flushes the JPEG bytes and also closes the
                    // underlying stream.
                    bufferedStream.close()
                }
            }
            if (saved) {
                Toast.makeText(this@FaceLandmarksActivity, "Download Successful", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(this@FaceLandmarksActivity, R.string.camera_file_access_error, Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
            Toast.makeText(this@FaceLandmarksActivity, "Something Went Wrong", Toast.LENGTH_SHORT)
                .show()
            e.message
        }
    }

    /**
     * Names the gallery entry "IMG_" plus a yyyyMMdd_HHmmss stamp and a trailing underscore, e.g.
     * IMG_<8 digits>_<6 digits>_, with no file extension.
     */
    private fun saveCard(photo: Bitmap) {
        try {
            val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fname =
                "IMG_" + date + "_"

            addImageToGallery(fname, photo)


        } catch (e: Exception) {
            e.message
        }
    }


}
