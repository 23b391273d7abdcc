/*
 * Wraps another Dns resolver and repeats failed lookups. Each UnknownHostException is logged,
 * counted and followed by a pause of wait milliseconds; the first successful result is returned,
 * and after retries failures a new UnknownHostException is thrown. With the defaults that is at
 * most five lookups and about five seconds of sleeping.
 */
package com.daltadex.scf.network

import com.daltadex.teams.logging.TeamsLogger
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import okhttp3.Dns

/**
 * Retries DNS lookup in case of an exception.
 */
class RetryingDns(private val dns: Dns = Dns.SYSTEM, private val retries: Int = 5, private val wait: Long = 1000) :
    Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        var i = 0
        var error = true
        var result: List<InetAddress> = ArrayList()
        // If retries is zero or negative, no lookup runs and the method throws at once.
        while (error && i < retries) {
            // Only UnknownHostException is retried; any other exception from the delegate
            // propagates immediately.
            try {
                result = dns.lookup(hostname)
                error = false
            } catch (e: UnknownHostException) {
                i += 1
                TeamsLogger.warn(
                    "RetryingDns", "Failed lookup (attempt: $i/$retries). $e"
                )
                if (wait != 0L) {
                    // The pause also follows the last failed attempt and blocks the calling
                    // thread.
                    Thread.sleep(wait)
                }
            }
        }
        if (error) {
            throw UnknownHostException("Failed to lookup hostname")
        }
        return result
    }
}
