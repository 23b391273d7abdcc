package com.daltadex.scf.commonhead.models;

/**
 * Closed caption sections
 */
public enum ClosedCaptionSectionType {
  /** Default value */
  Unknown, /** Closed caption toggle section */
  /**
   * Unknown is declared first, so code that takes values()[0] as the default of this enum gets
   * Unknown.
   */
  ClosedCaptionToggle, /** Spoken captions */
  Spoken, /** Translated captions */
  Translated, /** Caption highlights */
  CaptionHighlight
}
