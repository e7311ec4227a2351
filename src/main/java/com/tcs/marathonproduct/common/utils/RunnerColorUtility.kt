/*
 * Assigns display colors from a fixed palette to runners by keeping a color-to-pid map as JSON in
 * the encrypted preferences. getRunnerColorFromRemaining hands out the first color still marked
 * "NO_PID" and reseeds the whole palette when none is free. blockUsedRunnerColor then records
 * which pid holds a color, and unblockUsedRunnerColor frees it again. Every change reads the map,
 * edits one entry and writes the whole map back, so the stored JSON is the only shared state.
 */
package com.tcs.marathonproduct.common.utils

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object RunnerColorUtility {

    //reset all runner colors to unused
    private fun decideForRunnerColor(context: Context) {

        // Defines twenty colors, all free. The LinkedHashMap keeps this order, so free colors are
        // handed out from the top down.
        val codesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>().apply {
            put("#2fc1ae", "NO_PID")
            put("#3466FF", "NO_PID")
            put("#caca00", "NO_PID")
            put("#FF0166", "NO_PID")
            put("#00CCFF", "NO_PID")
            put("#ff9933", "NO_PID")
            put("#3499FF", "NO_PID")
            put("#3cd3d3", "NO_PID")
            put("#995330", "NO_PID")
            put("#FF00cb", "NO_PID")
            put("#FF33FF", "NO_PID")
            put("#FF0080", "NO_PID")
            put("#FF65FF", "NO_PID")
            put("#99CC33", "NO_PID")
            put("#8f60bd", "NO_PID")
            put("#FFD200", "NO_PID")
            put("#FF6732", "NO_PID")
            put("#33CC00", "NO_PID")
            put("#0000FF", "NO_PID")
            put("#604cde", "NO_PID")
        }

        // Always seeds under the fixed key "SAVE_HASHMAP_FOR_RUNNERS", whatever key the caller
        // used, and overwrites every existing assignment.
        saveHashMapToSharedPref(
            context,
            codesMap,
            codesKey = "SAVE_HASHMAP_FOR_RUNNERS"
        )
        LibrarySharedPreferenceManager.saveBooleanDataInPref(
            context,
            "INITIAL_COLORS_SET_FOR_RUNNER", true
        )
    }

    //mark used color as used in global shared preferences
    fun blockUsedRunnerColor(
        context: Context,
        codesKey: String?, used_color: String?,
        pid: String
    ) {
        // An unknown key gives an empty map, and a color that is not in the map changes nothing;
        // colors match regardless of case.
        val savedHashMapToSharedPref = getSavedHashMapToSharedPref(context, codesKey)

        savedHashMapToSharedPref.forEach {

            //it.key is code
            if (it.key.equals(used_color, true)) {
                // Replacing the value of an existing key is not a structural change, so the
                // forEach keeps iterating without a ConcurrentModificationException.
                savedHashMapToSharedPref[it.key] = pid
                saveHashMapToSharedPref(context, savedHashMapToSharedPref, codesKey)
            }
        }
    }

    //unmark used color as unused in global shared preferences
    fun unblockUsedRunnerColor(
        context: Context,
        codesKey: String?,
        used_color: String?
    ) {
        val savedHashMapToSharedPref = getSavedHashMapToSharedPref(context, codesKey)

        savedHashMapToSharedPref.forEach {

            //it.key is code
            if (it.key.equals(used_color, true)) {
                // Resets the holder to the marker value so the color can be handed out again.
                savedHashMapToSharedPref[it.key] = "NO_PID"
                saveHashMapToSharedPref(context, savedHashMapToSharedPref, codesKey)
            }
        }
    }

    //pick the first unmarked available code
    fun getRunnerColorFromRemaining(context: Context, codesKey: String?): String? {

        var result: String? = null
        val savedHashMapToSharedPref = getSavedHashMapToSharedPref(context, codesKey)

        // Returning a color does not reserve it. Callers must block it with a pid, or the next
        // call returns the same color.
        result = savedHashMapToSharedPref.
        entries.find {
            it.value.equals("NO_PID", ignoreCase = true)
        }
            ?.key
        // When there is no free color or no stored map, the palette is reset and searched again.
        // The retry only finds a color when codesKey is "SAVE_HASHMAP_FOR_RUNNERS"; with another
        // key it reads the same map again and returns null. For example, an empty store with that
        // key returns "#2fc1ae".
        if(null == result) {
            decideForRunnerColor(context)
            result = getSavedHashMapToSharedPref(context, codesKey).
            entries.find {
                it.value.equals("NO_PID", ignoreCase = true)
            }
                ?.key
        }
        return result
    }

    //save hashmap as json with codesKey as key in shared preferences
    //here value will be NO_PID or the pid which has used that code currently
    fun saveHashMapToSharedPref(
        context: Context,
        hashmap: LinkedHashMap<String, String>,
        codesKey: String?
    ) {
        val gson = Gson()
        // Produces a JSON object such as {"#2fc1ae":"NO_PID"}, which is saved through the string
        // writer.
        val topicsString = gson.toJson(hashmap)
        LibrarySharedPreferenceManager.saveStringDataInPref(
            context, codesKey,
            topicsString
        )
    }

    //get hashmap saved with codesKey as key from shared preferences
    fun getSavedHashMapToSharedPref(
        context: Context,
        codesKey: String?
    ): LinkedHashMap<String, String> {
        val gson = Gson()
        // An absent key reads as null and Gson returns null for it, so callers get an empty map
        // instead. Gson builds a LinkedHashMap, which keeps the stored order.
        return gson.fromJson<LinkedHashMap<String, String>>(
            LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                context,
                codesKey
            ),
            object : TypeToken<LinkedHashMap<String, String>?>() {}.type
        ) ?: LinkedHashMap()
    }

}
