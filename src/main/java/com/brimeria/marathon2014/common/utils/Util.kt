/*
 * Collects stateless helpers for unit conversion, formatting, sharing, view tweaks and version
 * checks in one companion object, so callers never build an instance. Most state lives in
 * preferences accessed through SharedPreferenceManager: "Distance_Unit" drives the three distance
 * helpers, and keys built by newKey and oldKey are written by setNewVersion and setOldVersion and
 * read by isLatestVersion, isLatestAppVersion and setUpInAppRatings. Boolean flags in preferences
 * make the runner colour seeding and the rating prompt run only once. Email sharing flows from
 * sendEmail, either straight to sendEmailUsingSelectedEmailApp or through a dialog and
 * onEmailAppSelected. Image sharing flows from the two bib methods into shareImageUsingIntent.
 */
package com.brimeria.marathon2014.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.os.PowerManager
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.brimeria.marathon2014.R
import com.brimeria.marathon2014.common.beans.ModuleTagVersionBean
import com.tcs.marathonproduct.common.utils.RunnerColorUtility
import com.tcs.marathonproduct.survey.beans.OptionValue
import com.tcs.marathonproduct.survey.beans.SurveyData
import app.util.ValueHelpers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Util carries no instance state; every helper sits in the companion object, so Kotlin callers
 * write Util.name(...) directly.
 */
class Util {
    companion object {
        @JvmStatic
        @SuppressLint("ObsoleteSdkInt")
        fun getBatteryMode(context: Context): Boolean {
            // Returns the system power-save state, so true means battery saver is on right now,
            // not that the app changed anything.
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isPowerSaveMode
        }

        @JvmStatic
        fun getDistanceMultiplyingValue(mContext: Context): Double {
            // The factor converts kilometres to the chosen unit: 10 km times 0.621371 gives
            // 6.21371 mi, while "km" keeps the factor at 1.0.
            var finalValue = 1.0
            val distanceUnit = getDistanceUnit(mContext)
            // Exact equality is used here, unlike the contains check in getDistanceUnitForAPI, so
            // a stored "miles" would keep the factor at 1.0. An unset preference becomes "mi"
            // through getDistanceUnit, so new installs get 0.621371.
            if (distanceUnit == "mi") {
                finalValue = 0.621371
            }
            return finalValue
        }

        // Method to get Distance Unit from SharedPreferences
        @JvmStatic
        fun getDistanceUnit(mContext: Context): String {
            // Reads the user's unit choice; null and empty both fall back to "mi", after which the
            // value is non-null and the !! below does not throw.
            var distanceUnit = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "Distance_Unit")
            if (distanceUnit.isNullOrEmpty())
                distanceUnit = "mi"
            return distanceUnit!!
        }

        @JvmStatic
        fun getDistanceUnitForAPI(mContext: Context): String {
            // Maps the stored unit to the words the server expects, using the same preference key
            // as getDistanceUnit.
            var distanceUnit = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "Distance_Unit")

