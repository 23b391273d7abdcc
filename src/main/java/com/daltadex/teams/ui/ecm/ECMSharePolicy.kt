/*
 * Immutable value describing how one content-management payload may be shared: conversation
 * (nullable), editing, external sharing and scope.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.scf.commonhead.models.ECMFileShareScope

data class ECMSharePolicy(
    val conversationId: String?,
    val ecmPayload: String,
    val isEditingAllowed: Boolean,
    val isExternalShareAllowed: Boolean,
    val shareScope: ECMFileShareScope
)
