/*
 * The five kinds an SiItem records in its siItemType field.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

enum class SiItemType {
  Title,
  Language,
  SignLanguage,
  VolumeBalance,
  Divider
}
