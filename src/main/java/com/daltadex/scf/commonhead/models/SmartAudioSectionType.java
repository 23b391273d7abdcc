/*
 * Names the kinds of SmartAudio section; the first constant is SmartAudioSectionInfo's default.
 */
package com.daltadex.scf.commonhead.models;

public enum SmartAudioSectionType {
    AboutSmartAudio,
    BNRLegacy,
    MusicLegacy,
    Microphone,
    External,
}
