package com.daltadex.teams.util

import android.content.Context

import com.daltadex.teams.R

import java.util.concurrent.TimeUnit

class MeetingsRecordingsUtils {

    companion object {
        /**
         * @param durationMillis the duration, in milliseconds.
         *
         * @return the duration, in minutes, rounded UP to the nearest integer.
         */
        private fun getRoundedDurationMinutes(durationMillis: Long): Long {
            val roundingThresholdSeconds = 60L
            // Integer division drops leftover milliseconds. For example, 60,500 ms is 60 s, which
            // is exact, so it gives 1 minute.
            val durationSeconds = durationMillis / 1000
            // For example, 61,000 ms is 61 s, giving toMinutes 1 + 1 = 2 minutes. 120,000 ms gives
            // exactly 2, and 0 gives 0.
            return if (durationSeconds % roundingThresholdSeconds == 0L) {
                TimeUnit.MILLISECONDS.toMinutes(durationMillis)
            } else {
                TimeUnit.MILLISECONDS.toMinutes(durationMillis) + 1
            }
        }

        /**
         * Provides a String representative of the recording duration for display to the user.
         *
         * @param durationMillis the duration, in milliseconds.
         *
         * @return the formatted String for display.
         */
        fun getDurationStringFromMillis(context: Context, durationMillis: Long): String {
            return context.getString(R.string.recording_duration_minutes,
                getRoundedDurationMinutes(durationMillis).toString())
        }

        /**
         * Provides a String representative of the recording duration for display to the user.
         *
         * @param durationSeconds the duration, in seconds.
         *
         * @return the formatted String for display.
         */
        fun getDurationStringFromSeconds(context: Context, durationSeconds: Long): String {
            // Seconds are converted so the same rounding applies. For example, 90 s gives 2
            // minutes.
            return getDurationStringFromMillis(context, (durationSeconds * 1000))
        }

        /**
         * Provides a String representative of the recording duration for display to the user.
         *
         * @param durationMinutes the duration, in minutes.
         *
         * @return the formatted String for display.
         */
        fun getDurationStringFromMinutes(context: Context, durationMinutes: Long): String {
            // Minutes are shown as given, with no rounding or conversion.
            return context.getString(R.string.recording_duration_minutes, durationMinutes.toString())
        }
    }
}
