/*
 * Adds null-tolerant checks and derived properties to shared UI models: visibility and on-state
 * tests, a fallback render info for stream items without one, and a raise-hand button built from a
 * participant's stream flags.
 */
package com.daltadex.scf.extensions

import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.ParticipantStreamInfo
import com.daltadex.scf.commonhead.models.PipItemType
import com.daltadex.scf.commonhead.models.RaiseHandButton
import com.daltadex.scf.commonhead.models.VideoRenderInfo

/**
 * A null control counts as hidden, so callers need no separate null check.
 */
fun Control?.isVisible(): Boolean = this != null && !isHidden
/**
 * A null button yields false, because null never equals On.
 */
fun Button?.isOn(): Boolean = this?.buttonState == ButtonState.On

val MediaStreamItemInfo.renderInfo: VideoRenderInfo
    get() {
        // When render infos exist, the first one is used and the item type is ignored.
        return if (renderInfoList.isNotEmpty()) {
            renderInfoList.first()
        } else {
            // Share and whiteboard items get a placeholder marked as having video, with the
            // RemoteShare ordinal as render id; every other type gets render id -1.
            if (type == PipItemType.RemoteShare || type == PipItemType.Whiteboard) {
                VideoRenderInfo().apply {
                    hasVideo = true
                    renderId = MediaStreamType.RemoteShare.ordinal
                }
            } else {
                VideoRenderInfo().apply {
                    renderId = -1
                }
            }
        }
    }

val ParticipantStreamInfo.raiseHandButton: RaiseHandButton
    get() {
        // Each read builds a new button, so edits to it do not reach the stream info.
        return RaiseHandButton().apply {
            isHidden = !showRaiseHandButton
            isEnabled = raiseHandButtonEnabled
            skinToneCodePoints = raiseHandSkinTone
        }
    }
