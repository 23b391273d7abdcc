package com.daltadex.teams.appshared.utils

import android.util.Patterns
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.regex.Matcher
import java.util.regex.Pattern

object Strings {

    fun empty(): String = ""

    fun isEmailAddress(s: String?): Boolean = s != null && Patterns.EMAIL_ADDRESS.matcher(s).matches()

    fun sha256(s: String): String {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            // Hashes UTF-8 bytes whatever the platform default charset is. Any failure from lookup
            // or digest is rethrown unchecked.
            val hash = digest.digest(s.toByteArray(Charset.forName("UTF-8")))
            return hexify(hash)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun hexify(hash: ByteArray): String {
        val hexString = StringBuilder()
        for (i in hash.indices) {
            // Masking with 0xff stops negative bytes from sign-extending, so byte -1 becomes "ff"
            // rather than "ffffffff".
            val hex = Integer.toHexString(0xff and hash[i].toInt())
            // Single-digit values are zero-padded so each byte yields exactly two hex digits, e.g.
            // 10 becomes "0a". A SHA-256 digest gives 64 characters.
            if (hex.length == 1) {
                hexString.append('0')
                hexString.append(hex[hex.length - 1])
            } else {
                hexString.append(hex.substring(hex.length - 2))
            }
        }
        return hexString.toString()
    }

    /**
     * A "SIP URI" (Uniform Resource Identifier) is also interchangeably
     * known as a "SIP Address" or just simply a "SIP ID".
     */
    @JvmStatic
    fun isValidSipUri(uri: String): Boolean {
        if (uri.isEmpty()) {
            return false
        }

        // No spaces. No multiple `@` signs.
        var atCount = 0
        var atIndex = 0
        // Counts every '@'. atIndex steps past each hit so indexOf never finds the same one twice.
        while (true) {
            if (uri.indexOf('@', atIndex).also { atIndex = it } == -1) {
                break
            }

            atIndex++
            atCount++
        }

        // @ sign missing or there are multiple @ signs
        if (atCount != 1) {
            return false
        }

        // Kotlin split keeps empty pieces, so "a@" yields an empty domain, which the length check
        // below rejects.
        val parts = uri.split("@").toTypedArray()
        // Multipe occurences of `@` or its just the username or the address
        if (parts.size != 2) {
            return false
        }

        val user = parts[0]
        val domain = parts[1]

        // check user
        if (user.length > 47) {
            return false
        }

        // The user part may hold only letters and digits (any Unicode ones, per
        // Character.isLetterOrDigit) and the listed punctuation.
        for (atLoc1 in user.indices) {
            val ch234 = user[atLoc1]
            if (!Character.isLetterOrDigit(ch234) && "!$%&*_+~-=?\\`,./'".indexOf(ch234) == -1) {
                return false
            }
        }

        // Check domain
        if ((domain.length < 2) ||
            (domain.startsWith("-") || domain.endsWith("-")) ||
            domain.startsWith(".")
        ) {
            return false
        }

        for (atLoc1 in domain.indices) {
            val ch234 = domain[atLoc1]
            if (!Character.isLetterOrDigit(ch234) && "-.".indexOf(ch234) == -1) {
                return false
            }

            // eliminate ".." in the domain
            if (ch234 == '.' && (atLoc1 + 1) < domain.length && domain[atLoc1 + 1] == '.') {
                return false
            }
        }
        return true
    }

    fun isPhoneNumber(number: String): Boolean {
        return Patterns.PHONE.matcher(number).matches()
    }

    /**
     * Returns the same string but if it's null we replace it by the empty string
     * @receiver The string which might be null
     * @return The same string unless it's null and then the empty string
     */
    fun String?.orEmpty(): String {
        return this ?: empty()
    }

    /**
     *
     * Return the Unicode equivalent text for a Unicode hex value
     * -------------------
     *
     * @param unicode unicode Int value.
     * @return String emoji Text equivalent of Unicode value.
     */
    fun emoJiFromUnicode(unicode: Int): String {
        // Code points above 0xFFFF become a surrogate pair. An invalid code point makes
        // Character.toChars throw IllegalArgumentException.
        return String(Character.toChars(unicode))
    }

    /**
     * The base and modifier code points are joined in that order, and both must be valid code
     * points.
     */
    fun emoJiFromUnicode(unicode: Int, modifier: Int): String {
        return String(
            Character.toChars(unicode) +
                Character.toChars(modifier)
        )
    }

    /**
     * Hides the given string for security, in a loggable form.
     * @param s The text to hide
     * @return
     * = "" for empty or blank strings
     * = "a***(1)" for 1 character strings
     * = "ab***(3)" for strings of length 2 or more.
     */
    fun hideString(s: String): String {
        // Only the first two characters and the length survive, so "secret" gives "se***(6)".
        return if (s.isEmptyOrBlank()) "" else {
            val prefix = StringBuilder()
            if (s.length == 1) {
                prefix.append(s[0])
            } else {
                prefix.append(s.subSequence(0, 2))
            }
            prefix.append("***").append("(").append(s.length).append(")").toString()
        }
    }

    /**
     * Replaces non-whitespace characters with [replacement]
     * @param name Name to be sanitized
     * @param replacement Text used to replace each character of the actual name
     * @return "name" with all non-whitespace characters replaced with replacement. If name is null, an "empty" string is returned
     */
    fun sanitizeName(name: String?, replacement: String = "*"): String {
        name?.let {
            // Whitespace stays, so word breaks remain visible: "Ann Lee" becomes "*** ***". A
            // multi-character replacement lengthens the result for every character.
            return it.replace("\\S".toRegex(), replacement)
        }
        return empty()
    }

    /**
     * Replaces email address and phones in [s] with asterisks and xe.
     * @param s Text to be sanitized
     * @return Sanitized [s]
     */
    fun sanitizePII(s: String): String {
        // Emails are masked first, so digits inside an address become '*' and the phone pattern no
        // longer sees them.
        val emailSanitizedText = sanitizePIIHelper(Patterns.EMAIL_ADDRESS, s, "*")
        return sanitizePIIHelper(Patterns.PHONE, emailSanitizedText, "x")
    }

    /**
     * Sanitize [text] based on the value of [pattern] with [replacementText]
     * @param pattern: Pattern to be used for sanitization
     * @param text: Text to be sanitized
     * @param replacementText: Replacement text for the matched pattern
     * @return Sanitized [text]
     */
    private fun sanitizePIIHelper(pattern: Pattern, text: String, replacementText: String): String {
        val matcher: Matcher = pattern.matcher(text)
        val sanitizedText = if (matcher.matches()) {
            var sanitizedText = text
            // A whole-text match becomes one run as long as the text, so a 9-character email turns
            // into nine '*'.
            sanitizedText = matcher.replaceAll(replacementText.repeat(sanitizedText.length))
            sanitizedText
        } else {
            var sanitizedText = text
            while (matcher.find()) {
                val matchStart: Int = matcher.start()
                val matchEnd: Int = matcher.end()
                // The matcher scans the original text while sanitizedText changes. Each
                // replacement has the match's length, so later match offsets still line up.
                sanitizedText = sanitizedText.replaceRange(
                    range = matchStart until matchEnd,
                    replacement = replacementText.repeat(n = matchEnd - matchStart)
                )
            }
            sanitizedText
        }
        return sanitizedText
    }
}
