/*
 * Declares 33 constants for streaming controls and texts: start and stop actions, layout choices
 * with their Acc variants, navigation buttons, and provider, destination and link entries.
 * Ordinals follow declaration order, so inserting a constant shifts the ordinal of every constant
 * after it.
 */
package com.daltadex.scf.commonhead.models;

public enum StreamingLocalizationControlType {
    StartLiveStreaming,
    StopLiveStreaming,
    SelectedStreamingLayouts,
    SelectedStreamingLayoutsTip,
    LiveStreamingLayout,
    Change,
    NoSharedContent,
    SharedContent,
    Grid,
    Stack,
    Stage,
    Focus,
    FocusedContentWithActiveSpeaker,
    FocusedContent,
    VideoLayoutGridAcc,
    VideoLayoutStackAcc,
    VideoLayoutFocusAcc,
    ContentLayoutStackAcc,
    ContentLayoutFocusedContentWithActiveSpeakerAcc,
    ContentLayoutFocusedContentAcc,
    LiveStream,
    FollwStageLayoutWhenSynced,
    FollwStageLayoutWhenSyncedTip,
    WhenContentIsBeingShared,
    Back,
    Save,
    Cancel,
    Close,
    StreamingProvider,
    StreamingDestination,
    StreamingLink,
    StreamingLinkCopied,
    SyncLayoutFteDescription
}
