/*
 * Keeps tracked-runner lists as Gson JSON in shared preferences under a key chosen by the caller.
 * It also keeps a color map, stored under "SAVE_HASHMAP_FOR_RUNNERS_VR" through
 * VRRunnerColorUtility, in step with those lists. Every list operation reads the whole stored
 * array, changes it in memory and writes the whole array back. Adding a runner takes a free color
 * and blocks it for that bib, and deleting a runner frees the color again. saveAllRunners
 * re-applies colors from the map before saving a full list.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.VRRunnerColorUtility
import com.tcs.marathonproduct.virtualrun.vr.beans.checkpoint.VRRunnerInfo
import com.tcs.marathonproduct.virtualrun.vr.beans.gpstracking.VRUser

object VRSearchRunnerUtil {

    /**
     * Add runner to favourite Runner List referencing context.
     */
    fun addRunnerToPrefs(
        r: VRUser,
        c: Context,
        key: String?
    ): String {
        // Neither duplicates nor the size limit are checked here. canAddRunner and isRunnerFav
        // make those checks as separate calls.
        val gson = Gson()
        val json = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(c, key)
        var arrayofFavRunnersPrefs: ArrayList<VRUser>? =
            gson.fromJson(json, object : TypeToken<ArrayList<VRUser>>() {}.type)
        // A missing or empty preference parses to null, so the first runner added starts a new
        // list.
        if (arrayofFavRunnersPrefs == null) {
            arrayofFavRunnersPrefs = ArrayList()
        }
        // A color is chosen from those still free and set on the runner before saving, so the
        // color is stored with the runner in the JSON. It is then recorded as used for that
        // runner's bib.
        val colorCode = (VRRunnerColorUtility.getRunnerColorFromRemaining(c,"SAVE_HASHMAP_FOR_RUNNERS_VR"))
        r.color = colorCode
        arrayofFavRunnersPrefs.add(r)
        LibrarySharedPreferenceManager.saveStringDataInPref(c, key, gson.toJson(arrayofFavRunnersPrefs))
        VRRunnerColorUtility.blockUsedRunnerColor(c, "SAVE_HASHMAP_FOR_RUNNERS_VR", r.color, r.bib!!)
        // Returns a message for display, built from the runner's name and the tracking_added
        // string.
        return r.name + " " + c.resources.getString(R.string.tracking_added)
    }

    /**
     * Returns false only when the stored list already has GlobalCodes.FAV_RUNNER or more entries.
     * For example, with a limit of 5 and 5 stored, the result is false. With no stored list, the
     * result is true.
     */
    fun canAddRunner(c: Context?, key: String?): Boolean {
        var canAddRunner = true
        val gson = Gson()
        val json = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(c, key)
        var arrayofFavRunnersPrefs: ArrayList<VRUser?>? =
            gson.fromJson(json, object : TypeToken<ArrayList<VRUser?>?>() {}.type)
        if (arrayofFavRunnersPrefs == null) {
            arrayofFavRunnersPrefs = ArrayList()
        } else if (arrayofFavRunnersPrefs.size >= GlobalCodes.FAV_RUNNER) {
            canAddRunner = false
        }
        return canAddRunner
    }

    /**
     * delete runner from sharedPreference
     */
    fun deleteRunner(ctx: Context?, pid: String?, key: String?) {
        // Matches each runner's first component against pid, ignoring case. Only the first match
        // is removed, and its color, the fifth component, is made free again.
        val gson = Gson()
        var json = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(ctx, key)
        val arrayofFavRunnersPrefs: ArrayList<VRUser?>? =
            gson.fromJson(json, object : TypeToken<ArrayList<VRUser?>?>() {}.type)
        if (arrayofFavRunnersPrefs != null && arrayofFavRunnersPrefs.size > 0) {
            for (index in arrayofFavRunnersPrefs.indices) {
                val runner = arrayofFavRunnersPrefs[index]
                val (id,_,_,_,color) = runner!!
                if (id.equals(pid, ignoreCase = true)) {
                    arrayofFavRunnersPrefs.removeAt(index)
                    VRRunnerColorUtility.unblockUsedRunnerColor(ctx!!, "SAVE_HASHMAP_FOR_RUNNERS_VR",color)
                    // indices were computed before the removal
                    break
                }
            }
        }
        // When the list ends up empty, null is written instead of an empty JSON array. For
        // example, deleting the last tracked runner writes null under the key.
        json = if (arrayofFavRunnersPrefs == null || arrayofFavRunnersPrefs.size <= 0) {
            null
        } else {
            gson.toJson(arrayofFavRunnersPrefs)
        }
        LibrarySharedPreferenceManager.saveStringDataInPref(ctx, key, json)
    }

    /**
     * delete runner from runner checkpoint sharedPreference
     */
    fun deleteRunnerCheckpoint(
        ctx: Context?,
        bib: String?,
        key: String?
    ) {
        // Removes every checkpoint entry whose second component equals bib, ignoring case.
        val gson = Gson()
        val json =
            LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(ctx, key)
        var arrayofFavRunnersPrefs: ArrayList<VRRunnerInfo?>? =
            gson.fromJson(json, object : TypeToken<ArrayList<VRRunnerInfo?>?>() {}.type)
        var isDeleted = false
        if (arrayofFavRunnersPrefs != null && arrayofFavRunnersPrefs.size > 0) {
            var i = 0
            // The index moves forward only when nothing was removed, so matches next to each other
            // are not skipped. For example, removing B from [A,B,B,C]: at i=1 the list becomes
            // [A,B,C], i stays 1, and the next B is removed too.
            while (i < arrayofFavRunnersPrefs.size) {
                val runner = arrayofFavRunnersPrefs[i]
                val (_, id1) = runner!!
                if (id1.equals(bib, ignoreCase = true)) {
                    //remove the item from the array list
                    arrayofFavRunnersPrefs.removeAt(i)
                    isDeleted = true
                } else {
                    i++
                }
            }
        }
        // The preference is rewritten only if at least one entry was removed.
        if (isDeleted) {
            val json1 = gson.toJson(arrayofFavRunnersPrefs)
            LibrarySharedPreferenceManager.saveStringDataInPref(
                ctx,
                key,
                json1
            )
        }
    }

    /**
     * return list of all favourite runners
     */
    fun getAddedRunnerBasicDetail(mContext: Context?): ArrayList<VRUser?>? {
        // Always reads the GlobalCodes.TRACKED_RUNNERS_VR key. Returns null when the context is
        // null, nothing is stored, or parsing throws, because the exception is swallowed.
        var lastSaveRunners: ArrayList<VRUser?>? = null
        try {
            val googleJson: String? =
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    GlobalCodes.TRACKED_RUNNERS_VR
                )
            if (mContext != null && googleJson != null) {
                val gson = Gson()
                lastSaveRunners =
                    gson.fromJson(googleJson, object : TypeToken<ArrayList<VRUser?>?>() {}.type)
            }
        } catch (ex: Exception) {
            ex.message
        }
        return lastSaveRunners
    }

    /**
     * Fetch the Selected runner and its checkpoint from Cache
     */
    fun getCheckPointDetailForInividualRunner(
        mContext: Context?, runner: VRUser
    ): VRRunnerInfo? {
        // Scans the GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR list in order and returns the first
        // entry whose bib equals runner.bib, ignoring case. Returns null when nothing matches or
        // when any exception is thrown while reading or scanning.
        var checkPointRunners: ArrayList<VRRunnerInfo?>? = null
        try {
            val googleJson: String? =
                LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                    mContext,
                    GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR
                )
            if (mContext != null && googleJson != null) {
                val gson = Gson()
                checkPointRunners =
                    gson.fromJson(
                        googleJson,
                        object : TypeToken<ArrayList<VRRunnerInfo?>?>() {}.type
                    )
                if (checkPointRunners!!.size > 0) {
                    var i = 0
                    while (i < checkPointRunners.size) {
                        val item = checkPointRunners[i]
                        if (runner.bib.equals(item!!.bib, ignoreCase = true)) {
                            return item
                        }
                        i++
                    }
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
        return null
    }

    /**
     * Returns true if any stored runner's first component equals r.bib exactly; unlike
     * deleteRunner, the comparison is case-sensitive. Returns false when nothing is stored or
     * r.bib is null.
     */
    fun isRunnerFav(r: VRUser, c: Context?, key: String?): Boolean {
        val json = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(c, key)
        var isAdded = false
        if (json != null) {
            val type = object : TypeToken<ArrayList<VRUser?>?>() {}.type
            val arrayofFavRunnersPrefs: ArrayList<VRUser> = Gson().fromJson(json, type)
            if (arrayofFavRunnersPrefs.isNotEmpty()) {
                for ((id) in arrayofFavRunnersPrefs) {
                    if (id != null && r.bib != null && id == r.bib) {
                        isAdded = true
                    }
                }
            }
        }
        return isAdded
    }

    /**
     * Save all tracked runners with the colors assigned to them
     */
    fun saveAllRunners(
        ctx: Context?, trackedRunnersList: ArrayList<VRUser>,
        key: String?
    ) {
        val lengthVal = trackedRunnersList.size
        // The color map holds color keys with bib values. Each runner gets the key of the first
        // entry whose value equals its bib, ignoring case. Runners with no entry keep their
        // current color. The whole list then overwrites whatever was stored under key.
        val runnberslistFromPrefs = VRRunnerColorUtility.getSavedHashMapToSharedPref(ctx!!,"SAVE_HASHMAP_FOR_RUNNERS_VR")
        for (runner in trackedRunnersList) {
            if (runner != null) {
                for ((key1, value) in runnberslistFromPrefs) {
                    if (value.equals(runner.bib, true)) {
                        runner.color = key1
                        break
                    }
                }
            }
        }
        val runnerslistWithColorLength = trackedRunnersList.size
        val gson = Gson()
        LibrarySharedPreferenceManager.saveStringDataInPref(ctx, key, gson.toJson(trackedRunnersList))
    }

}
