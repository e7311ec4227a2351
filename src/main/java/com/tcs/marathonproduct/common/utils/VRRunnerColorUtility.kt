package com.tcs.marathonproduct.common.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Keeps a pool of runner colours in shared preferences. Each colour maps to "NO_PID_VR" when free,
 * or to the pid that holds it.
 */
object VRRunnerColorUtility {

    private fun decideForRunnerColor(context: Context) {
        // Insertion order matters: the map is saved and reloaded as a LinkedHashMap, so free
        // colours are handed out in this listed order.
        val colorList: LinkedHashMap<String, String?> = linkedMapOf()
        colorList["#2fc1ae"] = "NO_PID_VR"
        colorList["#3466FF"] = "NO_PID_VR"
        colorList["#caca00"] = "NO_PID_VR"
        colorList["#FF0166"] = "NO_PID_VR"
        colorList["#00CCFF"] = "NO_PID_VR"
        colorList["#ff9933"] = "NO_PID_VR"
        colorList["#3499FF"] = "NO_PID_VR"
        colorList["#3cd3d3"] = "NO_PID_VR"
        colorList["#995330"] = "NO_PID_VR"
        colorList["#FF00cb"] = "NO_PID_VR"
        colorList["#FF33FF"] = "NO_PID_VR"
        colorList["#FF0080"] = "NO_PID_VR"
        colorList["#FF65FF"] = "NO_PID_VR"
        colorList["#99CC33"] = "NO_PID_VR"
        colorList["#8f60bd"] = "NO_PID_VR"
        colorList["#FFD200"] = "NO_PID_VR"
        colorList["#FF6732"] = "NO_PID_VR"
        colorList["#33CC00"] = "NO_PID_VR"
        colorList["#0000FF"] = "NO_PID_VR"
        colorList["#604cde"] = "NO_PID_VR"

        // Overwrites any saved assignments, so every pid loses its colour. It always writes the
        // fixed key, whatever codesKey callers use.
        saveHashMapToSharedPref(context, colorList, "SAVE_HASHMAP_FOR_RUNNERS_VR")

        // Save Initial Values Set
        LibrarySharedPreferenceManager.saveBooleanDataInPref(
            context, "INITIAL_COLORS_SET_FOR_RUNNER_VR", true
        )
    }

    /**
     * Saves a Kotlin hashmap to the Android shared preference.
     * @param context The context
     * @param hashmap The hashmap to save.
     * @param codesKey - key in pref
     */
    private fun saveHashMapToSharedPref(
        context: Context?,
        hashmap: LinkedHashMap<String, String?>, codesKey: String?
    ) {
        val gson = Gson()
        val jsonString = gson.toJson(hashmap)

        LibrarySharedPreferenceManager.saveStringDataInPref(
            context,codesKey,
            jsonString
        )

    }

     /**
     *
     * @param context The context
     * @param codesKey  - key in pref
     * @param used_color - passed as parameter to avoid that from showing in runners list
     * @param pid - value will be updated to keep a pid is that color code
     */

    fun blockUsedRunnerColor(
        context: Context,
        codesKey: String?,
        used_color: String?,
        pid: String
    ) {

        // Parse saved hashmap
        val entryToUpdate =
            getSavedHashMapToSharedPref(context, codesKey)

        // The colour match ignores case. A null or unknown used_color matches nothing and saves
        // nothing.
        val iterator: MutableIterator<Map.Entry<String, String?>> =
            entryToUpdate.entries.iterator()
        while (iterator.hasNext()) {
            val entry: Map.Entry<String, String?> = iterator.next()
            val key = entry.key

            // Select the key used and block the color
            if (key.equals(used_color, ignoreCase = true)) {
                // Replacing the value of an existing key is not a structural change to a
                // LinkedHashMap, so the iterator stays valid.
                entryToUpdate[key] = pid
                saveHashMapToSharedPref(context, entryToUpdate, codesKey)
            }
        }

    }

    /**
     *
     * @param context The context
     * @param codesKey  - key in pref
      */

    fun getRunnerColorFromRemaining(
        context: Context, codesKey: String?
    ): String? {

        // Parse saved hashmap
        val entryToUpdate =
            getSavedHashMapToSharedPref(context, codesKey)

        // Returns the first free colour in saved order. A null value never equals "NO_PID_VR".
        var remaining_color: String? = null

        val iterator: MutableIterator<Map.Entry<String, String?>> =
            entryToUpdate.entries.iterator()

        while (iterator.hasNext()) {
            val entry: Map.Entry<String, String?> = iterator.next()
            val key = entry.key

            // Select the key whose color is still free (NO_PID_VR)
            if (entry.value.equals("NO_PID_VR", ignoreCase = true)) {
                remaining_color = key
                break
            }
        }

        // If remaining_color is null, the colors are over: reset the initial set and search again

        if(remaining_color==null){

            // When every colour is taken, all assignments are reset, so colours start being reused
            // from the first.
            decideForRunnerColor(context)



            // Parse hashmap again
            val entryToUpdate =
                getSavedHashMapToSharedPref(context, codesKey)

             val iterator: MutableIterator<Map.Entry<String, String?>> =
                entryToUpdate.entries.iterator()

            while (iterator.hasNext()) {
                val entry: Map.Entry<String, String?> = iterator.next()
                val key = entry.key

                // Select the key whose color is still free (NO_PID_VR)
                if (entry.value.equals("NO_PID_VR", ignoreCase = true)) {
                    remaining_color = key
                    break
                }
            }

        }

        // This can still be null if the map under codesKey has no free entry after the reset.
        return remaining_color
    }
    /**
     * Loads the saved hashmap from the Android shared preference.
     * @param context The context
     */
    fun getSavedHashMapToSharedPref(
        context: Context, codesKey: String?
    ):
            LinkedHashMap<String, String?> {

        // The TypeToken makes Gson build a LinkedHashMap, which keeps the saved colour order.
        val outputMapType: Type? = object : TypeToken<LinkedHashMap<String, String?>>() {}.type

        val gson = Gson()
        // codesKey should hold JSON saved by this object; nothing saved yields an empty map.
        val resultHashMap: LinkedHashMap<String, String?> =
            gson.fromJson<LinkedHashMap<String, String?>?>( LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, codesKey),
            outputMapType
        ) ?: linkedMapOf()

        return resultHashMap
    }

    fun unblockUsedRunnerColor(
        context: Context,
        codesKey: String?,
        used_color: String?
    ) {

        // Parse saved hashmap
        val entryToUpdate =
            getSavedHashMapToSharedPref(context, codesKey)

        val iterator: MutableIterator<Map.Entry<String, String?>> =
            entryToUpdate.entries.iterator()
        while (iterator.hasNext()) {
            val entry: Map.Entry<String, String?> = iterator.next()
            val key = entry.key

            // Select the key used and free the color
            if (key.equals(used_color, ignoreCase = true)) {
                // The freed colour keeps its original position, so it is offered again before
                // later free colours.
                entryToUpdate[key] = "NO_PID_VR"
                saveHashMapToSharedPref(context, entryToUpdate, codesKey)
            }
        }

    }
}
