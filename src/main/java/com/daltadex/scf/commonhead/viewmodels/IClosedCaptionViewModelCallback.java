/*
 * Defines a listener for closed-caption events, with one empty default hook per event and a
 * matching ...Native default method that wraps that hook in call logging and timing. An
 * implementer overrides only the hooks it needs, and any hook left alone does nothing. Each
 * ...Native method first logs the call with its parameter labels and values under the tag
 * "IClosedCaptionViewModel". It then records a start time, dispatches to the plain hook through
 * this, and in a finally block logs the elapsed milliseconds with a null return value. No state is
 * held, so the methods may be called in any order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.scf.commonhead.models.CaptionsAndHighlightsBarInfo;
import com.daltadex.scf.commonhead.models.EmptyViewInfo;
import com.daltadex.scf.commonhead.models.HighlightItem;
import com.daltadex.scf.commonhead.models.ManualHighlight;
import com.daltadex.scf.commonhead.models.TranscriptionItem;
import com.daltadex.scf.commonhead.models.TranslationInfo;

import java.util.List;

/**
 * Every method here has a body, so the interface has no abstract method and cannot be the target
 * of a lambda; implementers are classes that override some of the hooks.
 */
public interface IClosedCaptionViewModelCallback {
  /**
   * Independent of onTranscriptionUpdatedEx: each has its own ...Native wrapper and neither calls
   * the other, so overriding one does not receive calls routed through the other's wrapper.
   */
  default void onTranscriptionUpdated(final String transcription, final String speakerLabel) {
  }
  
  default void onTranscriptionUpdatedEx(final List<TranscriptionItem> items) {
  }
  
  default void onCaptionAdded(final CaptionItem captionItem) {
  }
  
  default void onHighlightAdded(final HighlightItem highlightItem) {
  }
  
  default void onManualHighlightEvent(final ManualHighlight manualHighlight) {
  }
  
  /**
   * The flag arrives as a primitive here; only its ...Native wrapper boxes it, and only for the
   * log array.
   */
  default void onClosedCaptionsStateChanged(final boolean on) {
  }
  
  default void onBarInfoUpdated(final CaptionsAndHighlightsBarInfo captionsAndHighlightsBarInfo) {
  }
  
  default void onTranslationInfoChanged(final TranslationInfo translationInfo) {
  }
  
  default void onWebexAssistantControlAbilityChanged(final boolean shouldShow) {
  }
  
  default void onHighlightsEmptyViewInfoChanged(final EmptyViewInfo emptyViewInfo) {
  }
  
  /**
   * Hooks with no parameters, like this one, are logged by their wrappers with empty label and
   * value arrays.
   */
  default void onSaveTranscriptChanged() {
  }
  
  default void onWebexAssistantStatusChanged(final boolean isOpen) {
  }
  
  default void onClosedCaptionCacheCleared() {
  }
  
  default void onParticipantNameEditedChanged() {
  }
  
  default void onShouldShowOnScreenChanged(final boolean onScreen) {
  }
  
