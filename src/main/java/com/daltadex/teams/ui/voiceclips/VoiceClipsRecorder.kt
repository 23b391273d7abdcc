/*
 * Records microphone audio as AAC in MPEG-4 files under a draft folder in the app cache, with a
 * new file for each recording. startRecording releases any previous recorder, builds a new one,
 * creates an unused file, prepares and starts it, then runs the callback. stopRecording stops and
 * always releases. currentRecordingFileName keeps the path of the latest file after stopping.
 */
package com.daltadex.teams.ui.voiceclips

import android.content.Context
import android.media.MediaRecorder

import com.microsoft.intune.mam.client.media.MAMMediaRecorder
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.util.OSUtils

import java.io.File
import java.io.IOException

import kotlin.jvm.Throws

class VoiceClipsRecorder(val context : Context) {

    /**
     * Null when idle; non-null from a successful start until stopRecording.
     */
    var recorder: MediaRecorder? = null

    var currentRecordingFileName: String = ""

    /**
     * Source and format are set before the output file and encoder, and all of them before
     * prepare, as MediaRecorder requires. If prepare or start throws, the recorder is released and
     * nulled, the exception is rethrown and the callback never runs.
     */
    @Throws(IllegalStateException::class, IOException::class)
    fun startRecording(onRecordingStart: () -> Unit){
            recorder?.release()
            // On Android 12 and later the recorder is built with the context.
            recorder = if (OSUtils.hasAndroid12()) {
                MAMMediaRecorder(context)
            } else {
                MAMMediaRecorder()
            }
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC) //set source from microphone
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4) //set format to mp4
                // Set before prepare, so it names the new file even if starting fails.
                currentRecordingFileName = createFile() //create the file for this new voice clip
                setOutputFile(currentRecordingFileName); //save the info about the file on the recorder
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                try {
                    prepare()
                    start()
                } catch (e: Exception) {
                    release()
                    recorder = null
                    throw e
                }
                onRecordingStart()
            }
        }

    @Throws(IllegalStateException::class)
    fun stopRecording(){
        try {
            recorder?.stop()
        } finally {
            recorder?.release()
            recorder = null
        }
    }

    @Throws(IOException::class)
    private fun createFile(): String {
        val cacheDir = context.applicationContext.cacheDir
        val internalPath = cacheDir?.absolutePath + "/" + VOICE_CLIP_FOLDER_NAME + "/"
        var fileName = ""
        var count = 0
        while (fileName.length == 0) {
            if (count == 0) {
                fileName = BASE_FILE_NAME + VOICE_CLIP_EXTENSION
            } else {
                fileName = BASE_FILE_NAME + "-" + count + VOICE_CLIP_EXTENSION
            }
            if (!FileUtils.fileExists(java.io.File(internalPath + fileName))) {
                break
            } else {
                fileName = ""
            }
            count++
        }
        // The folder is made after the name search; a missing folder just means the first name is
        // free.
        File(internalPath).mkdirs()
        File(internalPath + fileName).createNewFile()
        return internalPath + fileName
    }


    companion object{
        val BASE_FILE_NAME = "voice_clip"

        val VOICE_CLIP_FOLDER_NAME = "voice_clip_draft"

        val VOICE_CLIP_EXTENSION =".m4a"
    }

}
