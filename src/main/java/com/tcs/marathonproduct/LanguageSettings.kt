/*
 * Holds language options that can only be built through the nested Builder, because the
 * constructor is private.
 */
package com.tcs.marathonproduct

class LanguageSettings private constructor() {
    var dualLanguageSupported = false
        private set
    private lateinit var defaultLanguageValue: String


    /**
     * Throws UninitializedPropertyAccessException if setSecondaryLanguage was never called,
     * because the backing field is lateinit.
     */
    fun getSeconaryLanguage(): String {
        return defaultLanguageValue
    }


    class Builder {
        private val settings : LanguageSettings =LanguageSettings()

        fun build(): LanguageSettings {
            return settings
        }

        fun setDualLanguageSupported(mDualLanguageSupported: Boolean): Builder {
            settings.dualLanguageSupported = mDualLanguageSupported
            return this
        }

        fun setSecondaryLanguage(languageValue: String?):Builder{
            // Passing null throws NullPointerException here because of the !! operator.
            settings.defaultLanguageValue = languageValue!!;
            return this
        }
    }
}
