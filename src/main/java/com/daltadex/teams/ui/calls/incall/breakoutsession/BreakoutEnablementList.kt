/*
 * Flattens a BreakoutEnablementSettings into an ordered list of BreakoutEnablementListNode rows,
 * kept in one reusable list. Each option button becomes a row. An Automatically button is followed
 * directly by a row for each of its AutoAssignCohost check boxes, and its other check boxes are
 * dropped.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionType
import com.daltadex.scf.commonhead.models.BreakoutEnablementSettings

class BreakoutEnablementList {
    /**
     * Shared between calls: each conversion clears and refills this list and returns the same
     * object, so a list returned earlier changes too.
     */
    val breakoutEnablementList : MutableList<BreakoutEnablementListNode> = ArrayList()

    fun convertBreakoutEnablementSettingsToList(breakoutEnablementSettings: BreakoutEnablementSettings) :
            List<BreakoutEnablementListNode> {
        breakoutEnablementList.clear()
        breakoutEnablementSettings.optionButtons.forEach { optionButton ->
            if(optionButton.type == BreakoutEnablementOptionType.Automatically) {
                addBreakoutEnablementNode(optionButton.title, optionButton.checked, optionButton.type)
                optionButton.checkBoxs.forEach { checkBox ->
                    if(checkBox.type == BreakoutEnablementActionCheckBoxType.AutoAssignCohost) {
                        // A check box row is checked only when both checked and enable are true,
                        // so checked but disabled gives false. The row takes the parent button's
                        // optionType.
                        addBreakoutEnablementNode(checkBox.title, checkBox.checked && checkBox.enable, optionButton.type,
                            checkBox.type )
                    }
                }
            } else {
                addBreakoutEnablementNode(optionButton.title, optionButton.checked, optionButton.type )
            }
        }

        return breakoutEnablementList
    }

    private fun addBreakoutEnablementNode(title: String, checked: Boolean, optionType: BreakoutEnablementOptionType,
                                  checkedBoxType: BreakoutEnablementActionCheckBoxType? = null) : BreakoutEnablementListNode {
        val breakoutnode = BreakoutEnablementListNode(title, checked, optionType, checkedBoxType)
        breakoutEnablementList.add(breakoutnode)
        return breakoutnode
    }
}
