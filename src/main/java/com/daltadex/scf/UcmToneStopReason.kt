package com.daltadex.scf

/**
 * Why a tone stopped, reported back through CoreFramework.setUCMToneStopReason.
 */
enum class UcmToneStopReason {
    eNormalCompletion,
    eClientStopped,
    eIgnore
}