  /**
   * The logged method name drops the Native suffix, so log entries carry the hook name
   * onTranscriptionUpdated rather than this wrapper's name.
   */
  default void onTranscriptionUpdatedNative(final String transcription, final String speakerLabel) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onTranscriptionUpdated", new String[] { "transcription", "speakerLabel" }, new Object[] { transcription, speakerLabel });
    // Taken after logFunctionCall returns, so the duration logged later covers only the hook
    // itself; a hook that runs for 12 ms is logged with 12.
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onTranscriptionUpdated(transcription, speakerLabel);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onTranscriptionUpdated", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onTranscriptionUpdatedExNative(final List<TranscriptionItem> items) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onTranscriptionUpdatedEx", new String[] { "items" }, new Object[] { items });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onTranscriptionUpdatedEx(items);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onTranscriptionUpdatedEx", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onCaptionAddedNative(final CaptionItem captionItem) {
    // The parameter is logged under the label "item", not its Java name, so log searches must use
    // that label; the manual-highlight and bar-info wrappers below use their own short labels the
    // same way.
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onCaptionAdded", new String[] { "item" }, new Object[] { captionItem });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onCaptionAdded(captionItem);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onCaptionAdded", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onHighlightAddedNative(final HighlightItem highlightItem) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onHighlightAdded", new String[] { "item" }, new Object[] { highlightItem });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onHighlightAdded(highlightItem);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onHighlightAdded", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  /**
   * Logged under the label "highlight" even though the value is a ManualHighlight.
   */
  default void onManualHighlightEventNative(final ManualHighlight manualHighlight) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onManualHighlightEvent", new String[] { "highlight" }, new Object[] { manualHighlight });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onManualHighlightEvent(manualHighlight);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onManualHighlightEvent", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onClosedCaptionsStateChangedNative(final boolean on) {
    // on is autoboxed to a Boolean to fit the Object array; the same happens for shouldShow,
    // isOpen and onScreen below.
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onClosedCaptionsStateChanged", new String[] { "on" }, new Object[] { on });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onClosedCaptionsStateChanged(on);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onClosedCaptionsStateChanged", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onBarInfoUpdatedNative(final CaptionsAndHighlightsBarInfo captionsAndHighlightsBarInfo) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onBarInfoUpdated", new String[] { "barInfo" }, new Object[] { captionsAndHighlightsBarInfo });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onBarInfoUpdated(captionsAndHighlightsBarInfo);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onBarInfoUpdated", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onTranslationInfoChangedNative(final TranslationInfo translationInfo) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onTranslationInfoChanged", new String[] { "info" }, new Object[] { translationInfo });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onTranslationInfoChanged(translationInfo);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onTranslationInfoChanged", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onWebexAssistantControlAbilityChangedNative(final boolean shouldShow) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onWebexAssistantControlAbilityChanged", new String[] { "shouldShow" }, new Object[] { shouldShow });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onWebexAssistantControlAbilityChanged(shouldShow);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onWebexAssistantControlAbilityChanged", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onHighlightsEmptyViewInfoChangedNative(final EmptyViewInfo emptyViewInfo) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onHighlightsEmptyViewInfoChanged", new String[] { "emptyViewInfo" }, new Object[] { emptyViewInfo });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onHighlightsEmptyViewInfoChanged(emptyViewInfo);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onHighlightsEmptyViewInfoChanged", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onSaveTranscriptChangedNative() {
    // new String[0] and new Object[0] mean no parameters; the log helper receives two empty arrays
    // of equal length.
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onSaveTranscriptChanged", new String[0], new Object[0]);
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onSaveTranscriptChanged();
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onSaveTranscriptChanged", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onWebexAssistantStatusChangedNative(final boolean isOpen) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onWebexAssistantStatusChanged", new String[] { "isOpen" }, new Object[] { isOpen });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onWebexAssistantStatusChanged(isOpen);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onWebexAssistantStatusChanged", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  /**
   * Carries no data, so an implementer learns only that the event happened.
   */
  default void onClosedCaptionCacheClearedNative() {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onClosedCaptionCacheCleared", new String[0], new Object[0]);
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onClosedCaptionCacheCleared();
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onClosedCaptionCacheCleared", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  default void onParticipantNameEditedChangedNative() {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onParticipantNameEditedChanged", new String[0], new Object[0]);
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onParticipantNameEditedChanged();
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onParticipantNameEditedChanged", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
  
  /**
   * Follows the same log, time, dispatch and log order as every wrapper above, so a new hook added
   * here needs a wrapper built the same way to keep its call and return entries paired.
   */
  default void onShouldShowOnScreenChangedNative(final boolean onScreen) {
    LogHelper.logFunctionCall("IClosedCaptionViewModel", "onShouldShowOnScreenChanged", new String[] { "onScreen" }, new Object[] { onScreen });
    final long currentTimeMillis = System.currentTimeMillis();
    try {
      this.onShouldShowOnScreenChanged(onScreen);
    }
    finally {
      LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onShouldShowOnScreenChanged", System.currentTimeMillis() - currentTimeMillis, null);
    }
  }
}
