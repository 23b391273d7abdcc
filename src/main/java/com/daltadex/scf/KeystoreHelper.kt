package com.daltadex.scf

import java.security.KeyStore
import java.security.cert.X509Certificate

object KeystoreHelper {

    @JvmStatic
    /**
     * Returns list of the Certs in binary format
     */
    fun getCertificateList(): List<ByteArray> {
        var certList = mutableListOf<ByteArray>()
        // Any failure is printed and returns the certificates collected so far, which may be none.
        try {
            val kStore = KeyStore.getInstance("AndroidCAStore")
                    ?: return certList


            kStore.load(null)
            // Loading populates the store with the trusted certificates
            for (aliases in kStore.aliases()) {
                val cert = kStore.getCertificate(aliases)
                // Entries that are not X.509 are skipped; encoded yields the DER bytes.
                if (cert is X509Certificate) {
                    certList.add(cert.encoded)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return certList
    }
}
