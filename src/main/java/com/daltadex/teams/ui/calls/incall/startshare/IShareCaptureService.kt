package com.daltadex.teams.ui.calls.incall.startshare

import android.os.Bundle
import android.view.TextureView
import android.view.View

/**
 * A source of shared content frames (a file or the camera) that the share content service drives:
 * it sets the share input up, starts, pauses, resumes and stops the capture, and describes what is
 * shared.
 */
interface IShareCaptureService {
    /** The arguments the share was started with. */
    val shareContentArgs: Bundle?

    fun setupShareFileInput()

    fun startCapture()

    fun stopCapture()

    fun resumeCapture()

    fun pauseCapture()

    /** A short text naming what is shared. */
    fun getSummary(): String

    /** Binds the capture to the view that shows the shared content and its annotation layer. */
    fun initView(view: View, annotationView: TextureView?) {}

    fun viewDestroyed() {}

    /** Takes one captured frame; sources that render their own frames ignore it. */
    fun setFrameData(frame: Frame) {}
}
