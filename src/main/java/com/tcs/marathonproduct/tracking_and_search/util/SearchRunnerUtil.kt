/*
 * Keeps lists of tracked runners and their checkpoint records as Gson JSON strings in shared
 * preferences, each list under a key. Every function reads the stored string, turns it into an
 * ArrayList through a TypeToken, works on it in memory and, where it changes, writes the whole
 * list back as JSON. Adding and deleting a runner also reserve and release a display colour in the
 * "SAVE_HASHMAP_FOR_RUNNERS" colour mapping. saveAllRunners and saveAllRunnersInfo copy colours
 * from that mapping onto records by chipcode before saving. canAddRunner reports whether the list
 * is below its limit, a limit addRunnerToPrefs itself never checks.
 */
package com.tcs.marathonproduct.tracking_and_search.util

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.common.utils.GlobalCodes
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import com.tcs.marathonproduct.common.utils.RunnerColorUtility
import com.tcs.marathonproduct.tracking_and_search.beans.checkpoint.RunnerInfo
import com.tcs.marathonproduct.tracking_and_search.beans.runner.RunnerIndividual

import java.lang.reflect.Type

/**
 * Appends the runner under key and returns its name followed by the localized "added" text. It
 * adds even when an entry with the same chipcode is already stored, so duplicates are possible
 * unless the caller checks isRunnerFav first.
 */
fun addRunnerToPrefs(r: RunnerIndividual, c: Context, key: String?): String
{
    val gson: Gson = Gson()
    var fav: java.util.ArrayList<RunnerIndividual>? = null
    val runnerString: String? =
        LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(c, key)
    // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
    // RunnerIndividual objects instead of generic maps.
    val type: Type = object : TypeToken<java.util.ArrayList<RunnerIndividual>>() {}.type
    // When nothing is stored Gson returns null for the null input, and the next check turns that
    // into an empty list.
    fav = gson.fromJson(runnerString, type)
    if (fav == null) {
        fav= java.util.ArrayList()
    }
    // The colour is assigned before serializing so the saved JSON entry already carries it.
    r.color =
        RunnerColorUtility.getRunnerColorFromRemaining(c,
            "SAVE_HASHMAP_FOR_RUNNERS"
        )
    fav.add(r)
    LibrarySharedPreferenceManager.saveStringDataInPref(c, key, gson.toJson(fav))

    // The colour is blocked against the chipcode only after the save and only when a chipcode
    // exists; with a null chipcode the colour stays unblocked.
    r.chipcode?.let {
        com.tcs.marathonproduct.common.utils.RunnerColorUtility.blockUsedRunnerColor(
            c,
            "SAVE_HASHMAP_FOR_RUNNERS",
            r.color,
            it
        )
    }

    return """${r.name} ${c.resources.getString(R.string.tracking_added)}"""
}

/**
 * Returns true when no list is stored. Otherwise it compares the list size with
 * GlobalCodes.FAV_RUNNER: with a limit of N, N−1 stored runners give true and N give false.
 */
fun canAddRunner(c: Context, key: String?): Boolean
{
    val gson: Gson = Gson()
    var fav: java.util.ArrayList<RunnerIndividual>? = null
    val runnerString: String? =
        LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(c, key)
    val type: Type = object : TypeToken<java.util.ArrayList<RunnerIndividual?>?>() {}.type
    fav = gson.fromJson(runnerString, type)
    if (fav == null)
    {
        return true
    }
    return fav.size < GlobalCodes.FAV_RUNNER
}

/**
 * Removes every runner whose chipcode equals pid, ignoring case, and releases each removed
 * runner's colour. Because Kotlin's nullable equals treats null equal to null, a null pid removes
 * entries with a null chipcode.
 */
fun deleteRunner(ctx: Context, pid: String?, key: String?) {
    val gson: Gson = Gson()
    var fav: java.util.ArrayList<RunnerIndividual>? = null
    val runnerString: String? =
        LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(ctx, key)
    val type: Type = object : TypeToken<java.util.ArrayList<RunnerIndividual?>?>() {}.type
    fav = gson.fromJson<java.util.ArrayList<RunnerIndividual>>(runnerString, type)
    if (fav != null) {
        if (!fav.isEmpty()) {
            // Removing through the iterator avoids a ConcurrentModificationException while
            // scanning the same list.
            val itr: MutableIterator<RunnerIndividual> = fav.iterator()
            while (itr.hasNext()) {
                val next: RunnerIndividual = itr.next()
                if (next.chipcode.equals(pid, true)) {
                    com.tcs.marathonproduct.common.utils.RunnerColorUtility.unblockUsedRunnerColor(
                        ctx,
                        "SAVE_HASHMAP_FOR_RUNNERS",
                        next.color
                    )
                    itr.remove()
                }
            }
        }
    }
    // Writes back even when nothing matched. An emptied or absent list is saved as null rather
    // than as an empty JSON array.
    LibrarySharedPreferenceManager.saveStringDataInPref(
        ctx,
        key,
        if (fav != null && !fav.isEmpty()) gson.toJson(fav) else null
    )
}

