/*
 * Click handler for one issue type entry that records it as the selection, closes the menu, then
 * tells the caller.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.IssueAreaType
import com.daltadex.scf.commonhead.models.IssueTypeInfo
import kotlin.jvm.internal.Ref

private class IssueTypeSelectAction(
    private val selType: Ref.ObjectRef<MutableState<IssueAreaType>>,
    private val issueTypeInfo: IssueTypeInfo,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val onClick: (IssueAreaType) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Writes go through the refs when clicked, so the state each ref holds at that moment is
        // what gets updated.
        selType.element.value = issueTypeInfo.type
        expanded.element.value = false
        // Runs after both state writes, so the callback sees the new selection and the closed
        // menu.
        onClick(issueTypeInfo.type)
    }
}
