@file:JvmName("AppGlideModuleKt")

package com.daltadex.teams.appshared.ui

import com.daltadex.scf.commonhead.models.Image
import java.io.IOException
import java.security.MessageDigest

/**
 * Creates a sha256 Digest for this [Image]'s raw image data.
 *
 * If [rawImageData] is null, an empty [ByteArray] is returned.
 *
 * @return a sha256 digest for this [rawImageData]
 */
fun Image.sha256(): ByteArray {
    // A null buffer gives an empty digest rather than an exception.
    if (rawImageData == null) return byteArrayOf()

    val digester = MessageDigest.getInstance("SHA-256")
    // Rewind so the digest covers the buffer from position zero. Update reads the buffer up to its
    // limit, so later readers find it at the limit.
    rawImageData.rewind()
    @Suppress("BlockingMethodInNonBlockingContext")
    digester.update(rawImageData)
    return digester.digest()
}

/**
 * Represents this byte array as a hex string
 */
@Throws(IOException::class)
fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }
