/*
 * Makes a new Boolean state that is true only if the entity is Finished when called. Later entity
 * changes do not update it.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityState

private class IsFinishedGenerating(val entityModel: EntityModel) : () -> MutableState<Boolean> by {
  mutableStateOf(value=entityModel.entityState == EntityState.Finished)
}
