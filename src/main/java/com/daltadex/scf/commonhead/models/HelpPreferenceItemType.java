package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Unknown is first, so it is the default of the
 * models that hold this type.
 * HelpSettingsAdapter uses ordinal() as the view type and values()[viewType] to map it back.
 */
public enum HelpPreferenceItemType {
    Unknown,
    GetHelp,
    HealthChecker,
    PlayStoreRating,
    JoinWebexCommunity,
    RecordAudioDump,
    DebugOptionsHead,
    GenerateDeeplink,
    TraceLevelLog,
    DeleteAccount
}
