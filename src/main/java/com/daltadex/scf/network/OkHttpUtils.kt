/*
 * Turns a response's Date header into epoch milliseconds as a decimal string, returning an empty
 * string if parsing fails.
 */
package com.daltadex.scf.network

import com.daltadex.teams.logging.TeamsLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Response

class OkHttpUtils {
    companion object {
        fun getTimestampFromResponse(response: Response): String {
            // A missing header becomes the text null, which fails to parse and yields an empty
            // string.
            val dateString = response.header("date").toString()
            return try {
                val format = "EEE, dd MMM yyyy HH:mm:ss Z"
                // Locale.ENGLISH keeps day and month names parseable whatever the device locale.
                val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
                val date: Date? = dateFormat.parse(dateString)
                if (date != null) "${date.time}" else ""
            } catch (e: Throwable) {
                TeamsLogger.error("Mercury", e, "Failed to parse timestamp")
                ""
            }
        }
    }
}
