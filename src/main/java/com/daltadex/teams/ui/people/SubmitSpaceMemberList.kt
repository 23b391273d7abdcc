/*
 * Each invoke passes the received list to the space member adapter's submitList.
 */
package com.daltadex.teams.ui.people

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SubmitSpaceMemberList(private val peopleAdapter: AddPeopleFragment.SpaceMemberAdapter) : Lambda<Unit>(1), Function1<List<Any>, Unit> {
    override fun invoke(t: List<Any>) {
        peopleAdapter.submitList(t)
    }
}
