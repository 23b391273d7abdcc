/*
 * Parses display names in "First Last" or "Last, First" form into first name, last name or "First
 * L." initials, and extracts an e-mail domain. A comma anywhere switches every method to the comma
 * form. getShortName cuts off a trailing " -X", " -T" or " (" suffix before words are split, and
 * getFirstNameLastInitial first turns comma names into "First Last" order, then reuses
 * getFirstName and getLastName.
 */
package com.daltadex.teams.appshared.utils

object NameUtils {

    /**
     * With a comma, the text before the first comma is returned. Otherwise the last
     * space-separated word of the shortened name is returned, so "Ann Lee (guest)" is cut to "Ann
     * Lee" and gives "Lee", while a single word gives "".
     */
    fun getLastName(name: String): String {
        if (name.isEmpty()) {
            return ""
        }
        var lastName = ""
        if (isLastNameFirstFormat(name)) {
            lastName = splitLastNameFirstFormat(name)[0].trim()
        } else {
            val shortName = getShortName(name)
            val parts = shortName.split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size > 1) {
                lastName = parts[parts.size - 1]
            }
        }
        return lastName
    }

    /**
     * Traced example: "Lee, Ann" becomes "Ann Lee", which gives "Ann L."; "Ann" alone gives "Ann".
     */
    fun getFirstNameLastInitial(name: String): String {
        if (name.isEmpty()) {
            return ""
        }
        val fullName = if (isLastNameFirstFormat(name)) {
            getFullNameIfLastFirstFormat(name)
        } else {
            name
        }
        val firstName = getFirstName(fullName)
        val lastName = getLastName(fullName)
        // Char.MIN_VALUE marks that there is no last initial.
        val lastInitial = if (lastName.isNotEmptyOrBlank()) {
            lastName[0]
        } else {
            Char.MIN_VALUE
        }
        return when {
            firstName.isNotEmpty() && lastInitial != Char.MIN_VALUE -> "$firstName $lastInitial."
            firstName.isNotEmpty() && lastInitial == Char.MIN_VALUE -> firstName
            firstName.isEmpty() && lastInitial != Char.MIN_VALUE -> "$lastInitial."
            else -> ""
        }
    }

    private fun isLastNameFirstFormat(name: String): Boolean {
        return name.contains(",")
    }

    private fun splitLastNameFirstFormat(name: String): List<String> {
        return name.trim().split(",")
    }

    private fun getShortName(name: String): String {
        var shortName = name.trim { it <= ' ' }
        var indexX = shortName.indexOf(" -X")
        // A result of 0 or less means not found or at the very start, so only a match after the
        // first character cuts the name.
        if (indexX <= 0) {
            indexX = shortName.indexOf(" -T")
        }
        if (indexX <= 0) {
            indexX = shortName.indexOf(" (")
        }
        if (indexX > 0) {
            shortName = shortName.substring(0, indexX)
        }
        return shortName
    }

    fun getFirstName(name: String?): String {
        if (name.isNullOrEmpty()) {
            return ""
        }
        val firstName = if (isLastNameFirstFormat(name)) {
            // The comma guarantees at least two parts; "Lee," yields "".
            splitLastNameFirstFormat(name)[1].trim()
        } else {
            val shortName = name.trim { it <= ' ' }
            val parts = shortName.split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size > 1) {
                parts[0]
            } else {
                // Only single-word names get the suffix cut; multi-word names take the first word
                // directly.
                getShortName(shortName)
            }
        }
        return firstName
    }

    fun getFullNameIfLastFirstFormat(displayName: String): String {
        return with(splitLastNameFirstFormat(displayName)) {
            // When there is no comma, the name is returned unchanged; any parts after a second
            // comma are dropped.
            if (size >= 2) {
                this[1].trim() + " " + this[0].trim()
            } else {
                displayName
            }
        }
    }

    fun getDomainFromEmail(email: String?): String? {
        if (email == null) {
            return null
        }
        val atIndex = email.indexOf('@') + 1
        return if (atIndex != 0 && atIndex < email.length) {
            email.substring(atIndex)
        } else null
    }
}