/**
 * Removes checkpoint records whose chipcode matches bib, ignoring case, without touching colours.
 * It saves only when something was removed, so an emptied list is stored as "[]", unlike
 * deleteRunner.
 */
fun deleteRunnerCheckpoint(ctx: Context, bib: String?, key: String?) {
    var removed = false
    val gson: Gson = Gson()
    var fav: java.util.ArrayList<RunnerInfo>? = null
    val runnerString: String? =
        LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(ctx, key)
    val type: Type = object : TypeToken<java.util.ArrayList<RunnerInfo?>?>() {}.type
    fav = gson.fromJson<java.util.ArrayList<RunnerInfo>>(runnerString, type)
    if (fav != null) {
        if (!fav.isEmpty()) {
            val itr: MutableIterator<RunnerInfo> = fav.iterator()
            while (itr.hasNext()) {
                val next: RunnerInfo = itr.next()
                if (next.chipcode.equals(bib, true)) {
                    itr.remove()
                    removed = true
                }
            }
        }
    }
    if (removed) {
        val savedHashMap = gson.toJson(fav)
        LibrarySharedPreferenceManager.saveStringDataInPref(ctx, key, savedHashMap)
    }
}

/**
 * Returns the list stored under GlobalCodes.TRACKED_RUNNERS. It returns null when nothing is
 * stored or when parsing throws, since the exception is swallowed.
 */
fun getAddedRunnerBasicDetail(mContext: Context) : java.util.ArrayList<RunnerIndividual>?{
    try {
        val savedString =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS)
        if (savedString != null) {
            val gson = Gson()
            val type = object : TypeToken<java.util.ArrayList<RunnerIndividual?>?>() {}.type
            return gson.fromJson(savedString, type)
        }
    }catch (e: Exception){
        e.message
    }
    return null
}

/**
 * Same read as getAddedRunnerBasicDetail, but from the fixed "tracked_ambassadors" key.
 */
fun getAddedRunnerBasicDetailForRaceAmbassador(mContext: Context) : java.util.ArrayList<RunnerIndividual>?{
    try {
        val savedString =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, "tracked_ambassadors")
        if (savedString != null) {
            val gson = Gson()
            val type = object : TypeToken<java.util.ArrayList<RunnerIndividual?>?>() {}.type
            return gson.fromJson(savedString, type)
        }
    }catch (e: Exception){
        e.message
    }
    return null
}
/**
 * Same read as getAddedRunnerBasicDetail, but from GlobalCodes.TRACKED_RUNNERS_VR.
 */
fun getAddedRunnerBasicDetailME(mContext: Context) : java.util.ArrayList<RunnerIndividual>?{
    try {
        val savedString =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS_VR)
        if (savedString != null) {
            val gson = Gson()
            val type = object : TypeToken<java.util.ArrayList<RunnerIndividual?>?>() {}.type
            return gson.fromJson(savedString, type)
        }
    }catch (e: Exception){
        e.message
    }
    return null
}

/**
 * Scans the checkpoint list under GlobalCodes.TRACKED_RUNNERS_CHECKPOINT in order and returns the
 * first record whose chipcode matches the runner's, ignoring case. It returns null when there is
 * no match, the list is absent or empty, or parsing throws.
 */
fun getCheckPointDetailForInividualRunner(mContext: Context, runner : RunnerIndividual) : RunnerInfo?{
    try {
        val savedString =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT)
        if (savedString != null) {
            val gson = Gson()
            val type = object : TypeToken<java.util.ArrayList<RunnerInfo?>?>() {}.type
            val details = gson.fromJson<java.util.ArrayList<RunnerInfo>>(savedString, type)
            if (details == null || details.isEmpty()) {
                return null
            } else {
                val listSize: Int = details.size
                for (i in 0 until listSize) {
                    val info: RunnerInfo = details.get(i)
                    // A runner with a null chipcode matches the first record that also has a null
                    // chipcode.
                    if (runner.chipcode.equals(info.chipcode, true)) {
                        return info
                    }
                }
            }
        }
    }catch (e: Exception){
        e.message
    }
    return null
}

/**
 * Same lookup as getCheckPointDetailForInividualRunner, but in the
 * GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR list.
 */
fun getCheckPointDetailForInividualRunnerMe(mContext: Context, runner : RunnerIndividual) : RunnerInfo?{
    try {
        val savedString =  LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(mContext, GlobalCodes.TRACKED_RUNNERS_CHECKPOINT_VR)
        if (savedString != null) {
            val gson = Gson()
            val type = object : TypeToken<java.util.ArrayList<RunnerInfo?>?>() {}.type
            val details = gson.fromJson<java.util.ArrayList<RunnerInfo>>(savedString, type)
            if (details == null || details.isEmpty()) {
                return null
            } else {
                val listSize: Int = details.size
                for (i in 0 until listSize) {
                    val info: RunnerInfo = details.get(i)
                    if (runner.chipcode.equals(info.chipcode, true)) {
                        return info
                    }
                }
            }
        }
    }catch (e: Exception){
        e.message
    }
    return null
}

