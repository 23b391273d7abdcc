/*
 * A row for a breakout enablement option or check box. checkedBoxType is null for option-button
 * rows, and visible defaults to true unless the caller passes a value.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionType

data class BreakoutEnablementListNode(val title: String, val checked: Boolean, val optionType:BreakoutEnablementOptionType,
                                      val checkedBoxType: BreakoutEnablementActionCheckBoxType? = null,
                                      val visible:Boolean= true)
