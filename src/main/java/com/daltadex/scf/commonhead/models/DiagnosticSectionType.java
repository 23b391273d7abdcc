/*
 * Enumerates fifteen diagnostic section kinds, grouped by prefix into general, configuration,
 * statistics and performance areas, with each statistics kind split into a general and dynamic
 * pair.
 */
package com.daltadex.scf.commonhead.models;

/**
 * SCF DiagnosticSectionType
 *
 */
public enum DiagnosticSectionType {
  DSTGeneralOverAll,
  DSTGeneralVDI,
  DSTConfigurationCallingWebex,
  DSTConfigurationAdvancedCalling,
  DSTConfigurationCallingVoiceMail,
  DSTConfigurationDevicePairing,
  DSTConfigurationMeeting,
  DSTStatisticsAudioGeneral,
  DSTStatisticsAudioDynamic,
  DSTStatisticsVideoGeneral,
  DSTStatisticsVideoDynamic,
  DSTStatisticsShareGeneral,
  DSTStatisticsShareDynamic,
  DSTPerformanceCPUGeneral,
  DSTPerformanceMemoryGeneral,
}
