/*
 * Concatenates two query result lists into a new one, with all people-and-bots entries before the
 * second list's entries and any duplicates kept.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.QueryResult
import kotlin.jvm.internal.Lambda

private object AddInviteesCombineResults : Lambda<List<@JvmSuppressWildcards QueryResult>>(2), Function2<List<QueryResult>, List<QueryResult>, List<@JvmSuppressWildcards QueryResult>> {
    override fun invoke(peopleAndBotsList: List<QueryResult>, unknownList: List<QueryResult>) = peopleAndBotsList + unknownList
}
