package com.daltadex.teams.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    /** Buffer size during processing . */
    private const val BUFFER_SIZE = 8192

    /**
     * Compress all files and folders under given directory (including sub directories)
     * into a zip file.
     * @param directory Directory with files to compress
     * @param zip File to place compressed output
     * @return True if directory was compressed successfully
     */
    fun zipDirectory(directory: File, zip: File): Boolean {
        return try {
            val zos: ZipOutputStream = ZipOutputStream(FileOutputStream(zip))
            zos.use { zipRecursive(directory, directory, zos) }
            true
        } catch (E: IOException) {
            false
        }
    }

    private fun zipRecursive(
            directory: File,
            base: File,
            zipOutputStream: ZipOutputStream
    ) {
        val files = directory.listFiles() ?: throw IOException("Cannot list " + directory.path)
        val readBuffer = ByteArray(BUFFER_SIZE)
        var bytesIn = 0
        // listFiles() returns null if the directory cannot be listed; that is reported
        // as an IOException, which the catch in zipDirectory handles.
        for (i in files.indices) {
            if (files[i].isDirectory) {
                // The same base is passed down so entry names stay relative to the top directory;
                // directories get no entry of their own.
                zipRecursive(files[i], base, zipOutputStream)
            } else {
                val fileInputStream = FileInputStream(files[i])
                try {
                    // The +1 drops the separator after base, e.g. base "/a/logs" and file
                    // "/a/logs/x/y.txt" give "x/y.txt".
                    val entry = ZipEntry(files[i].path.substring(base.path.length + 1))
                    entry.time = files[i].lastModified()
                    zipOutputStream.putNextEntry(entry)
                    while (fileInputStream.read(readBuffer).also { bytesIn = it } != -1) {
                        zipOutputStream.write(readBuffer, 0, bytesIn)
                    }
                } finally {
                    fileInputStream.close()
                }
            }
        }
    }
}
