/*
 * Holds an email and password, and checks formats: the email against Android's EMAIL_ADDRESS
 * pattern, and a password against PASSWORD_PATTERN.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

import android.util.Patterns
import java.util.regex.Matcher
import java.util.regex.Pattern

class LoginUser(val email: String, val password: String) {

    fun isEmailValid(): Boolean {
        return Patterns.EMAIL_ADDRESS
                .matcher(email).matches()
    }

    companion object {
        /**
         * Needs eight or more characters with an uppercase letter, a lowercase letter, a digit and
         * a non-word character; "Abcdef1!" matches, "abcdef1!" does not.
         */
        const val PASSWORD_PATTERN =
            "^(?=.*[A-Z])(?=.*\\W)(?=.*[0-9])(?=.*[a-z]).{8,}\$"
    }

    /**
     * Checks the argument, not the password property.
     */
    fun isPasswordValid(password: String): Boolean {
        // The escaped copies are not used; the pattern is matched against the original password
        if (password.contains('\\')) password.replace("\\", "\\\\")
        if (password.contains('\'')) password.replace("'", "\\'")
        val pattern: Pattern
        var matcher: Matcher
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)
        return matcher.matches()
    }
}