            // Any stored value containing "mi", or no value at all, gives "mile"; every other
            // value, "km" included, gives "km". The unset case therefore agrees with
            // getDistanceUnit's "mi" default.
            return if (distanceUnit.isNullOrEmpty() || distanceUnit!!.contains("mi")) "mile" else "km"
        }

        @JvmStatic
        fun getTimerMillis(): Long {
            // Wall-clock time in epoch milliseconds, which moves if the user edits the device
            // clock; isTimeAutomatic reports whether the clock is network-set.
            return System.currentTimeMillis()
        }

        @SuppressLint("ObsoleteSdkInt")
        @JvmStatic
        fun isTimeAutomatic(context: Context): Boolean {
            // AUTO_TIME is 1 when the device takes its time from the network; the default of 0
            // makes a missing setting read as manual time.
            return Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) == 1
        }

        /**
         * Click callback for the dialog that sendEmail builds. The index `which` matches the row
         * order of the dialog items, which were filled in the same order as the list passed here,
         * so the element is cast back to the ResolveInfo it came from.
         */
        fun onEmailAppSelected(p_context: Context, p_subject: String, emailActivitiesForDialog: List<*>, emailId: String, dialog: DialogInterface, which: Int) {
            sendEmailUsingSelectedEmailApp(p_context, p_subject, emailActivitiesForDialog[which] as ResolveInfo, emailId)
        }

        private fun sendEmailUsingSelectedEmailApp(p_context: Context, p_subject: String?, p_selectedEmailApp: ResolveInfo?, emailId: String) {
            // Any exception while building or starting the intent, such as no activity matching
            // the component, is caught and ignored, so the user sees nothing.
            try {
                val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped. A
                // null subject is sent as an empty string.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailId))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, p_subject ?: "")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                // Both URI grant flags are set even though no stream extra is attached in this
                // method.
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                // The rfc822 MIME type limits resolution to mail-capable apps when the chooser
                // branch below is used.
                emailIntent.type = "message/rfc822"

                // With an app chosen, the intent is pinned to that activity's package and class so
                // it opens directly; with null, the system chooser lets the user pick.
                if (p_selectedEmailApp != null) {
                    val pkg = p_selectedEmailApp.toString()
                    val activityInfo = p_selectedEmailApp.activityInfo
                    val componentName = ComponentName(activityInfo.packageName, activityInfo.name)
                    emailIntent.component = componentName
                    p_context.startActivity(emailIntent)
                } else {
                    p_context.startActivity(Intent.createChooser(emailIntent, "Select Email app"))
                }
            } catch (e: Exception) {
            }

        }

        private fun shareImageUsingIntent(bitmapUri: Uri?, context: Context) {
            // A null URI, for example from a failed MediaStore insert in storeAndShareBibNumber,
            // leads to a toast instead of a share.
            if (bitmapUri != null) {
                // Share the image through an app chooser
                val shareImageIntent = Intent(Intent.ACTION_SEND)
                shareImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareImageIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
                shareImageIntent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.common_share_image))
                // The MIME type is fixed to PNG, which matches the file written by
                // shareBibNumberWithoutStorage.
                shareImageIntent.type = "image/png"
                context.startActivity(Intent.createChooser(shareImageIntent, context.resources.getString(R.string.common_choose_an_app)))
            } else {
                ViewUtils.displayCustomToast(context, context
                        .resources
                        .getString(R.string.social_unable_to_share_image))
            }
        }

        /**
         * Returns 1 once at least a full day (86,400,000 ms) separates the two times, else 0.
         * Example: previous 0 and current 90,000,000 give Days 1, so 1; a gap of 86,399,999 ms, or
         * any negative gap, gives 0. Null is never returned despite the Int? type.
         */
        fun calculateDiffInMilis(previousMillis: Long, currentMillis: Long): Int? {
            val diff = currentMillis - previousMillis
            val Seconds = diff / 1000
            val Minutes = diff / (60 * 1000)
            val Hours = diff / (60 * 60 * 1000)
            // 24*60*60*1000 is computed in Int and equals 86,400,000, well inside Int range,
            // before the Long division.
            val Days = diff / (24 * 60 * 60 * 1000)

            return if (Days >= 1) {
                1
            } else {
                0
            }
        }

        /**
         * Compares two yyyy-MM-dd strings by calendar day: 1 when d1 is later, 2 when d1 is
         * earlier, 3 when equal. It returns 0 when either argument is null or either fails to
         * parse, so callers must treat 0 as "unknown".
         */
        fun compareDatesSOS(d1: String?, d2: String?): Int {
            var flagDate = 0
            if (d1 != null && d2 != null) {
                var date1: Date? = null
                var date2: Date? = null
                // Both strings are parsed in the device's default time zone, so they are compared
                // as local midnights and the zone does not affect the order.
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    date1 = sdf.parse(d1)
                    date2 = sdf.parse(d2)
                    if (date1.after(date2)) {
                        flagDate = 1
                    } else if (date1.before(date2)) {
                        flagDate = 2
                    } else if (date1 == date2) {
                        flagDate = 3
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return flagDate
        }


        @SuppressLint("SimpleDateFormat")
        fun convertDateToyyyyMMddhhmmssSSSZ(milli: Long): String? {
            // The 'Z' is a literal, so the UTC time zone set below is what makes the suffix true;
            // without it the digits would be local time still labelled Z.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(Date(milli))
        }


        fun convertToCustomDecimal(pace: Double?, customDecimal: Int): String {

            // Builds the pattern at run time, for example "%.3f" when customDecimal is 3, so
            // 5.43219 becomes "5.432". Locale.US forces a dot separator whatever the device
            // language. A null pace formats as the text "null".
            return String.format(Locale.US, "%." + customDecimal + "f", pace)
        }

        fun convertToDecimal(pace: Double?): String {

            // Fixed two-place form of convertToCustomDecimal: 5.4321 gives "5.43" with a dot
            // separator; a null pace gives "null".
            return String.format(Locale.US, "%.2f", pace)
        }

        /**
         * Seeds the runner colour map once: 20 colour keys each mapped to "NO_PID" are handed to
         * RunnerColorUtility under "SAVE_HASHMAP_FOR_RUNNERS", and the
         * INITIAL_COLORS_SET_FOR_RUNNER flag stops later calls from overwriting any assignments
         * made since. A null context does nothing.
         */
        fun decideForRunnerColor(context: Context?) {

            if (context != null) {
                val isDone = SharedPreferenceManager.getSavedBooleanDataFromPref(context, "INITIAL_COLORS_SET_FOR_RUNNER")
                if (!isDone) {

                    // LinkedHashMap keeps the colours in the listed order for whatever iterates
                    // the map later.
                    val selectedColorsMapForRunner = LinkedHashMap<String, String>()
                    selectedColorsMapForRunner["#2fc1ae"] = "NO_PID"
                    selectedColorsMapForRunner["#3466FF"] = "NO_PID"
                    selectedColorsMapForRunner["#caca00"] = "NO_PID"
                    selectedColorsMapForRunner["#FF0166"] = "NO_PID"
                    selectedColorsMapForRunner["#00CCFF"] = "NO_PID"
                    selectedColorsMapForRunner["#ff9933"] = "NO_PID"
                    selectedColorsMapForRunner["#3499FF"] = "NO_PID"
                    selectedColorsMapForRunner["#3cd3d3"] = "NO_PID"
                    selectedColorsMapForRunner["#995330"] = "NO_PID"
                    selectedColorsMapForRunner["#FF00cb"] = "NO_PID"
                    selectedColorsMapForRunner["#FF33FF"] = "NO_PID"
                    selectedColorsMapForRunner["#FF0080"] = "NO_PID"
                    selectedColorsMapForRunner["#FF65FF"] = "NO_PID"
                    selectedColorsMapForRunner["#99CC33"] = "NO_PID"
                    selectedColorsMapForRunner["#8f60bd"] = "NO_PID"
                    selectedColorsMapForRunner["#FFD200"] = "NO_PID"
                    selectedColorsMapForRunner["#FF6732"] = "NO_PID"
                    selectedColorsMapForRunner["#33CC00"] = "NO_PID"
                    selectedColorsMapForRunner["#0000FF"] = "NO_PID"
                    selectedColorsMapForRunner["#604cde"] = "NO_PID"

                    RunnerColorUtility.saveHashMapToSharedPref(context, selectedColorsMapForRunner, "SAVE_HASHMAP_FOR_RUNNERS")
                    // The flag is written only after the map save returns, so if that call throws,
                    // the next call seeds again.
                    SharedPreferenceManager.saveBooleanDataInPref(context, "INITIAL_COLORS_SET_FOR_RUNNER", true)
                }
            }
        }

        /**
         * Same seeding as decideForRunnerColor, but with the "NO_PID_VR" value, its own map key
         * and its own flag, so the two colour maps are set up and changed independently.
         */
        fun decideForRunnerColorVR(context: Context?) {

            if (context != null) {
                val isDone = SharedPreferenceManager.getSavedBooleanDataFromPref(context, "INITIAL_COLORS_SET_FOR_RUNNER_VR")
                if (!isDone) {
                    val selectedColorsMapForRunner = LinkedHashMap<String, String>()
                    selectedColorsMapForRunner["#2fc1ae"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#3466FF"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#caca00"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#FF0166"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#00CCFF"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#ff9933"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#3499FF"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#3cd3d3"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#995330"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#FF00cb"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#FF33FF"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#FF0080"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#FF65FF"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#99CC33"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#8f60bd"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#FFD200"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#FF6732"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#33CC00"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#0000FF"] = "NO_PID_VR"
                    selectedColorsMapForRunner["#604cde"] = "NO_PID_VR"

                    RunnerColorUtility.saveHashMapToSharedPref(context, selectedColorsMapForRunner, "SAVE_HASHMAP_FOR_RUNNERS_VR")
                    SharedPreferenceManager.saveBooleanDataInPref(context, "INITIAL_COLORS_SET_FOR_RUNNER_VR", true)
                }
            }
        }

        fun dpToPx(dp: Int): Int {
            // Uses the system-wide density rather than a Context's, so no Context is needed; the
            // cast truncates, for example 10 dp at density 2.625 gives 26.25, then 26.
            val density = Resources.getSystem().displayMetrics.density
            return (dp * density).toInt()
        }

        fun enableDropDownScroll(spinner: Spinner?, flag: Boolean) {
            // Does nothing unless a spinner is given and flag is true; a false flag does not undo
            // an earlier height change.
            if (spinner != null) if (flag) {
                try {
                    // Limit the drop-down height through the spinner's hidden popup field
                    val valField = Spinner::class.java.getDeclaredField("mPopup")
                    valField.isAccessible = true
                    val valPopup = valField.get(spinner) as ListPopupWindow
                    valPopup.height = 600
                } catch (e: NoClassDefFoundError) {

                } catch (e: ClassCastException) {

                } catch (e: NoSuchFieldException) {

                } catch (e: IllegalAccessException) {

                }

            }

        }

        /**
         * Renders the WebView at its measured size into a new ARGB_8888 bitmap. It returns null
         * for a null view. It also returns null when creation fails, for example with a zero
         * measured width or height, which makes createBitmap throw, or when memory runs out.
         */
        fun getBitmapFromWebView(webView: WebView?): Bitmap? {
            var bitmap: Bitmap? = null
            if (webView != null) {
                try {
                    val createdBitmap = Bitmap.createBitmap(
                            webView.measuredWidth,
                            webView.measuredHeight, Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(createdBitmap)
                    webView.draw(canvas)
                    bitmap = createdBitmap


                } catch (e: Exception) {
                    // Exceptions and OutOfMemoryError are caught so a failed capture never crashes
                    // the caller; the bitmap simply stays null.
                    e.message
                } catch (e: OutOfMemoryError) {
                    e.message
                }

            }
            return bitmap
        }

        /**
         * Returns how many entries the camera_frames_ids array holds, or 0 if the array cannot be
         * read; callers can use it as the upper bound for getFrameFormArray positions.
         */
        fun getFrameArrayCount(mContext: Context): Int {
            var arraySize = 0
            try {
                val customImagesIdList = mContext.resources.obtainTypedArray(R.array.camera_frames_ids)

                val length = customImagesIdList.length()

                // The length is read before recycle, since a TypedArray must not be used after it
                // is returned to the pool.
                customImagesIdList.recycle()
                arraySize = length
            } catch (e: Exception) {
                e.message
            }

            return arraySize
        }

        /**
         * Looks up the drawable resource id at position in camera_frames_ids. An entry that is not
         * a resource gives -1, and any exception also leaves -1, so callers must check for -1
         * before using the id.
         */
        fun getFrameFormArray(mContext: Context, position: Int): Int {
            var generalId = -1
            try {
                val customImagesIdList = mContext.resources.obtainTypedArray(R.array.camera_frames_ids)

                val resourceId = customImagesIdList.getResourceId(position, -1)

                customImagesIdList.recycle()
                generalId = resourceId

            } catch (e: Exception) {
                e.message
            }

            return generalId
        }

        /**
         * @param context
         * @return complete path.
         */
        fun getRootDirPath(context: Context): String {
            // Prefers the first app-specific external files directory, the primary shared storage,
            // when storage is mounted, and otherwise uses internal filesDir. Both paths are
            // private to the app and need no storage permission.
            val result: File
            val sdCardState = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == sdCardState) {
                val f = ContextCompat.getExternalFilesDirs(context.applicationContext, null)

                result = f[0]
            } else {
                result = context.applicationContext.filesDir
            }
            return result.absolutePath

        }

        /**
         * Builds a fresh seven-question list from string resources each call. Each OptionValue
         * pairs an option text with an integer score, and each SurveyData takes question text,
         * options, a boolean, an id string and -1. The questions hold 6, 11, 3, 6, 6, 3 and 3
         * options, listed in the order shown.
         */
        fun getSurveyList(mContext: Context): List<SurveyData> {
            val optionValue1a = OptionValue(mContext.getString(R.string.option1a), 1)
            val optionValue1b = OptionValue(mContext.getString(R.string.option1b), 1)
            val optionValue1c = OptionValue(mContext.getString(R.string.option1c), 1)
            val optionValue1d = OptionValue(mContext.getString(R.string.option1d), 1)
            val optionValue1e = OptionValue(mContext.getString(R.string.option1e), 1)
            val optionValue1f = OptionValue(mContext.getString(R.string.option1f), 5)
            val answerList1: List<OptionValue> = listOf(optionValue1a, optionValue1b, optionValue1c, optionValue1d, optionValue1e, optionValue1f)

            val optionValue2a = OptionValue(mContext.getString(R.string.option2a), 4)
            val optionValue2b = OptionValue(mContext.getString(R.string.option2b), 1)
            val optionValue2c = OptionValue(mContext.getString(R.string.option2c), 2)
            val optionValue2d = OptionValue(mContext.getString(R.string.option2d), 3)
            val optionValue2e = OptionValue(mContext.getString(R.string.option2e), 1)
            val optionValue2f = OptionValue(mContext.getString(R.string.option2f), 1)
            val optionValue2g = OptionValue(mContext.getString(R.string.option2g), 4)
            val optionValue2h = OptionValue(mContext.getString(R.string.option2h), 4)
            val optionValue2i = OptionValue(mContext.getString(R.string.option2i), 4)
            val optionValue2j = OptionValue(mContext.getString(R.string.option2j), 4)
            val optionValue2k = OptionValue(mContext.getString(R.string.option2k), 5)
            val answerList2: List<OptionValue> = listOf(optionValue2a, optionValue2b, optionValue2c, optionValue2d, optionValue2e, optionValue2f, optionValue2g, optionValue2h, optionValue2i, optionValue2j, optionValue2k)

            val optionValue3a = OptionValue(mContext.getString(R.string.option3a), 5)
            val optionValue3b = OptionValue(mContext.getString(R.string.option3b), 3)
            val optionValue3c = OptionValue(mContext.getString(R.string.option3c), 1)
            val answerList3: List<OptionValue> = listOf(optionValue3a, optionValue3b, optionValue3c)

            val optionValue4a = OptionValue(mContext.getString(R.string.option4a), 1)
            val optionValue4b = OptionValue(mContext.getString(R.string.option4b), 1)
            val optionValue4c = OptionValue(mContext.getString(R.string.option4c), 1)
            val optionValue4d = OptionValue(mContext.getString(R.string.option4d), 1)
            val optionValue4e = OptionValue(mContext.getString(R.string.option4e), 1)
            val optionValue4f = OptionValue(mContext.getString(R.string.option4f), 5)
            val answerList4: List<OptionValue> = listOf(optionValue4a, optionValue4b, optionValue4c, optionValue4d, optionValue4e, optionValue4f)

            val optionValue5a = OptionValue(mContext.getString(R.string.option5a), 1)
            val optionValue5b = OptionValue(mContext.getString(R.string.option5b), 1)
            val optionValue5c = OptionValue(mContext.getString(R.string.option5c), 1)
            val optionValue5d = OptionValue(mContext.getString(R.string.option5d), 1)
            val optionValue5e = OptionValue(mContext.getString(R.string.option5e), 1)
            val optionValue5f = OptionValue(mContext.getString(R.string.option5f), 5)
            val answerList5: List<OptionValue> = listOf(optionValue5a, optionValue5b, optionValue5c, optionValue5d, optionValue5e, optionValue5f)

            val optionValue6a = OptionValue(mContext.getString(R.string.option6a), 3)
            val optionValue6b = OptionValue(mContext.getString(R.string.option6b), 5)
            val optionValue6c = OptionValue(mContext.getString(R.string.option6c), 0)
            val answerList6: List<OptionValue> = listOf(optionValue6a, optionValue6b, optionValue6c)

            // Every option of question 7 carries a score of 0, and question 7 is built with an
            // empty string where the others use a did resource.
            val optionValue7a = OptionValue(mContext.getString(R.string.option7a), 0)
            val optionValue7b = OptionValue(mContext.getString(R.string.option7b), 0)
            val optionValue7c = OptionValue(mContext.getString(R.string.option7c), 0)
            val answerList7: List<OptionValue> = listOf(optionValue7a, optionValue7b, optionValue7c)

            val optionValue8a = OptionValue(mContext.getString(R.string.option8a), 5)
            val optionValue8b = OptionValue(mContext.getString(R.string.option8b), 1)

            val survey1 = SurveyData(
                    mContext.getString(R.string.question1),
                    answerList1,
                    true,
                    mContext.getString(R.string.did1),
                    -1
            )

            val survey2 = SurveyData(
                    mContext.getString(R.string.question2),
                    answerList2,
                    false,
                    mContext.getString(R.string.did2),
                    -1
            )

            val survey3 = SurveyData(
                    mContext.getString(R.string.question3),
                    answerList3,
                    false,
                    mContext.getString(R.string.did3),
                    -1
            )

            val survey4 = SurveyData(
                    mContext.getString(R.string.question4),
                    answerList4,
                    true,
                    mContext.getString(R.string.did4),
                    -1
            )

            val survey5 = SurveyData(
                    mContext.getString(R.string.question5),
                    answerList5,
                    true,
                    mContext.getString(R.string.did5),
                    -1
            )

            val survey6 = SurveyData(
                    mContext.getString(R.string.question6),
                    answerList6,
                    false,
                    mContext.getString(R.string.did6),
                    -1
            )

            val survey7 = SurveyData(
                    mContext.getString(R.string.question7),
                    answerList7,
                    false,
                    "",
                    -1
            )

            // The order here is the order callers receive, question 1 first.
            return listOf(survey1, survey2, survey3, survey4, survey5, survey6, survey7)
        }

        /**
         * Returns the stored "token_id" value, or the fallback literal when the context is null or
         * nothing is stored. An empty stored string is not null, so it is returned as is.
         */
        fun getToken(context: Context?): String {
            var token: String? = null
            if (context != null) {
                token = SharedPreferenceManager
                        .getSavedStringOnlyDataFromPrefForData(
                                context,
                                "token_id"
                        )
            }
            return token ?: "DEFAULT_TOKEN_PLACEHOLDER"
        }

        /**
         * True only for an Activity that is not finishing. A non-Activity context or null makes
         * the cast throw, which is caught and reported as false.
         */
        fun isAlive(context: Context?): Boolean = try {
            (context as Activity).isFinishing.not()
        } catch (e: Exception) {
            e.message
            false
        }

        /**
         * Whitespace-only strings count as empty, so "  " gives true and listOf(1) gives false.
         * Unlike notEmpty, the text "null" is not empty here, so isEmpty("null") and
         * notEmpty("null") are both false.
         */
        fun isEmpty(obj: Any?): Boolean {
            // any null object is empty object
            if (obj == null) {
                return true
            }
            // if string is empty or only spaces
            if (obj is String) {
                if (obj == "" || !(obj.trim().length > 0)) {
                    return true
                }
                return false
            }
            // if list is empty
            if (obj is List<*>) {
                return if (obj.size <= 0) {
                    true
                } else false
            }

            // an empty map, or an object of any other type, counts as empty
            return if (obj is Map<*, *>) {
                obj.size <= 0
            } else true


        }

        /**
         * Parses the stored newKey value for the module and the app's versionName as floats, and
         * returns true only when the stored value is greater. Example: stored "2.5" against
         * versionName "2.4" gives true. A versionName such as "2.4.1" fails to parse, and a
         * missing stored value fails the !! check; both are caught and give false.
         */
        fun isLatestAppVersion(context: Context?, moduleTagName: String?): Boolean {
            var result = false
            if (context != null && moduleTagName != null) {
                try {
                    val newVersionValue = SharedPreferenceManager
                            .getSavedStringDataFromPrefForVersioning(context, newKey(moduleTagName))!!
                    val latestVersion = java.lang.Float.parseFloat(newVersionValue)
                    val packageInfo = context.packageManager
                            .getPackageInfo(context.packageName, 0)
                    val appVersion = packageInfo.versionName
                    val currentAppVersion = java.lang.Float.parseFloat(appVersion)

                    result = latestVersion > currentAppVersion
                } catch (e: Exception) {
                    e.message
                }

            }
            return result
        }

        fun isLatestVersion(context: Context?, moduleTagName: String?): Boolean {
            // The default is true, so a null argument, a missing value or a non-numeric stored
            // value all report "latest". Example: new 5, old 4 gives false; new 4, old 4 gives
            // true; new 0 gives false whatever old holds.
            var result = true
            if (context != null && moduleTagName != null) {
                try {
                    val newVersionValue = Integer
                            .parseInt(SharedPreferenceManager
                                    .getSavedStringDataFromPrefForVersioning(context, newKey(moduleTagName))
                            )
                    val oldVersionValue = Integer
                            .parseInt(SharedPreferenceManager
                                    .getSavedStringDataFromPrefForVersioning(context, oldKey(moduleTagName))
                            )
                    // a newer stored version, or a version of 0, is not the latest
                    result = !(newVersionValue > oldVersionValue || newVersionValue == 0)
                } catch (e: Exception) {
                    e.message
                }

            }
            return result
        }

        /**
         * Builds the key for the server-provided version of a module, which setNewVersion writes
         * and the version checks and setOldVersion read.
         */
        fun newKey(key: String?): String {
            return ValueHelpers.concatTwoStrings(key, "New")
        }

        /**
         * Mirrors isEmpty, except that a string equal to "null" in any case, after trimming, also
         * counts as empty. So " NULL " gives false, while "a" and a non-empty map give true.
         */
        fun notEmpty(obj: Any?): Boolean {
            // a null object counts as empty
            var empty = false
            if (obj == null) {
                empty = true
            } else if (obj is String) {
                if (obj == "" || !(obj.trim().length > 0) || obj.trim().equals("null", ignoreCase = true)) {
                    empty = true
                }
            } else if (obj is List<*>) {
                if (obj.size<=0) {
                    empty = true
                }
            } else if (obj !is Map<*, *> || obj.size<=0) {
                // an empty map, or an object of any other type, counts as empty
                empty = true
            }
            return !empty
        }

        /**
         * Builds the key for the version the app last acknowledged, written by setOldVersion and
         * compared by isLatestVersion.
         */
        fun oldKey(key: String?): String {
            return ValueHelpers.concatTwoStrings(key, "Old")
        }

        fun openUrlInChromeClient(context: Context?, url: String?) {
            if (context != null && url != null) {
                // A plain ACTION_VIEW with no package set lets the system pick any handler.
                // Nothing is caught here, so a missing handler or a start failure reaches the
                // caller.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        /**
         * Returns a new map from push-message module keywords to menu item ids on each call.
         * Lookups are exact and case-sensitive, and insertion order is kept for iteration.
         */
        fun pushModulesKeywords(): LinkedHashMap<String, Int> {
            val pushModuleHashMap = LinkedHashMap<String, Int>()
            pushModuleHashMap["EXPERIENCE"] = R.id.menu_expo_floor_plan
            pushModuleHashMap["DONATE"] = R.id.menu_donate
            pushModuleHashMap["TUNEINLIVE"] = R.id.menu_tune_in_live
            pushModuleHashMap["LEADERBOARD"] = R.id.menu_leaderboard
            pushModuleHashMap["EVENTS&RACEDAY"] = R.id.menu_events
            pushModuleHashMap["TRACKING"] = R.id.menu_race_ambassadors
            pushModuleHashMap["CONFIRMATIONFORMS"] = R.id.menu_virtual_run
            return pushModuleHashMap
        }

        fun pxFromDp(context: Context?, dp: Float): Float {
            return if (context != null)
                // Unlike dpToPx, this uses the given context's density and keeps the fraction: 10
                // dp at density 2.625 gives 26.25f. A null context gives 0f.
                dp * context.resources.displayMetrics.density
            else
                0f
        }

        /**
         * Hands each menu heading, uppercased in the default locale, together with its menu item
         * id to savedIntDataFromPref. The keys come from localized strings, so they change with
         * the app language, and entries written under another language are not removed. A later
         * write to the same heading key replaces the earlier one.
         */
        fun saveModuleKeyValue(context: Context?) {
            if (context != null) {
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_tracking).uppercase(Locale.getDefault()),
                        R.id.menu_race_ambassadors
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_virtual_run).uppercase(Locale.getDefault()),
                        R.id.menu_virtual_run
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_leaderboard)
                                .uppercase(Locale.getDefault()),
                        R.id.menu_leaderboard
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_race_info).uppercase(Locale.getDefault()),
                        R.id.menu_events
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_map).uppercase(Locale.getDefault()),
                        R.id.menu_map
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_faq).uppercase(Locale.getDefault()),
                        R.id.menu_faq
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_faq).uppercase(Locale.getDefault()),
                        R.id.menu_faq
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_about).uppercase(Locale.getDefault()),
                        R.id.menu_about
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_settings).uppercase(Locale.getDefault()),
                        R.id.menu_settings
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_partners).uppercase(Locale.getDefault()),
                        R.id.menu_about
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_race_ambassadors)
                                .uppercase(Locale.getDefault()),
                        R.id.menu_race_ambassadors
                )
                SharedPreferenceManager.savedIntDataFromPref(
                        context,
                        context.resources.getString(R.string.heading_expo_floor_plan)
                                .uppercase(Locale.getDefault()),
                        R.id.menu_expo_floor_plan
                )
            }
        }

        /**
         * Send email.
         *
         * @param p_context
         * the context
         * @param p_subject
         * the subject
         */
        fun sendEmail(p_context: Context, p_subject: String, emailId: String) {
            // Finds apps that handle a mailto-style URI, and falls back to apps accepting rfc822
            // multi-send if none do. One match is used directly. With several, the last one
            // flagged isDefault wins; if none is flagged, a dialog lists them all. Any exception
            // is caught and only printed.
            try {
                var activitiesHandlingEmails: List<ResolveInfo>
                val packageManager = p_context.packageManager
                val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
                // The URI is the common_mail_to resource text with the address appended, so the
                // resource must supply the scheme prefix.
                emailSelectorIntent.data = Uri.parse(p_context.resources.getString(R.string.common_mail_to) + emailId)

                activitiesHandlingEmails = packageManager.queryIntentActivities(emailSelectorIntent, 0)
                if (activitiesHandlingEmails.isEmpty()) {
                    val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)

                    emailIntent.type = "message/rfc822"
                    activitiesHandlingEmails = packageManager
                            .queryIntentActivities(emailIntent, 0)
                }
                var selectedEmailApp: ResolveInfo? = null
                if (activitiesHandlingEmails.size == 1) {
                    selectedEmailApp = activitiesHandlingEmails[0]
                } else {
                    // The loop keeps overwriting, so when several entries are flagged default, the
                    // last one in the list is chosen.
                    for (info in activitiesHandlingEmails) {
                        if (info.isDefault) {
                            selectedEmailApp = info
                        }
                    }
                }

                if (selectedEmailApp != null) {
                    sendEmailUsingSelectedEmailApp(p_context, p_subject, selectedEmailApp, emailId)
                } else {
                    // Labels are filled in list order, which keeps each dialog row index equal to
                    // the list index that onEmailAppSelected uses. An empty list produces a dialog
                    // with no rows.
                    val items = arrayOfNulls<CharSequence>(activitiesHandlingEmails.size)
                    for (index in activitiesHandlingEmails.indices) {
                        items[index] = activitiesHandlingEmails[index].activityInfo.applicationInfo
                                .loadLabel(packageManager).toString()
                    }

                    val builder = AlertDialog.Builder(p_context)
                    builder.setTitle("")
                    builder.setItems(items) { dialog, which ->
                        onEmailAppSelected(p_context, p_subject, activitiesHandlingEmails, emailId, dialog, which)
                    }
                    val alert = builder.create()
                    alert.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Stores each bean's value under newKey(bean.key) without touching old keys, so
         * isLatestVersion reports a change until setOldVersion copies the value across.
         */
        fun setNewVersion(context: Context?, moduleTagVersionBeanArrayList: java.util.ArrayList<ModuleTagVersionBean>) {
            if (context != null) {
                for (bean in moduleTagVersionBeanArrayList) {
                    SharedPreferenceManager.saveStringDataInPref(context, newKey(bean.key), bean.value)
                }
            }
        }

        fun setOldVersion(context: Context?, moduleTagName: String?) {
            if (context != null && moduleTagName != null) {
                // Copies the new version into the old key after an Int round trip, so "007" is
                // stored as "7". A missing or non-numeric value throws NumberFormatException to
                // the caller, because nothing is caught here.
                val newValue = Integer
                        .parseInt(SharedPreferenceManager
                                .getSavedStringDataFromPrefForVersioning(context, newKey(moduleTagName))
                        )
                SharedPreferenceManager.saveStringDataInPref(context, oldKey(moduleTagName), newValue.toString())
            }
        }

        fun setTabDivider(tabMain: TabLayout, color: Int?) {
            // The first child of a TabLayout is the LinearLayout that holds the tab views, and
            // setting its dividers draws a line between tabs. A layout with any other child type
            // throws ClassCastException.
            val root = tabMain.getChildAt(0) as LinearLayout
            root.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            if (color != null) {
                drawable.setColor(color)
            }
            // The divider drawable is 1 px wide and 2 px tall with 1 px padding; a null colour
            // leaves the drawable's fill unset.
            drawable.setSize(1, 2)
            root.dividerPadding = 1
            root.dividerDrawable = drawable

        }

        fun setUpInAppRatings(mActivity: Activity, mContext: Context) {
            // The prompt is enabled by the value stored under newKey("appRatingPopUp"), and a
            // missing or empty value is treated as "0", which means off.
            var inAppRatingsLaunchValue = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, newKey("appRatingPopUp"))
            if (inAppRatingsLaunchValue == null || inAppRatingsLaunchValue.isEmpty()) {
                inAppRatingsLaunchValue = "0"
            }
            var firstTimeRatingLaunch = SharedPreferenceManager.getSavedBooleanDataFromPref(mContext, "firstTimeRatingPopUp", false)
            // Only the exact value "1" enables the prompt, and only while firstTimeRatingPopUp is
            // false. The flag is saved as soon as the review request succeeds, before the flow
            // launches, so the prompt is requested at most once, whether or not the review sheet
            // is actually displayed.
            if (inAppRatingsLaunchValue!! == "1" && !firstTimeRatingLaunch) {
                val manager = ReviewManagerFactory.create(mContext)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { request2 ->
                    if (request2.isSuccessful) {
                        val reviewInfo = request2.getResult()
                        firstTimeRatingLaunch = true
                        SharedPreferenceManager.saveBooleanDataInPref(mContext, "firstTimeRatingPopUp", true)
                        if (reviewInfo != null) {
                            val flow = manager.launchReviewFlow(mActivity, reviewInfo)
                            flow.addOnCompleteListener { _ ->
                            }
                        }
                    }
                }
            }
        }

        fun shareBibNumberWithoutStorage(context: Context?, shareBibBitmap: Bitmap?) {
            try {
                if (null != context && null != shareBibBitmap) {
                    // Writes the bitmap to cacheDir/images/image.png, replacing the previous share
                    // each time, so no storage permission is needed. mkdirs runs first so the
                    // output stream can create the file, and `use` closes the stream before the
                    // URI is built.
                    val cachePath = File(context.cacheDir, "images")
                    cachePath.mkdirs()
                    FileOutputStream(cachePath.toString() + "/image.png").use { fout ->
                        shareBibBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)
                    }
                    val imagePath = File(context.cacheDir, "images")
                    val uri = FileProvider.getUriForFile(context, "com.tcs.newyorkmarathon2013.provider", File(
                            imagePath, "image.png"))
                    shareImageUsingIntent(uri, context)
                }
            } catch (e: IOException) {
                e.message
                // An IOException can only arise inside the null-checked block, so context is
                // non-null at this point. Other exceptions, such as one from getUriForFile, are
                // not caught here.
                ViewUtils.displayCustomToast(context!!, context
                        .resources
                        .getString(R.string.social_unable_to_share_image))
            }

        }

        fun storeAndShareBibNumber(context: Context?, shareBibBitmap: Bitmap?) {
            if (null != context) {
                // Inserts the bitmap into the shared MediaStore image collection with the title
                // "title". A null return, meaning the insert failed, becomes a null URI, and
                // shareImageUsingIntent then shows the unable-to-share toast.
                val value = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        shareBibBitmap, "title", null
                )
                val sharedBitMapUri = if (value != null) Uri.parse(value) else null
                shareImageUsingIntent(sharedBitMapUri, context)
            }
        }
    }

}
