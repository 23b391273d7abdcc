package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); None is first, so it is the default of the
 * models that hold this type.
 * VideoItemInfo maps every constant in an exhaustive when; a new constant needs a branch there.
 */
public enum IndicatorType {
    None,
    NoAudio,
    AudioMuted,
    AudioHardMuted,
    AudioSpeaking,
    Sharing,
    SignLanguageInterpreter,
    SignLanguageSubscriber
}
