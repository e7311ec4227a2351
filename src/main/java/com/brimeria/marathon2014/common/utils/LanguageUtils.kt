/*
 * Switches and reads the app language, using LocaleManager and the language key saved in
 * preferences.
 */
package com.brimeria.marathon2014.common.utils

import android.content.Context

import com.tcs.marathonproduct.common.utils.GlobalCodes

class LanguageUtils {
    companion object {
        fun changeAppLanguage(
            context: Context?,
            lang : String?
        ){
             var yearsOfLoyalty: String?= null
            if(lang != null && context!=null){
                // Toggles: passing PRIMARY_LANGUAGE selects SECONDARY_LANGUAGE_VALUE, and any
                // other non-null lang selects PRIMARY_LANGUAGE_VALUE; a null lang or context does
                // nothing.
                yearsOfLoyalty = if(GlobalCodes.PRIMARY_LANGUAGE.equals(lang)) GlobalCodes.SECONDARY_LANGUAGE_VALUE
                else GlobalCodes.PRIMARY_LANGUAGE_VALUE
                LocaleManager.setLocale(context!!, yearsOfLoyalty)
            }
        }

        fun getCurrentLanguage(
            context: Context?
        ) : String{
            // Both !! operators require a non-null context and a saved value; an empty saved value
            // falls back to PRIMARY_LANGUAGE.
            val lang = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context!!,  GlobalCodes.APP_LANGUAGE_KEY)!!
            return if(Util.notEmpty(lang)) lang else GlobalCodes.PRIMARY_LANGUAGE
        }
    }
}
