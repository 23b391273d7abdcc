package com.daltadex.scf.network

import android.app.Application
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetryingDnsTest {
    private val address = InetAddress.getByAddress("core.test", byteArrayOf(10, 0, 0, 1))

    private class FlakyDns(private val failures: Int, private val answer: InetAddress) : Dns {
        var lookups = 0
        override fun lookup(hostname: String): List<InetAddress> {
            if (++lookups <= failures) throw UnknownHostException(hostname)
            return listOf(answer)
        }
    }

    @Test
    fun failedLookupsAreRetried() {
        val dns = FlakyDns(failures = 2, answer = address)

        assertEquals(listOf(address), RetryingDns(dns, retries = 5, wait = 0).lookup("core.test"))
        assertEquals(3, dns.lookups)
    }

    @Test(expected = UnknownHostException::class)
    fun lookupGivesUpAfterTheLastRetry() {
        val dns = FlakyDns(failures = 3, answer = address)
        try {
            RetryingDns(dns, retries = 3, wait = 0).lookup("core.test")
        } finally {
            assertEquals(3, dns.lookups)
        }
    }
}
