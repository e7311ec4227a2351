/*
 * Runs a camera preview screen that takes a photo, crops it to a square, rotates and mirrors it,
 * lays a chosen decorative frame over it, saves the result as a JPEG and opens
 * CameraFinalViewActivity. onCreate builds the layout, toolbar, frame-picker fragment and views,
 * and onStart checks camera and storage permissions before attaching a fresh SurfaceView. The
 * SurfaceHolder callbacks then open, configure and start the legacy Camera. A capture tap calls
 * takePicture, and jpegCallback prepares the bitmap in mRealImage and checks storage permission
 * before getTheFinalImage merges and saves it. mInPreview gates capture between the tap and the
 * callback, and the companion field finalImgBmp holds the last merged bitmap.
 */
package com.brimeria.marathon2014.camera_frames

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.hardware.Camera
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.MenuItem
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.camera_frames.fragments.CameraFrameFragment
import com.brimeria.marathon2014.camera_frames.interfaces.FrameChangeListener
import com.brimeria.marathon2014.camera_frames.interfaces.FramesSizeChangeCallback
import com.brimeria.marathon2014.common.activity.BaseActivity
import com.brimeria.marathon2014.common.utils.AnalyticScreens
import com.brimeria.marathon2014.common.utils.AnalyticsUtil
import com.brimeria.marathon2014.common.utils.CameraUtil
import com.brimeria.marathon2014.common.utils.NetworkUtils
import com.brimeria.marathon2014.common.utils.Util
import com.brimeria.marathon2014.common.utils.ViewUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

/**
 * The activity is its own surface callback, click listener and frame-change listener, so every
 * registration below passes this.
 */
