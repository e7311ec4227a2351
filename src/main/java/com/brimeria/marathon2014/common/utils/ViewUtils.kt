/*
 * Collects stateless Android helpers for the app's screens: toolbar and action-bar title styling,
 * toasts, keyboard control, voice-search text cleanup, time and name formatting, and image capture
 * and sharing. The toolbar setters choose between customizeActionBar and
 * customizeActionBarWithBackArrow and then tint the toolbar's ImageButton children. Both title
 * stylers pick the text colour from the saved "isthemeChange" flag combined with isDarkThemeOn.
 * Sharing runs in a fixed order: getBitmapFromView or a caller's bitmap goes to saveImageBitmap,
 * which writes a temp JPEG from getImageUri and returns a FileProvider URI, which shareImageUri
 * then sends through a chooser.
 */
package com.brimeria.marathon2014.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.brimeria.marathon2014.R
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibraryUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

import kotlin.text.Regex

object ViewUtils {

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Scales by densityDpi over the 160 dpi baseline, e.g. 10dp at 480 dpi gives 10 * (480 /
        // 160) = 30px.
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px
    }

    @JvmStatic
    fun customizeActionBar(context: Context, titleText: String?, actionbar: ActionBar) {
        actionbar.setDisplayShowCustomEnabled(true)
        actionbar.setDisplayShowTitleEnabled(false)
        val v: TextView = TextView(context)
        // These params place the custom view in the action bar; the RelativeLayout params below
        // are set on the view as well, but setCustomView uses this object.
        val params = ActionBar.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        val typeface = Typeface.createFromAsset(context.assets,
                context.resources.getString(R.string.font_bold))
        v.typeface = typeface
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        v.layoutParams = layoutParams
        // The title may be null, which leaves the view with no text.
        v.text = ""
        v.text = titleText
        val isThemeChanged = SharedPreferenceManager.getSavedBooleanDataFromPref(context, "isthemeChange")
        val isDark = isDarkThemeOn(context)
        // Either the saved theme-change flag or the system night mode selects the toolbar text
        // colour; otherwise the title is white.
        if (isThemeChanged || isDark == Configuration.UI_MODE_NIGHT_YES) {
            v.setTextColor(ContextCompat.getColor(context, R.color.common_toolbar_text_color))
        } else {
            v.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        v.gravity = Gravity.CENTER
        v.textSize = 18f
        v.isAllCaps = true
        v.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Replaces every display option with custom-view only, which clears the title and home
        // flags set by earlier calls.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        actionbar.setCustomView(v, params)
    }

    @JvmStatic
    fun customizeActionBarWithBackArrow(context: Context, titleText: String, actionbar: ActionBar, toolbar: ConstraintLayout, showGif: Boolean) {
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.tv_toolbar_title)
        val ivToolBar = toolbar.findViewById<ImageView>(R.id.iv_toolbar_gif)
        actionbar.setDisplayShowCustomEnabled(true)
        actionbar.setDisplayShowTitleEnabled(false)
        val tv = TypedValue()
        // Resolves the theme's action bar height so the title's top margin follows it, e.g. a
        // 168px bar gives a 109px margin.
        context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        val actionBarHeight: Int = context.resources.getDimensionPixelSize(tv.resourceId)

        val params = toolbarTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = (actionBarHeight * 0.65).toInt()
        // Converts 15dp to pixels with the system density rather than the context's, e.g. 15 * 3.0
        // = 45px.
        params.leftMargin = (15 * Resources.getSystem().displayMetrics.density).toInt()
        toolbarTitle.layoutParams = params
        toolbarTitle.text = titleText

        val typeface = Typeface.createFromAsset(context.assets,
                context.resources.getString(R.string.font_bold))
        toolbarTitle.typeface = typeface
        val isThemeChanged = SharedPreferenceManager.getSavedBooleanDataFromPref(
                context, "isthemeChange")
        val isDark = isDarkThemeOn(context)
        if (isThemeChanged || isDark == Configuration.UI_MODE_NIGHT_YES) {
            toolbarTitle.setTextColor(ContextCompat.getColor(context, R.color.common_toolbar_text_color))
        } else {
            toolbarTitle.setTextColor(Color.WHITE)
        }
        toolbarTitle.gravity = Gravity.START
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.actionbar_text_size))
        toolbarTitle.isAllCaps = true
        toolbarTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER

        if (showGif) {
            // getGifId returns -1 when the title has no GIF, so the image view is hidden in that
            // case.
            val gifId = getGifId(titleText, context)
            if (gifId != -1) {
                ivToolBar.visibility = View.VISIBLE
                Glide.with(context)
                        .load(gifId)
                        .into(object : DrawableImageViewTarget(ivToolBar) {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                if (resource is GifDrawable) {
                                    // Limits an animated GIF to a single play before it is shown;
                                    // non-GIF drawables pass through unchanged.
                                    resource.setLoopCount(1)
                                }
                                super.onResourceReady(resource, transition)
                            }
                        })
            } else {
                ivToolBar.visibility = View.GONE
            }
        } else {
            ivToolBar.visibility = View.GONE
        }
    }

    @JvmStatic
    fun displayCustomToast(context: Context, message: String?) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // When the toast has no view, the null-checked calls skip styling and the plain toast is
        // shown.
        val toastTextView = toast.view?.findViewById<TextView>(android.R.id.message)
        toastTextView?.textSize = 17f
        toastTextView?.setTextColor(context.resources.getColor(R.color.textColorTertiary))
        toastTextView?.gravity = Gravity.CENTER
        toast.show()
    }

    /**
     * Looks up the title in toolbar_titles and reads the entry at the same index in
     * toolbar_gif_id, so the two arrays must stay in the same order and length.
     */
    private fun getGifId(titleText: String, context: Context): Int {
        var gifId = -1
        try {
            if (Util.notEmpty(titleText)) {
                val arrayTitles = context.resources.getStringArray(R.array.toolbar_titles)
                val index = Arrays.asList(*arrayTitles).indexOf(titleText)
                if (index != -1) {
                    val arrayGifId = context.resources.getStringArray(R.array.toolbar_gif_id)
                    // getId throws for a name with no R.raw field; the catch below turns that into
                    // -1.
                    gifId = getId(arrayGifId[index])
                }
            }
        }catch (e:Exception){
            e.message
        }
        return gifId
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val view = activity.currentFocus
        // With no focused view, a fresh View is used just to supply a window token, so the call is
        // still made.
        inputManager.hideSoftInputFromWindow(
                (view ?: View(activity)).windowToken, 0
        )
    }

    @JvmStatic
    fun isDarkThemeOn(context: Context): Int {
        // Returns the night-mode bits rather than a boolean; callers compare the result with
        // Configuration.UI_MODE_NIGHT_YES.
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    fun disableCopyPaste(editText: EditText) {
        // Returning false from onCreateActionMode stops the text-selection action mode from
        // starting, so the cut, copy and paste menu does not appear.
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }
        }
    }

    /**
     * Glide's submit returns a future, and get() blocks the calling thread until a 100x100 bitmap
     * is ready; any failure, or a null context, yields null.
     */
    fun getBitmapFromURL(context: Context?, src: String?): Bitmap? {
        var myBitmap: Bitmap? = null
        try {
            val futureTarget = context?.let {
                Glide.with(it)
                        .asBitmap()
                        .load(src)
                        .submit(100, 100)
            }
            myBitmap = futureTarget?.get()
        } catch (e: Exception) {
            e.message
        }
        return myBitmap
    }

    internal fun getBitmapFromView(view: View?): Bitmap? {
        try {
            // RGB_565 has no alpha, so the canvas is first filled with windowBackground to give
            // transparent areas that colour instead of black.
            val returnedBitmap = view?.let { Bitmap.createBitmap(it.width, view.height, Bitmap.Config.RGB_565) }
            val canvas = returnedBitmap?.let { Canvas(it) }
            canvas?.drawColor(view!!.context.resources.getColor(R.color.windowBackground))
            view?.draw(canvas)
            return returnedBitmap
        } catch (e: Exception) {
            e.message
            return null
        }
    }

    // Resolves a raw resource id from its field name in R.raw.
    fun getId(resourceName: String): Int {
        try {
            // Reflects on the generated R.raw class, so the name must match a raw resource file
            // name exactly.
            val idField = R.raw::class.java.getDeclaredField(resourceName)
            return idField.getInt(idField)
        } catch (e: Exception) {
            throw RuntimeException("No resource ID found for: " + resourceName + " / R.raw.class", e)
        }
    }

    internal fun getImageUri(context: Context?): File {
        // The timestamp makes the prefix readable; createTempFile still adds its own unique digits
        // before ".jpg".
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_${timeStamp}_"
        // When externalCacheDir is null, createTempFile falls back to the default temporary
        // directory.
        return File.createTempFile(
                imageFileName,
                ".jpg",
                context?.externalCacheDir
        )
    }

    fun getTime(time: Long): String {
        val time1: Long

        val hours: String
        val minutes: String
        val seconds: String

        // Drops whole days, so the result wraps every 24 hours, e.g. 90061 seconds becomes 3661,
        // shown as "01:01:01".
        time1 = time % 86400
        hours = (time1/3600).toInt().toString()
        minutes = ((time1%3600)/60).toInt().toString()
        seconds = (((time1%3600)%60).toInt()).toString()

        // Each part is padded to two digits, e.g. 3725 gives 1, 2 and 5, returned as "01:02:05".
        return (if(hours.length == 1){ "0$hours" }else{ hours }) + ":" + (if(minutes.length == 1){ "0$minutes" }else{ minutes }) + ":" + (if(seconds.length == 1){"0$seconds"}else{seconds})
    }

    fun getVoiceSearchedText(data: Intent): String? {
        val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        // An absent or empty result list yields an empty string rather than null.
        var query: String? = if (matches != null && matches.size > 0) {
            matches[0]
        } else {
            ""
        }
        if (matches != null && matches.size >= 2) {
            // Prefers the second guess when only it is numeric, e.g. ["for one two", "4 1 2"]
            // picks "4 1 2".
            if (!containsOnlyDigitsAndSpace(matches[0])
                && containsOnlyDigitsAndSpace(matches[1])) {
                query = matches[1]
            }
        }
        if (query != null && containsOnlyDigitsAndSpace(query)) {
            // Spaces are stripped only from all-digit queries, so "4 1 2" becomes "412" while word
            // queries keep their spaces.
            query = query.replace(" ".toRegex(), "")
        }
        return query
    }

    private fun containsOnlyDigitsAndSpace(textData: String): Boolean {
        // The * allows an empty string, so "" also counts as digits and spaces.
        val regex = "^[0-9 ]*$"
        return Regex(regex).matches(textData)
    }

    @SuppressLint("InflateParams")
    fun progressDialog(context: Context?): ProgressDialog {
        val inflate = LayoutInflater.from(context).inflate(R.layout.prog_dialog, null)
        val progressDialog = ProgressDialog(context)
        // The inflated layout is set after show(), so it replaces the dialog's default content;
        // back can cancel it but outside touches cannot.
        progressDialog.show()
        progressDialog.setContentView(inflate)
        progressDialog.setCancelable(true)
        progressDialog.setCanceledOnTouchOutside(false)

        return progressDialog
    }

    fun saveAndShareDrawable(context: Context?, bitmap: Bitmap?, shareMsg: String) {
        // A null bitmap gives a null URI, and shareImageUri then does nothing.
        val uri = saveImageBitmap(context, bitmap)
        if (context != null)
            shareImageUri(uri, context, shareMsg)
    }

    fun saveAndShareImage(context: Context?, view: View?, shareMsg: String) {
        val returnedBitmap = getBitmapFromView(view)
        val uri = saveImageBitmap(context, returnedBitmap)
        if (context != null) {
            shareImageUri(uri, context, shareMsg)
        }
    }

    /**
     * Returns a URI only when the bitmap is non-null, the context is non-null and the JPEG write
     * succeeds; the temp file is created even when no URI comes back.
     */
    fun saveImageBitmap(context: Context?, bitmap: Bitmap?): Uri? {
        var outputStream: FileOutputStream
        var uri: Uri? = null
        if (bitmap != null) {

            val file = getImageUri(context)
            if (context != null) {
                // The authority string must match a provider declared in the manifest, or
                // getUriForFile throws.
                uri = FileProvider.getUriForFile(context, "com.tcs.newyorkmarathon2013.provider", file)
            }
            try {
                outputStream = FileOutputStream(file)
                outputStream.use {
                    // Writes at quality 100; use closes the stream after the flush.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }
            } catch (e: IOException) {
                e.message
                // A failed write clears the URI so callers do not share an incomplete file.
                uri = null
            }
        }
        return uri
    }

    /**
     * The color argument is a colour resource id, resolved through ContextCompat; nothing happens
     * if any argument is null.
     */
    fun setHambergurColor(context: Context?, toolbar: Toolbar?, color: Int?) {
        if (context != null && toolbar != null && color != null) {
            val cf = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
            var i = 0
            val childCount = toolbar.childCount
            while (i < childCount) {
                // Only ImageButton children, such as the navigation icon, get the tint.
                if (toolbar.getChildAt(i) is ImageButton) {
                    (toolbar.getChildAt(i) as ImageButton).colorFilter = cf
                }
                i++
            }
        }
    }

    fun setKeyboardVisibility(show: Boolean, context: Activity) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show)
            // Toggles rather than forces the keyboard open, so calling it while the keyboard is
            // already shown can hide it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        else {
            if (context.currentFocus != null) {
                val view = context.currentFocus
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }
    }

    fun setToolbarAndBackground(
            title: String,
            actionbar: ActionBar?,
            context: Context,
            toolbar: Toolbar,
            clToolbar: ConstraintLayout?,
            rlParent: RelativeLayout?,
            hideSOS: Boolean
    ) {
        if (actionbar != null) {
            // The drawer flag picks the path: centred action-bar title with the toolbar
            // background, or the back-arrow layout with a GIF, which is skipped when clToolbar is
            // null.
            if (GlobalCodes.NAVIGATION_DRAWER_ENABLED) {
                customizeActionBar(context, title, actionbar)
                toolbar.setBackgroundResource(R.color.common_toolbar_background)
            } else {
                if (clToolbar != null) {
                    customizeActionBarWithBackArrow(context, title, actionbar, clToolbar, true)
                }
            }
            // Set after the customize call, because customizeActionBar replaces all display
            // options.
            actionbar.setDisplayHomeAsUpEnabled(true)
        }
        val cf = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.common_hamburger), PorterDuff.Mode.SRC_ATOP)
        var i = 0
        val childCount = toolbar.childCount
        while (i < childCount) {
            if (toolbar.getChildAt(i) is ImageButton) {
                (toolbar.getChildAt(i) as ImageButton).colorFilter = cf
            }
            i++
        }
        // Hides the GIF view after customizeActionBarWithBackArrow may have made it visible.
        if (hideSOS) {
            val iv = clToolbar?.findViewById<ImageView>(R.id.iv_toolbar_gif)
            iv?.visibility = View.GONE
        }
    }

    fun setupToolbar(
            toolbar: Toolbar,
            actionbar: ActionBar?,
            context: Context,
            title: String
    ) {
        if (actionbar != null) {
            customizeActionBar(context, title, actionbar)
            // Set after customizeActionBar for the same reason as in setToolbarAndBackground: the
            // display options are overwritten there.
            actionbar.setDisplayHomeAsUpEnabled(true)
        }
        val cf = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.common_hamburger), PorterDuff.Mode.SRC_ATOP)
        var i = 0
        val childCount = toolbar.childCount
        while (i < childCount) {
            if (toolbar.getChildAt(i) is ImageButton) {
                (toolbar.getChildAt(i) as ImageButton).colorFilter = cf
            }
            i++
        }
    }

    internal fun shareImageUri(uri: Uri?, context: Context, shareMsg: String) {
        if (uri != null) {
            // Reads the saved store URL under a key built by LibraryUtils.newKey, then appends it
            // to the message on a new line.
            val savedStoreUrl = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    context,
                    LibraryUtils.newKey("combined_storeURL")
            )

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_TEXT, shareMsg + "\n" + savedStoreUrl)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the chosen app open the FileProvider URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(
                    Intent.createChooser(
                            intent, context.resources.getString(
                            R.string.common_choose_an_app
                    )
                    )
            )
        }
    }

    /**
     * Same chooser flow without text; a null uri or null context sends nothing.
     */
    fun shareImageUri(uri: Uri?, context: Context?) {
        if (uri != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context?.startActivity(
                    Intent.createChooser(
                            intent, context.resources.getString(
                            R.string.common_choose_an_app
                    )
                    )
            )
        }
    }

    fun toDisplayCase(s: String): String {
        val delim = " '-/()"
        val sb = StringBuilder()
        var capNext = true
        // Upper-cases the first character and any character after a space, apostrophe, hyphen,
        // slash or bracket, and lower-cases the rest.
        for (ch in s.toCharArray()) {
            val c = if (capNext)
                Character.toUpperCase(ch)
            else
                Character.toLowerCase(ch)
            sb.append(c)
            // Tests the character just appended, e.g. "o'NEIL-smith" becomes "O'Neil-Smith".
            capNext = delim.indexOf(c) >= 0
        }
        return sb.toString()
    }
}
