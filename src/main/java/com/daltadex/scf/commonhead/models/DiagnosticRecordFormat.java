/*
 * Lists the three formats a diagnostic record can take.
 */
package com.daltadex.scf.commonhead.models;

/**
 * SCF DiagnosticRecordFormat
 *
 */
public enum DiagnosticRecordFormat {
  DRFPlainText,
  DRFUrlLink,
  DRFLargeText,
}