class CamerPreviewActivity : BaseActivity(), SurfaceHolder.Callback, View.OnClickListener,
    FrameChangeListener {

    /**
     * Set once in setupFrames to the frame fragment. setCameraSquare only asks for a frame resize
     * when this is non-null.
     */
    private var mSizeChangeCallback: FramesSizeChangeCallback? = null

    /**
     * Replaced by a new instance each time startSurfaceCamera or switchCamera rebuilds the preview
     * view. refreshCamera reads its surface to tell whether a preview surface exists.
     */
    private var mSurfaceHolder: SurfaceHolder? = null
    private var mSurfaceView: SurfaceView? = null

    /**
     * Opened in surfaceCreated, reopened by refreshCamera and switchCamera, and set to null in
     * surfaceDestroyed, so every use goes through a safe call.
     */
    private var mCamera: Camera? = null
    /**
     * True while the preview runs. captureImage calls takePicture only when this is true and
     * clears it at once, and jpegCallback sets it back after restarting the preview.
     */
    private var mInPreview = false
    /**
     * Set once refreshCamera has applied parameters. startSurfaceCamera restarts the preview
     * directly only when this is true and a camera is open.
     */
    private var mCameraConfigured = false
    /**
     * Index of the chosen frame. getTheFinalImage decodes the frame at this index for the merge.
     */
    private var mPosition: Int = 0
    private var mParams: Camera.Parameters? = null

    /**
     * Shown while a picture is taken or merged, and hidden at the end of jpegCallback and
     * getTheFinalImage.
     */
    private lateinit var llProgress: RelativeLayout
    /**
     * setCameraSquare sets its height to the preview container's long side minus its short side.
     */
    private lateinit var rlBottomOverlay: RelativeLayout
    private lateinit var flCameraPreview: FrameLayout
    private lateinit var ivFrameOverlay: ImageView
    private lateinit var viewFlipperCameraPreview: ViewFlipper
    /**
     * Holds the captured bitmap after cropping, rotation and mirroring. It is kept across the
     * storage permission request so onRequestPermissionsResult can finish the merge.
     */
    private var mRealImage: Bitmap? = null

    private lateinit var rlFrames: RelativeLayout

    private lateinit var clCapture: ConstraintLayout

    /**
     * Starts on the front camera. onSwitchCameraClick toggles between the front and back
     * constants.
     */
    private var mCurrentCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT

    /**
     * Receives the JPEG bytes after takePicture. Decoding to RGB_565 uses two bytes per pixel
     * instead of four, which halves the memory for a full-size photo, and the OutOfMemoryError
     * branch shows a toast instead of crashing. The order matters: the crop runs on the unrotated
     * image because getSquareImage chooses its offset from the rotation angle, then rotation, then
     * mirroring.
     */
    private val jpegCallback = Camera.PictureCallback { bytes, _ ->
        try {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inJustDecodeBounds = false
            options.inDither = true
            mRealImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

            val width = mRealImage?.width?.toDouble()
            val height = mRealImage?.height?.toDouble()

            // When decoding returns null, the width is null and the image becomes null. The later
            // steps pass null through, the merge yields null, and getTheFinalImage shows the error
            // toast.
            mRealImage = if (width != null && height != null) getSquareImage(
                mRealImage,
                width,
                height
            ) else null
            // For the front camera the angle includes an extra 180. Example: sensor orientation
            // 270 at ROTATION_0 gives (360 - 270) % 360 + 180 = 270.
            mRealImage = rotate(mRealImage, getRoatationAngle(this, mCurrentCameraId))

            //Mirror effect
            checkMirrorImage()

            //after capture image, storage permission wud be checked and it will be saved in storage
            requestForStoragePermission()
            // takePicture stops the preview, so it is restarted whatever the permission outcome.
            mCamera?.startPreview()

        } catch (e: OutOfMemoryError) {
            e.message
            Toast.makeText(
                this,
                mContext.getString(R.string.camera_unable_to_store_image_error),
                Toast.LENGTH_LONG
            ).show()
            mCamera?.startPreview()
        } catch (e: Exception) {
            e.message
            Toast.makeText(
                this,
                mContext.getString(R.string.camera_unable_to_store_image_error),
                Toast.LENGTH_LONG
            ).show()
            mCamera?.startPreview()
        }
        // Reached on success and on both failure branches, so capture is enabled again whatever
        // happened.
        mInPreview = true
        llProgress.visibility = View.GONE
    }

    /**
     * setBackgroundResource takes a resource id, so CameraUtil's result is used as a drawable id
     * for the overlay. The index is kept for the merge.
     */
    private fun applySelectedImage(position: Int) {
        val selectedImage = CameraUtil.getFrameFormArray(mContext, position)
        ivFrameOverlay.setBackgroundResource(selectedImage)
        mPosition = position
    }

    private fun captureImage() {
        try {
            // Without this check a second takePicture could be issued before jpegCallback restarts
            // the preview. The flag is set back only in that callback.
            if (mInPreview) {
                mCamera?.takePicture(null, null, jpegCallback)
                mInPreview = false
                llProgress.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * method to check if camera is present.
     * @param cameraId Camera Id, Front-1 and Back-0
     * @return camera or null.
     */
    private fun checkDeviceCamera(cameraId: Int): Camera? {
        // Returns null instead of throwing when Camera.open fails, for example for a missing or
        // busy camera, so switchCamera carries on with no camera.
        return try {
            return Camera.open(cameraId)
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Flips the image horizontally by scaling x by -1, and only for the front camera. The saved
     * selfie then matches the mirrored front preview the user saw.
     */
    private fun checkMirrorImage() {
        val matrix = Matrix()
        matrix.preScale(-1.0f, 1.0f)
        if (mCurrentCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            mRealImage = if (mRealImage != null) {
                Bitmap.createBitmap(
                    mRealImage!!,
                    0,
                    0,
                    mRealImage!!.width,
                    mRealImage!!.height,
                    matrix,
                    true
                )
            } else {
                null
            }
        }
    }

    /**
     * Returns true only when the camera permission and both storage permissions are granted.
     * Otherwise, if a rationale should be shown for any of them, it shows a dialog leading to the
     * app settings; if not, it asks the system, and the answer arrives in
     * onRequestPermissionsResult under PERMISSION_REQUEST_CODE. In both of those cases the call
     * returns false and the caller's action is dropped.
     */
    private fun checkPermissions(): Boolean {
        val allPermissionsGranted =
            hasPermissions(mContext, *sPermissions)
        return if (!allPermissionsGranted) {
            if (shouldShowRequestPermission()) {
                AlertDialog.Builder(this)
                    .setTitle(resources.getString(R.string.common_request_permission))
                    .setMessage(resources.getString(R.string.camera_need_camera_n_storage_permission))
                    .setPositiveButton(
                        resources.getString(R.string.common_ok)
                    ) { _, _ ->
                        val intent = Intent()
                        // The package URI makes the settings screen open on this app's details
                        // page.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    }
                    .setNegativeButton(
                        resources.getString(R.string.common_cancel)
                    ) { _, _ -> }
                    .create().show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    sPermissions,
                    PERMISSION_REQUEST_CODE
                )
            }
            false
        } else {
            true
        }
    }

    /**
     * Looks only at supported preview sizes whose long-to-short ratio is within 0.1 of the
     * requested ratio, and picks the one whose height is closest to reqHeight. Both ratios are
     * long side over short side, so orientation does not matter. Example: a 1080x1920 request
     * gives 1.78; a 1920x1080 size gives 1.78 and is kept, while 640x480 gives 1.33, a 0.4
     * difference, and is skipped. On a tie the first size found wins, and a null parameters gives
     * null.
     */
    private fun getBestPreviewSize(
        reqWidth: Int,
        reqHeight: Int,
        parameters: Camera.Parameters?
    ): Camera.Size? {
        val targetRatio: Double
        targetRatio = if (reqWidth > reqHeight) {
            reqWidth.toDouble() / reqHeight.toDouble()
        } else {
            reqHeight.toDouble() / reqWidth.toDouble()
        }
        var optimalSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE
        var minRatioDiff = Double.MAX_VALUE
        val sizes = parameters?.supportedPreviewSizes ?: return null
        for (size in sizes) {
            val ratio: Double
            ratio = if (size.width > size.height) {
                size.width.toDouble() / size.height.toDouble()
            } else {
                size.height.toDouble() / size.width.toDouble()
            }
            val ratioDiff = getRatioDifference(ratio, targetRatio)
            // The difference is rounded to one decimal place first, so 0.14 becomes 0.1 and
            // passes, while 0.16 becomes 0.2 and is skipped.
            if (ratioDiff > 0.1) {
                continue
            }
            if (abs(size.height - reqHeight) < minRatioDiff) {
                optimalSize = size
                minRatioDiff = abs(size.height - reqHeight).toDouble()
            }
        }
        // If no size passes the ratio test, the height closest to reqHeight is chosen regardless
        // of ratio. This returns null only when the size list is empty.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE
            for (size in sizes) {
                if (abs(size.height - reqHeight) < minDiff) {
                    optimalSize = size
                    minDiff = abs(size.height - reqHeight).toDouble()
                }
            }
        }
        return optimalSize
    }

    private fun getRatioDifference(ratio: Double, targetRatio: Double): Double {
        val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        numberFormat.applyPattern("####.#")
        return numberFormat.format(abs(ratio - targetRatio))
            .toDouble()
    }

    /**
     * Scales the bitmap to exactly newWidth by newHeight and stretches it when the ratios differ.
     * Height comes before width, and mergeImages passes them in that order. Example: a 500x500
     * frame resized to 1080x1080 uses a scale of 2.16 on both axes.
     */
    private fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        // Resize the bitmap
        matrix.postScale(scaleWidth, scaleHeight)
        // Recreate the new Bitmap
        return Bitmap
            .createBitmap(
                bm, 0, 0,
                width, height, matrix, false
            )
    }

    /**
     * Works out how far the captured image must turn to look upright for the current display
     * rotation. For the back camera the angle is the sensor orientation minus the display
     * rotation. For the front camera the mirrored display angle gets 180 added after the modulo,
     * so results run from 180 to 450. Example: a back sensor at 90 with ROTATION_0 gives 90.
     * rotate treats 450 the same as 90, but getSquareImage has no 450 case and leaves both offsets
     * at zero.
     */
    private fun getRoatationAngle(activity: Activity, cameraId: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation = activity.windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        val result: Int = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360 + 180
        } else {
            (info.orientation - degrees + 360) % 360
        }
        return result
    }

    /**
     * Decodes the full frame resource for the merge. It returns null if decoding throws, and
     * mergeImages then returns null.
     */
    private fun getSelectedFrame(position: Int): Bitmap? {
        return try {
            BitmapFactory.decodeResource(mContext.resources, CameraUtil.getFrameFormArray(mContext, position))
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Uses the same selection as getBestPreviewSize, but over supported picture sizes, so the
     * captured JPEG keeps the preview's aspect ratio. Each size's ratio is oriented by the
     * request: width over height when the request is wider, height over width otherwise. The size
     * chosen is the one whose height is closest to reqHeight.
     */
    private fun getSmallestPictureSize(
        reqWidth: Int,
        reqHeight: Int,
        parameters: Camera.Parameters?
    ): Camera.Size? {
        val targetRatio: Double
        targetRatio = if (reqWidth > reqHeight) {
            reqWidth.toDouble() / reqHeight.toDouble()
        } else {
            reqHeight.toDouble() / reqWidth.toDouble()
        }
        var optimalSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE
        var minRatioDiff = Double.MAX_VALUE
        val sizes = parameters?.supportedPictureSizes ?: return null
        for (size in sizes) {
            var ratio = 0.0
            ratio = if (reqWidth > reqHeight) {
                size.width.toDouble() / size.height.toDouble()
            } else {
                size.height.toDouble() / size.width.toDouble()
            }
            val ratioDiff = getRatioDifference(ratio, targetRatio)
            if (ratioDiff > 0.1) {
                continue
            }
            if (abs(size.height - reqHeight) < minRatioDiff) {
                optimalSize = size
                minRatioDiff = abs(size.height - reqHeight).toDouble()
            }
        }

        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE
            for (size in sizes) {
                if (abs(size.height - reqHeight) < minDiff) {
                    optimalSize = size
                    minDiff = abs(size.height - reqHeight).toDouble()
                }
            }
        }
        return optimalSize
    }

    /**
     * Cuts a square whose side equals the bitmap's shorter edge. The offset depends on the angle
     * the image will be rotated by next. At 90, rows are dropped from the top of a tall image; at
     * 180 and 270, columns are dropped from the left of a wide image, and 180 drops rows when the
     * image is not wider. At 0 or any other angle the top-left square is kept. Example: a
     * 1920x1080 capture at 270 gives x = 840 and keeps columns 840 to 1919. Returns null for a
     * null image or when createBitmap throws.
     */
    private fun getSquareImage(image: Bitmap?, orgWidth: Double, orgHeight: Double): Bitmap? {
        var x = 0
        var y = 0
        val angle = getRoatationAngle(this,mCurrentCameraId)
        when (angle) {
            0 -> {
            }
            90 -> if (orgWidth < orgHeight) {
                y = (orgHeight - orgWidth).toInt()
            }
            180 -> if (orgWidth > orgHeight) {
                x = (orgWidth - orgHeight).toInt()
            } else
                y = (orgHeight - orgWidth).toInt()
            270 -> if (orgWidth > orgHeight) {
                x = (orgWidth - orgHeight).toInt()
            }
        }
        if (image != null) {
            try {
                val sqImage: Int = if (image.width >= image.height) {
                    image.height
                } else {
                    image.width
                }

                val sqImage2: Int = if (image.width >= image.height) {
                    image.height
                } else {
                    image.width
                }

                // Every nonzero offset equals the long edge minus the short edge, so offset plus
                // side equals the long edge and the crop stays inside the bitmap.
                return Bitmap.createBitmap(image, x, y, sqImage, sqImage2)
            } catch (e: Exception) {
                e.message
            }
        }
        return null
    }

    /**
     * Merges the captured image with the selected frame, writes it to a JPEG and keeps it in
     * finalImgBmp. With a saved path, the final view opens with the path in the filePath extra. If
     * saving failed but a merged bitmap exists, the final view opens without a path. If the merge
     * produced nothing, an error toast shows and the preview restarts.
     */
    private fun getTheFinalImage(bitmap: Bitmap?) {
        llProgress.visibility = View.VISIBLE
        val finalImage = mergeImages(bitmap, getSelectedFrame(mPosition))
        val savedImagePath: String? = saveImage(finalImage)
        // finalImgBmp is assigned before the branch because the else-if below reads it to tell
        // whether a merged image exists.
        saveBitmap(finalImage)

        if (savedImagePath != null) {
            val intent = Intent(this, CameraFinalViewActivity::class.java)
            intent.putExtra("filePath", savedImagePath)
            startActivity(intent)
        } else if (finalImgBmp == null) {
            Toast.makeText(
                this@CamerPreviewActivity,
                mContext.getString(R.string.unable),
                Toast.LENGTH_LONG
            ).show()
            mCamera?.startPreview()
        } else {
            val intent = Intent(this, CameraFinalViewActivity::class.java)
            startActivity(intent)
        }
        llProgress.visibility = View.GONE
    }

    /**
     * Returns false on the first permission that is null or not granted. A null context skips the
     * loop and returns true.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (permission == null || ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Copies the photo into a mutable RGB_565 bitmap and stretches an ARGB_8888 copy of the frame
     * to the same size. The draw position, canvas size minus frame size, works out to (0, 0), so
     * the frame covers the whole photo and its transparent areas let the photo show. Returns null
     * if either input is null. If something throws after the copy, the copy is returned, possibly
     * without the frame.
     */
    private fun mergeImages(mFirst: Bitmap?, mSecond: Bitmap?): Bitmap? {
        var bmOverlay: Bitmap? = null
        if (mSecond != null && mFirst != null) {
            try {
                bmOverlay = mFirst.copy(Bitmap.Config.RGB_565, true)
                val mutableFrame = Bitmap.createBitmap(mSecond)
                    .copy(Bitmap.Config.ARGB_8888, true)
                val width = bmOverlay.width
                val height = bmOverlay.height
                val canvas = Canvas(bmOverlay)

                val bitmap = getResizedBitmap(mutableFrame, height, width)
                canvas.drawBitmap(
                    bitmap,
                    canvas.width.toFloat() - bitmap.width,
                    canvas.height.toFloat() - bitmap.height,
                    null
                )
            } catch (e: Exception) {
                e.message
            }
        }
        return bmOverlay
    }

    /**
     * Switches to the other camera and restarts it.
     */
    private fun onSwitchCameraClick() {
        // Only the id changes here. switchCamera and the surface callbacks it triggers open the
        // camera with that id.
        mCurrentCameraId = if (mCurrentCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Camera.CameraInfo.CAMERA_FACING_BACK
        } else {
            Camera.CameraInfo.CAMERA_FACING_FRONT
        }
        switchCamera()
    }

    /**
     * surfaceChanged calls this with the surface size. It reopens the current camera, picks a
     * preview size near the surface and a picture size near that preview size, sizes the layout,
     * and then applies JPEG format and display orientation and starts the preview. It returns
     * early when the holder has no surface. A zero width or height skips size selection but still
     * applies the rest. Any failure while configuring is swallowed, and mInPreview then stays as
     * it was.
     */
    private fun refreshCamera(mWidth: Int, mHeight: Int) {
        if (mSurfaceHolder?.surface == null) {
            // preview surface does not exist
            return
        }
        try {
            // The camera opened in surfaceCreated must be released first, because the legacy API
            // will not open a camera that is already held.
            mCamera?.release()
        } catch (e: Exception) {
            // ignore: failed to release the camera
        }
        try {
            mCamera = Camera.open(mCurrentCameraId)
        } catch (e: Exception) {
            e.message
        }
        try {
            mParams = mCamera?.parameters
            var width = mWidth
            var height = mHeight
            if (width != 0 && height != 0) {
                val bestPreviewSize: Camera.Size? = getBestPreviewSize(width, height, mParams)
                // A found preview size replaces the request, so the picture size is matched to
                // what the preview shows, not to the raw surface size.
                if (bestPreviewSize != null) {
                    width = bestPreviewSize.width
                    height = bestPreviewSize.height
                }
                val smallestPictureSize: Camera.Size? = getSmallestPictureSize(width, height, mParams)

                if (bestPreviewSize != null) {
                    mParams?.setPreviewSize(
                        bestPreviewSize.width, bestPreviewSize.height
                    )
                }
                if (smallestPictureSize != null) {
                    mParams?.setPictureSize(
                        smallestPictureSize.width, smallestPictureSize.height
                    )
                }
            }

            setCameraSquare()
            mParams?.pictureFormat = PixelFormat.JPEG
            mCamera?.parameters = mParams
            mCameraConfigured = true
            setCameraDisplayOrientation(
                this,
                mCurrentCameraId,
                mCamera
            )
            mCamera?.setPreviewDisplay(mSurfaceHolder)
            mCamera?.startPreview()
            mInPreview = true
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Goes straight to getTheFinalImage when at least one of the two storage permissions is
     * granted, and asks only when both are denied. With no rationale to show it asks the system,
     * and the result returns under STORAGE_PERMISSION_REQUEST_CODE. Otherwise a dialog points to
     * the app settings and nothing is merged on that path.
     */
    private fun requestForStoragePermission() {
        // Checking if storage permission is granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Checking if user denied storage permission to be able to show a proper
            // explanation. Otherwise request permission.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    sPermissions_external_storage,
                    STORAGE_PERMISSION_REQUEST_CODE
                )
            } else {
                AlertDialog.Builder(this)
                    .setTitle(resources.getString(R.string.common_request_permission))
                    .setMessage(resources.getString(R.string.camera_need_storage_permission))
                    .setPositiveButton(
                        resources.getString(R.string.common_ok)
                    ) { _, _ ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    }
                    .setNegativeButton(
                        resources.getString(R.string.common_cancel)
                    ) { _, _ -> }
                    .create().show()
            }
        } else {
            getTheFinalImage(mRealImage)
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into the app's external files folder for
     * DIRECTORY_ALARMS. The file name is Capture followed by the Calendar time string. The media
     * scanner is then asked to index the file. Returns the path on success, and null when the
     * bitmap is null or any file step throws. The finally block closes the stream on every path,
     * and close on an already closed stream has no effect.
     */
    private fun saveImage(bitmapFinal: Bitmap?): String? {
        if (bitmapFinal != null) {
            var outStream: FileOutputStream? = null
            try {
                val timeStamp = Calendar.getInstance().time.toString()
                val folderName = mContext.getExternalFilesDir(Environment.DIRECTORY_ALARMS)?.toString() + File.separator + "Capture" + timeStamp + ".jpg"
                val filePath = folderName
                val sdCard = File(filePath)
                try {
                    if (sdCard.parentFile != null && !sdCard.parentFile.mkdirs()) {
                        sdCard.parentFile.mkdirs()
                    }
                    if (!sdCard.exists()) {
                        sdCard.createNewFile()
                    }
                    outStream = FileOutputStream(sdCard)
                    bitmapFinal.compress(Bitmap.CompressFormat.JPEG, 90, outStream)

                    // The scan callback only turns the URI into a string and keeps nothing.
                    MediaScannerConnection.scanFile(
                        this@CamerPreviewActivity,
                        arrayOf<String>(sdCard.toString()), null
                    ) { _, uri -> uri.toString() }
                } catch (e: Exception) {
                    e.message
                    e.message
                    try {
                        outStream?.close()
                    } catch (e1: IOException) {
                        e1.message
                    }
                    return null
                }
                try {
                    outStream?.close()
                } catch (e: IOException) {
                    e.message
                }
                return folderName
            } finally {
                try {
                    outStream?.close()
                } catch (e: IOException) {
                    e.message
                }
            }
        }
        return null
    }

    /**
     * Sets rlBottomOverlay's height to the preview container's long side minus its short side.
     * Example: a 1080x1920 container gives an 840 px overlay. If the frame strip and capture bar
     * together are taller than that gap, the capture bar gets 5 dp vertical padding and the
     * fragment is asked to shrink the frames. Otherwise the frame strip is placed above the
     * capture bar, aligned to the overlay's top.
     */
    private fun setCameraSquare() {
        val width = if (flCameraPreview.height > flCameraPreview.width) {
            flCameraPreview.height - flCameraPreview.width
        } else {
            flCameraPreview.width - flCameraPreview.height
        }
        if (width > 0) {
            val param = rlBottomOverlay.layoutParams as RelativeLayout.LayoutParams
            param.height = width
            rlBottomOverlay.layoutParams = param
        }

        if (width > 0 && rlFrames.height+clCapture.height > 0 && rlFrames.height+clCapture.height> width) {
            if (mSizeChangeCallback!= null) {
                clCapture.setPadding(
                    0,
                    Util.pxFromDp(mContext, 5f).toInt(),
                    0,
                    Util.pxFromDp(mContext, 5f).toInt()
                )
                // A capture bar shorter than the gap makes the requested size the gap minus the
                // bar height plus 30 dp. Example: a gap of 840 and a bar of 200 give 640 plus 30
                // dp. Otherwise the full gap is passed.
                val capture = if (clCapture.height < width) {
                    if (width - clCapture.height > 0) {
                        (width - clCapture.height).toFloat() + Util.pxFromDp(mContext, 30f)
                    } else width
                } else {
                    width
                }
                mSizeChangeCallback!!.changeFramesSize(capture.toInt())
            }
        }else{
            // The 20 dp bottom padding is applied unless the top padding already equals the 5 dp
            // set by the branch above.
            if(clCapture.paddingTop != Util.pxFromDp(mContext, 5f).toInt()){
                clCapture.setPadding(0, 0, 0, Util.pxFromDp(mContext, 20f).toInt())
            }
            val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            lp.addRule(RelativeLayout.ABOVE, R.id.cl_capture)
            lp.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_bottom_overlay)
            rlFrames.layoutParams = lp
        }
    }


    private fun setSizeChangeCallback(sizeChangeCallback: FramesSizeChangeCallback?) {
        this.mSizeChangeCallback= sizeChangeCallback
    }

    /**
     * Puts a new CameraFrameFragment into rl_frames and keeps it as the size callback. The cast
     * needs the fragment to implement FramesSizeChangeCallback, and commit schedules the
     * transaction instead of running it at once.
     */
    private fun setupFrames() {
        val fragment = CameraFrameFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_frames, fragment)
        transaction.commit()
        setSizeChangeCallback(fragment as FramesSizeChangeCallback)
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val clToolbar: ConstraintLayout = findViewById(R.id.cl_toolbar)
        setSupportActionBar(toolbar)
        val rlCameraPreview: RelativeLayout = findViewById(R.id.rl_camera_preview)
        ViewUtils
            .setToolbarAndBackground(
                resources.getString(R.string.heading_selfie),
                supportActionBar,
                this,
                toolbar,
                clToolbar,
                rlCameraPreview,
                false
            )
    }

    /**
     * Looks up the views and registers the click handlers. The flipper starts on child 1;
     * startSurfaceCamera switches it to 0 once the preview may start, and a denied permission
     * request returns it to 1.
     */
    private fun setupView() {
        rlBottomOverlay = findViewById(R.id.rl_bottom_overlay)
        llProgress = findViewById(R.id.rl_progress)
        llProgress.visibility = View.GONE
        flCameraPreview = findViewById(R.id.fl_surfaceView)
        val rlCamera: RelativeLayout = findViewById(R.id.rl_camera)
        val ivCapture: ImageView = findViewById(R.id.iv_capture_inside)
        ivFrameOverlay = findViewById(R.id.iv_frame_overlay)
        val ivSwitchCamera: ImageView = findViewById(R.id.iv_switch_camera)
        viewFlipperCameraPreview = findViewById(R.id.viewflipper_camera_preview)
        viewFlipperCameraPreview.displayedChild = 1
        rlFrames = findViewById(R.id.rl_frames_outer)
        clCapture = findViewById(R.id.cl_capture)
        rlCamera.setOnClickListener(this@CamerPreviewActivity)
        ivCapture.setOnClickListener(this@CamerPreviewActivity)
        ivSwitchCamera.setOnClickListener(this@CamerPreviewActivity)
    }

    /**
     * Returns true if the system advises a rationale for any one of the three permissions.
     */
    private fun shouldShowRequestPermission(): Boolean {
        for (permission in sPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a new SurfaceView every time, so the surface callbacks run again and open and
     * configure the camera. If a configured camera is still open, its preview restarts right away.
     * Called from onStart and after all permissions are granted.
     */
    private fun startSurfaceCamera() {
        ivFrameOverlay.visibility = View.VISIBLE
        mSurfaceView = SurfaceView(this)
        mSurfaceHolder = mSurfaceView?.holder
        mSurfaceHolder?.addCallback(this)
        flCameraPreview.removeAllViews()
        flCameraPreview.addView(mSurfaceView)
        if (mCameraConfigured && mCamera != null) {
            mCamera?.startPreview()
            mInPreview = true
        }
        if (viewFlipperCameraPreview.displayedChild != 0)
            viewFlipperCameraPreview.displayedChild = 0
    }

    /**
     * method to switch camera.
     */
    private fun switchCamera() {
        // Releases the current camera and opens the one chosen by id. It then replaces the
        // SurfaceView, so surfaceCreated and surfaceChanged run again, and refreshCamera reopens
        // mCurrentCameraId with the sizes and orientation.
        try {
            mCamera?.stopPreview()
            mCamera?.release()
            //create a new view and add it to Frame Layout
            mCamera = checkDeviceCamera(mCurrentCameraId)
            mCamera?.startPreview()
            mSurfaceView = SurfaceView(this@CamerPreviewActivity)
            mSurfaceHolder = mSurfaceView?.holder
            mSurfaceHolder?.addCallback(this@CamerPreviewActivity)
            flCameraPreview.removeAllViews()
            flCameraPreview.addView(mSurfaceView)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Capture and switch both need all three permissions first. If any is missing,
     * checkPermissions starts a request and the tap is dropped. rl_camera is registered but has no
     * branch here, so its taps do nothing.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.iv_capture_inside -> {
                if (checkPermissions()){
                    captureImage()
                }
            }
            R.id.iv_switch_camera -> {
                if (checkPermissions()){
                    onSwitchCameraClick()
                }
            }
        }
    }

    /**
     * setupView must run before applySelectedImage because ivFrameOverlay is lateinit and would
     * throw if read before it is set. mContext is assigned before applySelectedImage reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_preview)
        setupToolbar()
        setupFrames()
        setupView()
        mContext = this
        applySelectedImage(0)
    }

    /**
     * On a new frame selection, this swaps the overlay and runs the permission check again, which
     * may show the request or the settings dialog.
     */
    override fun onFrameChange(position: Int) {
        applySelectedImage(position)
        checkPermissions()
    }

    /**
     * Returns true for every item, so all menu selections are treated as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * For the combined request, results follow the order of sPermissions, and the preview starts
     * only when all three equal 0, the value of PERMISSION_GRANTED. Otherwise the toast names the
     * camera when the first result, CAMERA, was denied, and storage in other cases. For the
     * storage request only the first result, READ_EXTERNAL_STORAGE, is checked. getOrNull copes
     * with the empty arrays a cancelled request delivers.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {

            PERMISSION_REQUEST_CODE -> {
                if (grantResults.size >= 3 && grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {
                    startSurfaceCamera()
                } else {
                    Toast.makeText(
                        mContext,
                        if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED)
                            mContext.getString(R.string.camera_no_camera_permission)
                        else
                            mContext.getString(R.string.camera_no_write_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewFlipperCameraPreview.displayedChild = 1
                }
            }
            STORAGE_PERMISSION_REQUEST_CODE -> if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                getTheFinalImage(mRealImage)
            } else {
                Toast.makeText(
                    this,
                    mContext.getString(R.string.camera_no_write_permission),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> super.onRequestPermissionsResult(
                requestCode, permissions, grantResults
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported to analytics only when the device is online.
        if (NetworkUtils.isOnline(mContext)) {
            AnalyticsUtil.trackScreen(
                mContext as Activity,
                AnalyticScreens.AndroidCameraPreviewScreen
            )
        }
    }

    /**
     * Runs on every return to the foreground, so the preview view is rebuilt each time once
     * permissions are in place.
     */
    override fun onStart() {
        super.onStart()
        if (checkPermissions()) {
            startSurfaceCamera()
        }
    }

    /**
     * Stops the preview but does not release the camera. The release happens in surfaceDestroyed
     * when the surface goes away.
     */
    override fun onStop() {
        if (mInPreview) {
            mCamera?.stopPreview()
        }
        mInPreview = false
        super.onStop()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        refreshCamera(width, height)
    }

    /**
     * Camera.open with no id opens the first back-facing camera. This method turns on auto focus
     * when the camera supports it, sets the picture rotation parameter to 90 and starts the
     * preview. If opening throws, it returns and leaves the camera unset. refreshCamera later
     * releases this camera and opens mCurrentCameraId.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            mCamera = Camera.open()
        } catch (e: RuntimeException) {
            e.toString()
            return
        }
        mParams = mCamera?.parameters
        val focusModes: List<String>? = mParams?.supportedFocusModes
        if (mParams != null && focusModes != null && focusModes.contains(
                Camera.Parameters.FOCUS_MODE_AUTO
            )
        ) {
            mParams?.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        mParams?.setRotation(90)
        if (mParams != null) {
            mCamera?.parameters = mParams
        }
        try {
            setCameraDisplayOrientation(
                this,
                mCurrentCameraId,
                mCamera
            )
            mCamera?.setPreviewDisplay(mSurfaceHolder)
            mCamera?.startPreview()
        } catch (e: java.lang.Exception) {
            e.toString()
        }
    }

    /**
     * Setting the field to null makes later safe calls do nothing instead of touching a released
     * camera.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mCamera?.stopPreview()
        mCamera?.release()
        mCamera = null
    }

    companion object {
        /**
         * The two codes tell the combined request apart from the storage-only request in
         * onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 77
        private const val STORAGE_PERMISSION_REQUEST_CODE = 111
        /**
         * READ comes first, and that first result is the one the storage branch of
         * onRequestPermissionsResult checks.
         */
        private val sPermissions_external_storage = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * A static field shared by all instances. saveBitmap sets it, and getTheFinalImage reads
         * it to detect a failed merge.
         */
        @JvmField
        var finalImgBmp: Bitmap? = null

        /**
         * CAMERA must stay at index 0, because onRequestPermissionsResult reads grantResults[0] as
         * the camera result.
         */
        private val sPermissions =
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

        /**
         * Returns null for a null bitmap. The filtered matrix rotation swaps width and height for
         * 90 or 270 but keeps a square's size; for example, 1080x1080 stays 1080x1080.
         */
        fun rotate(bitmap: Bitmap?, degree: Int): Bitmap? {
            val m = Matrix()
            m.setRotate(degree.toFloat())
            return bitmap?.let {
                Bitmap.createBitmap(
                    it, 0,
                    0, bitmap.width,
                    bitmap.height, m, true
                )
            }
        }

        fun saveBitmap(finalImg: Bitmap?) {
            finalImgBmp = finalImg
        }

        /**
         * Sets the preview's display rotation. Front cameras show a mirrored preview, so their
         * angle is negated after adding the display rotation. Example: a front sensor at 270 with
         * ROTATION_0 gives 270, then (360 - 270) % 360 = 90. A back sensor at 90 with ROTATION_90
         * gives (90 - 90 + 360) % 360 = 0.
         */
        fun setCameraDisplayOrientation(
            activity: Activity,
            cameraId: Int, camera: Camera?
        ) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            val rotation = activity.windowManager.defaultDisplay.rotation
            var degrees = 0
            when (rotation) {
                Surface.ROTATION_0 -> degrees = 0
                Surface.ROTATION_90 -> degrees = 90
                Surface.ROTATION_180 -> degrees = 180
                Surface.ROTATION_270 -> degrees = 270
            }
            var result: Int
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360
                result = (360 - result) % 360 // compensate the mirror
            } else {
                // back-facing
                result = (info.orientation - degrees + 360) % 360
            }
            camera?.setDisplayOrientation(result)
        }
    }
}
