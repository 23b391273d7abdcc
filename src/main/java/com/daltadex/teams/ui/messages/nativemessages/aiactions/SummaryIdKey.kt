/*
 * Key function that returns the id of the given entity.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import com.daltadex.scf.commonhead.models.EntityModel

private object SummaryIdKey : (EntityModel) -> String by {
  it.id
}
