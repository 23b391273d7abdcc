/*
 * Keeps only menu items that are not of type Hand and whose reaction code points ReactionParser
 * does not recognise as a reaction.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.appshared.ui.calls.incall.reaction.ReactionParser

internal class ReactionItemFilter : (MobileCallControlMenuItem) -> Boolean {
    override fun invoke(item: MobileCallControlMenuItem): Boolean =
        item.itemType != MobileCallControlMoreMenuItemType.Hand &&
        !ReactionParser.containsReaction(item.reactionCodePoints)
}
