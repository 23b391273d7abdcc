/*
 * Restyles a SizedDrawableTextView as the video-layout switch button in one of two forms: a
 * labelled pill with a leading icon, or a compact icon-only button. Each branch resets every
 * property the other branch sets, so the same view can be flipped between forms repeatedly. A
 * generic equality-based membership check sits alongside.
 */
package com.daltadex.teams.ui.calls.incall

import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.daltadex.scf.commonhead.models.VideoLayoutType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.SizedDrawableTextView
import com.daltadex.teams.util.getDp

fun SizedDrawableTextView.updateSwitchButton(videoLayoutType: VideoLayoutType, text: String, extend: Boolean) {
    if (extend) {
        // Any layout type not listed here falls back to the single-video icon.
        val drawableResourceId = when (videoLayoutType) {
            VideoLayoutType.Grid -> R.drawable.ic_video_layout_equal_regular
            VideoLayoutType.Stack -> R.drawable.ic_video_layout_stack_regular
            VideoLayoutType.Overlay -> R.drawable.ic_video_layout_overlay_regular
            VideoLayoutType.SideBySide -> R.drawable.ic_layout_side_by_side_vertical_regular
            VideoLayoutType.Floating -> R.drawable.ic_picture_in_picture_regular
            VideoLayoutType.Prominent -> R.drawable.ic_video_layout_prominent_regular
            else -> R.drawable.ic_video_layout_single_regular
        }
        this.text = text
        contentDescription = null
        foreground = null
        background = ResourcesCompat.getDrawable(resources, R.drawable.call_layout_switch_background, null)
        setPadding(18.getDp(), 0, 18.getDp(), 0)
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResourceId, 0, 0, 0)
        // Reassigning layoutParams makes the view request a new layout; this assumes the view
        // already has layout params.
        layoutParams.also {
            it.height = 36.getDp()
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = it
        }
    } else {
        // Only Grid and Stack get their own compact icon; every other type shows the focus icon.
        val drawableResourceId = when (videoLayoutType) {
            VideoLayoutType.Grid -> R.drawable.ic_grid_16
            VideoLayoutType.Stack -> R.drawable.ic_stack_20
            else -> R.drawable.ic_focus_16
        }
        this.text = ""
        // The visible label is dropped, so it moves into the spoken description after the layout
        // string and a comma.
        contentDescription = resources.getString(R.string.layout) + ", $text"
        foreground = ResourcesCompat.getDrawable(resources, drawableResourceId, null)
        background = ResourcesCompat.getDrawable(resources, R.drawable.ic_switch_button_background_40, null)
        setPadding(0, 0, 0, 0)
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        layoutParams.also {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = it
        }
    }
}

/**
 * Compares with equals, so 3.isOneOf(1, 3) is true, and an empty argument list always gives false.
 */
fun <T> T.isOneOf(vararg args: T) = args.contains(this)
