/*
 * Holds one item's type, texts and flags; selected, isActive and value can change after
 * construction, while the other fields cannot.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

class SiItem(
  val siItemType: SiItemType,
  val title: String = "",
  val subTitle: String = "",
  val isJoined: Boolean = false,
  val itemCode: String = "",
  var selected: Boolean = false,
  var isActive: Boolean = false,
  var value: Int = 0
) {

}
