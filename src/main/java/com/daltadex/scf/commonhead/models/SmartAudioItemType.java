/*
 * Lists the kinds of SmartAudio item; the first constant is SmartAudioItem's default.
 */
package com.daltadex.scf.commonhead.models;

public enum SmartAudioItemType {
    Optimize,
    Original,
    BNRLegacy,
    MusicLegacy,
    NoiseRemoval,
    OptimizeForMyVoice,
    Music,
}
