/*
 * Extension helpers on String convert between char indices and UTF-8 byte offsets, cut text to a
 * UTF-8 byte budget, find letters, hash, test for blanks, format tolerantly and gzip-then-Base64
 * encode. The functions share no state except the private regex used by safeFormat, and
 * Strings.hideString relies on isEmptyOrBlank.
 */
@file:JvmName("StringsKt")

package com.daltadex.teams.appshared.utils

import android.text.Editable
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.zip.GZIPOutputStream

fun String?.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

/**
 * Maps a UTF-8 byte offset to the index of the char holding that byte by decoding bytes 0..offset
 * inclusive and subtracting one, so "aé" with offset 2 decodes "aé" and gives 1; offsets past the
 * last byte give the full length.
 */
fun String.offsetByUtf8(offset: Int): Int {
    if (isEmpty() || offset < 0) {
        return 0
    }

    val aChar = this.encodeToByteArray()
    if (offset >= aChar.size) {
        return length
    }

    return String(aChar.sliceArray(0..offset)).length - 1
}

/**
 * Counts the UTF-8 bytes before char index offset; substring throws if offset is outside
 * 0..length.
 */
fun String.utf8Offset(offset: Int): Int {
    val sub = this.substring(0, offset)
    return sub.toByteArray(charset = Charsets.UTF_8).size
}

/**
 * Appends chars while the running UTF-8 byte total stays within length, so "aé" with length 2
 * keeps only "a" because é adds 2 bytes for a total of 3.
 */
fun String.utf8Truncate(length: Int): String {
    var count = 0
    val buffer = StringBuffer(length)
    for (ptr in indices) {
        val character = this[ptr]

        count += when {
            character <= '\u007F' -> 1
            character <= '\u07FF' -> 2
            character <= '\uD7FF' -> 3
            // A high surrogate is charged all 4 bytes of its pair and the low surrogate 0, so a
            // pair is kept or dropped whole.
            character <= '\uDBFF' -> 4 // Surrogate character
            character <= '\uDFFF' -> 0 // Surrogate character
            character <= '\uFFFF' -> 3
            else -> 0
        }

        if (count > length) {
            break
        }
        buffer.append(character)
    }

    return buffer.toString()
}

fun String.containsLetters(): Boolean {
    var hasCharacter = false
    var nextCodePoint: Int
    var i = 0
    while (i < length) {
        nextCodePoint = codePointAt(i)
        if (Character.isLetter(nextCodePoint)) {
            hasCharacter = true
            break
        }
        i += Character.charCount(nextCodePoint)
    }

    return hasCharacter
}

@Throws(NoSuchAlgorithmException::class)
fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(this.toByteArray(Charsets.UTF_8))
    // BigInteger drops leading zero digits, so padStart restores the 32-digit width.
    return BigInteger(1, digest).toString(16).padStart(32, '0')
}
fun String.isEmptyOrBlank(): Boolean = isEmpty() || isBlank()
fun String.isNotEmptyOrBlank(): Boolean = !isEmptyOrBlank()

private val validPattern = "%(?!(\\d+\\$|<)?[-#+0,(]*\\d*(\\.\\d+)?[bBcCdeEfgGhHnosStTxX])".toRegex()

/**
 * Escapes each '%' that does not start a format specifier (optional index, flags, width and
 * precision, then a listed conversion letter), so "50% off %s" is formatted as "50%% off %s"
 * instead of throwing.
 */
fun String.safeFormat(vararg args: Any?): String = String.format(validPattern.replace(this, "%%"), *args)

/**
 * Compresses string using @GZIP algorithm and then encodes using @Base64.
 *
 * @return String - Compressed & Encoded string
 */
fun String.compressAndEncode(): String {
    // The use block closes the writer, which finishes the gzip stream before os is read; NO_WRAP
    // keeps the result on one line.
    val os = ByteArrayOutputStream()
    GZIPOutputStream(os).bufferedWriter(Charsets.UTF_8).use { it.write(this) }
    return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP)
}
