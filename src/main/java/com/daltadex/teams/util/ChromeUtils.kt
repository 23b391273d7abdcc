package com.daltadex.teams.util

import com.daltadex.teams.logging.TeamsLogger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ChromeUtils {

    /**
     * Returns the ipv4 host address assigned to the app on ChromeOS, or an empty string on failure
     */
    fun getChromeOsIp(): String {

        //execute "getprop" command to get property of arc.net.ipv4.host_address, the result is the ipv4 address of this app
        val cmd = arrayOf("/system/bin/getprop", "arc.net.ipv4.host_address")
        val pb = ProcessBuilder()
        pb.command(cmd.toList())
        var inputStream: InputStream? = null
        val sb = StringBuilder()
        var inputStreamReader: InputStreamReader? = null
        var br: BufferedReader? = null
        try {
            val process = pb.start()
            inputStream = process.inputStream
            inputStreamReader = InputStreamReader(inputStream)
            br = BufferedReader(inputStreamReader)
            var temp: String?
            while (br.readLine().also { temp = it } != null) {
                sb.append(temp)
            }
            TeamsLogger.info("WebexTeams", "getChromeOsIp, ip addr = $sb")
            // The finally block still runs before this value is returned.
            return sb.toString()
        } catch (e: IOException) {
            TeamsLogger.error("WebexTeams", e, "error getting chromeOS IP address: " + e.message)
        } finally {
            try {
                // All three references point into the same stream chain. They are closed here on
                // both the success and the failure path.
                inputStream?.close()
                inputStreamReader?.close()
                br?.close()
            } catch (e: IOException) {
                TeamsLogger.error("WebexTeams", e, "error closing resources: $inputStream, $inputStreamReader, or $br")
            }
        }

        // Reached only after an IOException from starting or reading the process.
        return ""
    }

}
