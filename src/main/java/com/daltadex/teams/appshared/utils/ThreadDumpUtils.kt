/*
 * Writes the stack traces of all live threads into a text file under a given directory, for
 * attaching to feedback. generateTraceDumpFile builds the path, opens a truncating writer, passes
 * it to generateThreadDump and then closes it. It returns the file, or null if the file could not
 * be opened.
 */
package com.daltadex.teams.appshared.utils

import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.PrintWriter
import java.util.Locale

class ThreadDumpUtils {
    companion object {
        private val TAG = "THREADDUMP"
        val THREAD_DUMP_FILE_NAME = "threaddump.txt"

        fun generateTraceDumpFile(logLocation: File): File? {
            var threadDumpFile: File? = null
            try {
                threadDumpFile = File(
                    logLocation
                        .toString() + File.separator + THREAD_DUMP_FILE_NAME
                )
                // false truncates any earlier dump at this path. Only FileNotFoundException is
                // caught, and null is returned when the file could not be opened.
                val threadDumpWriter = PrintWriter(FileOutputStream(threadDumpFile, false))

                generateThreadDump(threadDumpWriter)

                // Closing flushes the buffered text; PrintWriter records write errors instead of
                // throwing them, so such failures still return the file.
                threadDumpWriter.close()
            } catch (e: FileNotFoundException) {
                TeamsLogger.error("[FEEDBACK_TAG][" + TAG + "]", e, "Error writing to " + THREAD_DUMP_FILE_NAME)
                threadDumpFile = null
            }

            return threadDumpFile
        }

        private fun generateThreadDump(writer: PrintWriter) {
            // A snapshot of live threads; each thread's frames are read again below, so they can
            // differ from this map's values.
            val allStackTraces = Thread.getAllStackTraces()
            val keySet = allStackTraces.keys
            writer.println("Thread dump:")
            writer.println("------------")
            for (thread in keySet) {
                try {
                    // Each block is a header with id, Thread.toString and state, then one line per
                    // frame, then a blank line.
                    writer.println(
                        String.format(
                            Locale.US, "Id: ${thread.id}, $thread ${thread.state}"
                        )
                    )
                    val stackTraceElements = thread.stackTrace
                    for (stackTraceElement in stackTraceElements) {
                        writer.println(stackTraceElement.toString())
                    }
                    writer.println("")
                } catch (t: Throwable) {
                    // if this fails we just do without the issue...
                    TeamsLogger.warn(
                        "[FEEDBACK_TAG][$TAG]",
                        "Failed including stacktrace in feedback because of " + t.localizedMessage
                    )
                    // Catching per thread lets the dump go on past a thread that fails.
                    writer.println("Call stack missing")
                }
            }
            writer.println("")
        }
    }
}