/**
 * Reports whether a stored runner has the same chipcode as the checkpoint record, stopping at the
 * first hit.
 */
fun isRunnerFav(r: RunnerInfo, c: Context, key: String): Boolean {
    var flag = false
    val runnerString: String? =
        LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(c, key)
    if (runnerString != null) {
        val type: Type = object : TypeToken<java.util.ArrayList<RunnerIndividual?>?>() {}.type
        val fav: java.util.ArrayList<RunnerIndividual> =
            Gson().fromJson<java.util.ArrayList<RunnerIndividual>>(runnerString, type)
        if (fav != null && !fav.isEmpty()) {
            val allRunners: MutableList<RunnerIndividual> = fav
            val listSize: Int = allRunners.size
            for (i in 0 until listSize) {
                val runner: RunnerIndividual = allRunners.get(i)
                // This comparison is case-sensitive, unlike the deletions: "ab12" is not found
                // against a stored "AB12" that deleteRunner would remove. Two null chipcodes count
                // as equal.
                if (runner.chipcode == r.chipcode) {
                    flag = true
                    break
                }
            }
        }
    }
    return flag
}

/**
 * Like the RunnerInfo overload, but entries are compared only when both chipcodes pass
 * LibraryUtils.notEmpty. Missing chipcodes therefore never produce a match, and a null runner
 * always gives false.
 */
fun isRunnerFav(r: RunnerIndividual?, c: Context, key: String?): Boolean {
    var flag = false
    val runnerString: String? =
        LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(c, key)
    if (runnerString != null) {
        val type: Type = object : TypeToken<java.util.ArrayList<RunnerIndividual?>?>() {}.type
        val fav: java.util.ArrayList<RunnerIndividual> =
            Gson().fromJson<java.util.ArrayList<RunnerIndividual>>(runnerString, type)
        if (fav != null && !fav.isEmpty()) {
            val allRunners: MutableList<RunnerIndividual> = fav
            val listSize: Int = allRunners.size
            for (i in 0 until listSize) {
                val runner: RunnerIndividual = allRunners.get(i)
                if (LibraryUtils.notEmpty(runner.chipcode) && LibraryUtils.notEmpty(
                        r?.chipcode
                    )
                ) {
                    if (runner.chipcode == r?.chipcode) {
                        flag = true
                        break
                    }
                }
            }
        }
    }
    return flag
}

/**
 * Sets each runner's colour from the colour mapping, whose keys are colours and whose values are
 * chipcodes, then saves the whole list under key.
 */
fun saveAllRunners(ctx: Context, trackedRunnersList: java.util.ArrayList<RunnerIndividual>?, key: String?) {

    var runnerCount = 0
    if (trackedRunnersList != null) {
        runnerCount = trackedRunnersList.size
    }
    val mapping = com.tcs.marathonproduct.common.utils.RunnerColorUtility.getSavedHashMapToSharedPref(
        ctx,
        "SAVE_HASHMAP_FOR_RUNNERS"
    )
    var j = 0
    while (j < runnerCount) {
        // Takes the first mapping entry whose chipcode matches, ignoring case. With an entry c1 →
        // "AB12", a runner with chipcode "ab12" gets colour c1. A runner with no entry keeps its
        // current colour.
        for ((key1, value) in mapping) {
            if (trackedRunnersList != null && value.equals(trackedRunnersList[j].chipcode, true)) {
                trackedRunnersList.get(j).color = key1
                break
            }
        }

        j++
    }

    if (trackedRunnersList != null) {
        runnerCount = trackedRunnersList.size
    }


    // The runners are changed in place, so the caller's objects carry the new colours. A null list
    // is serialized by Gson as the text "null".
    LibrarySharedPreferenceManager.saveStringDataInPref(ctx, key, Gson().toJson(trackedRunnersList))

}

/**
 * Same colour assignment and save as saveAllRunners, for checkpoint records. The list must not be
 * null, and its items are updated in place before the JSON is written under key.
 */
fun saveAllRunnersInfo(ctx: Context, trackedRunnersList: MutableList<RunnerInfo>, key: String) {

    var runnerCount = 0
    runnerCount = trackedRunnersList.size
    val mapping = com.tcs.marathonproduct.common.utils.RunnerColorUtility.getSavedHashMapToSharedPref(
        ctx,
        "SAVE_HASHMAP_FOR_RUNNERS"
    )
    var j = 0
    while (j < runnerCount) {
        for ((key1, value) in mapping) {
            if (value.equals(trackedRunnersList[j].chipcode, true)) {
                trackedRunnersList.get(j).color = key1
                break
            }
        }

        j++
    }

    runnerCount = trackedRunnersList.size


    LibrarySharedPreferenceManager.saveStringDataInPref(ctx, key, Gson().toJson(trackedRunnersList))

}
