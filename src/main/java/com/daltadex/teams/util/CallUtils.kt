/*
 * Turns phone numbers, including letter-based ones, into dialable characters and opens the system
 * dialer only for numbers that pass a simple format check.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.net.Uri

import com.daltadex.teams.logging.TeamsLogger

import java.util.Locale
import java.util.regex.Pattern

object CallUtils {
    /**
     * Letters map to their keypad digits, digits and + * # stay, and every other character is
     * dropped, so 1-800-FLOWERS becomes 18003569377.
     */
    fun convertToCallNumber(number: String): String =
        number.lowercase(Locale.getDefault()).toCharArray().let { chars ->
            buildString {
                for (char in chars) {
                    when (char) {
                        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '*', '#' -> append(char)
                        'a', 'b', 'c' -> append('2')
                        'd', 'e', 'f' -> append('3')
                        'g', 'h', 'i' -> append('4')
                        'j', 'k', 'l' -> append('5')
                        'm', 'n', 'o' -> append('6')
                        'p', 'q', 'r', 's' -> append('7')
                        't', 'u', 'v' -> append('8')
                        'w', 'x', 'y', 'z' -> append('9')
                    }
                }
            }
        }

    fun navigateToNativeDialerWithoutVoIPSuggestion(activity: Activity, phoneNumber: String) {
        // Whitespace is removed first so spaced numbers pass; the pattern then allows one optional
        // leading + followed only by digits and . , * # -, so letters are rejected and just
        // logged.
        val cleanPhoneNumber = phoneNumber.replace(Regex("\\s"), "")
        val phoneNumberValidator = Pattern.compile("[\\+]?[0-9.,*#-]+").matcher(cleanPhoneNumber)
        if (phoneNumberValidator.matches()) {
            // Uri.encode escapes characters such as # and , before the number goes into the dial
            // intent.
            val actualPhoneNumber = Uri.encode(cleanPhoneNumber)
            activity.startActivitySafely(IntentUtils.getDialIntent(actualPhoneNumber))
        } else {
            TeamsLogger.warn(
                "NativeCall",
                "The provided phone number is not considered valid"
            )
        }
    }
}
