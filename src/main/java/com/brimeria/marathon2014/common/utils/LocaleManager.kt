/*
 * Maps between the language keys saved in preferences (PRIMARY_LANGUAGE, SECONDARY_LANGUAGE) and
 * the matching _VALUE locale codes, then applies the chosen locale. setLocale resolves or takes a
 * value, stores its key back, and then sets the default locale and builds a context with that
 * locale.
 */
package com.brimeria.marathon2014.common.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import com.tcs.marathonproduct.common.utils.GlobalCodes

import java.util.Locale

class LocaleManager {
    companion object {
        private fun getLanguage(context: Context) : String? {
            var language = SharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(context, GlobalCodes.APP_LANGUAGE_KEY)
             // An empty saved key gives the primary value when dual support is on and otherwise
             // falls through to the secondary value; the primary key gives the primary value; any
             // key other than the secondary one is returned unchanged; the secondary key gives the
             // secondary value.
             if(Util.isEmpty(language)) {
                 if (GlobalCodes.DUAL_LANGUAGE_SUPPORT) {
                     return GlobalCodes.PRIMARY_LANGUAGE_VALUE
                 }
            } else if(language.equals(GlobalCodes.PRIMARY_LANGUAGE,true)){
                return GlobalCodes.PRIMARY_LANGUAGE_VALUE
            } else if(!language.equals(GlobalCodes.SECONDARY_LANGUAGE,true)){
                return language
            }
            language =  GlobalCodes.SECONDARY_LANGUAGE_VALUE
            return language
        }

        private fun storeLanguage(context: Context, language: String?) {
            // Reverses getLanguage, ignoring case: only the two known values are stored, as their
            // keys; any other value leaves the preference unchanged, and a null language throws at
            // !!.
            val langPref = when(true) {
                (language!!.equals(GlobalCodes.PRIMARY_LANGUAGE_VALUE, true)) -> GlobalCodes.PRIMARY_LANGUAGE
                (language.equals(GlobalCodes.SECONDARY_LANGUAGE_VALUE, true)) -> GlobalCodes.SECONDARY_LANGUAGE
                else -> null
            }

            if (langPref != null) {
                SharedPreferenceManager.saveStringDataInPref(context, GlobalCodes.APP_LANGUAGE_KEY, langPref!!)
            }
        }

        private fun updateLocale(context: Context, language: String?) : Context{
            val locale = Locale(language!!)
            // Locale.setDefault changes the process-wide default; the configuration is copied, so
            // only the returned context carries the new locale.
            Locale.setDefault(locale)
            val resources: Resources = context.getResources()
            val config: Configuration = resources.configuration
            val conf = Configuration(config)
            conf.setLocale(locale)
            val context: Context = context.createConfigurationContext(conf)
            return context
        }

        fun setLocale(context: Context): Context {
            val language = getLanguage(context)
            storeLanguage(context, language)
            return updateLocale(context, language)
        }

        fun setLocale(context: Context, lang: String) {
            val language = lang
            storeLanguage(context, language)
            // The returned context is dropped here, so this overload only stores the key and
            // changes the default locale.
            updateLocale(context, language)
        }
    }
}
