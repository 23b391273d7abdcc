/*
 * Decrypts push payloads that arrive as compact JWE strings, using a shared symmetric key.
 */
package com.daltadex.teams.util

import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.crypto.DirectDecrypter
import com.nimbusds.jose.jwk.OctetSequenceKey
import com.nimbusds.jose.util.Base64URL
import com.daltadex.teams.logging.TeamsLogger

object CryptoUtils {

    /**
     * Parses the JWE, builds an octet key from the base64url key text and decrypts directly with
     * it. Any exception is logged and becomes an empty string, which callers must treat as
     * failure.
     */
    fun decryptPushPayloadWithOct(
        payload: String,
        decryptionKey: String
    ): String {
        TeamsLogger.debug("Utils", "decrypt ucm push payload")
        return try {
            val jweObject = JWEObject.parse(payload)
            val octetSequenceKey = OctetSequenceKey.Builder(Base64URL(decryptionKey)).build()
            val decrypter = DirectDecrypter(octetSequenceKey)
            jweObject.decrypt(decrypter)
            jweObject.payload.toString()
        } catch (exception: Exception) {
            TeamsLogger.error("Utils", exception, "decryption push payload error")
            ""
        }
    }
}
