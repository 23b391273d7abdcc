package com.daltadex.teams.util

import android.os.Process
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This class logs breadcrumb messages to a per-process file
 *
 * @property directory the directory for the breadcrumb.log.pid file
 * @property pid the pid used in the file name
 * @property dispatcher defaults to Dispatchers.IO
 */
class BreadcrumbLogger(
    val directory: String,
    val pid: Int,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private var file: File? = null
    private val scope = CoroutineScope(dispatcher)
    /**
     * Writes launch on the same dispatcher and can take the lock before init sets the file. While
     * it is still null, those messages are dropped.
     */
    private val mutex = Mutex()

    init {
        scope.launch {
            mutex.withLock {
                // For example, pid 1234 gives "breadcrumb.log.1234" in the directory.
                val breadcrumb = File("$directory/breadcrumb.log.$pid")
                breadcrumb.createNewFile()
                breadcrumb.setWritable(true)
                file = breadcrumb
            }
        }
    }

    /**
     * Write the message to the breadcrumb.log.pid file with the current timestamp
     *
     * @param message The message to write
     */
    fun write(message: String) {
        scope.launch {
            mutex.withLock {
                // SimpleDateFormat is not thread-safe, so each write builds its own. Times are UTC
                // with no zone suffix.
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                file?.appendText("${dateFormatter.format(Date())}: $message\n")
            }
        }
    }

    companion object {
        /**
         * Read the breadcrumb log file for the specified pid
         *
         * @param directory the directory to look for the file
         * @param pid the pid whose file to read
         */
        @Throws(FileNotFoundException::class)
        fun read(directory: String, pid: Int): String {
            val file = File("$directory/breadcrumb.log.$pid")
            // A missing file yields an empty string instead of an exception.
            return if (file.exists()) {
                file.readText()
            } else {
                ""
            }
        }

        /**
         * Remove all previously created breadcrumb log files, except for the current pid
         *
         * @param directory the directory to look for the files to remove
         */
        fun removeOldFiles(directory: String) {
            val myPid = Process.myPid().toString()
            // list() returns null when the directory is missing, and then nothing is deleted.
            File(directory).list()?.forEach {
                if (it.contains("breadcrumb.log") && it != "breadcrumb.log.$myPid") {
                    File("$directory/$it").delete()
                }
            }
        }
    }
}
