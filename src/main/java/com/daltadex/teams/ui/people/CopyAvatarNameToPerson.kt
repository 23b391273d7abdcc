/*
 * Each invoke copies the avatar's display name onto the wrapped person, changing that person in
 * place.
 */
package com.daltadex.teams.ui.people

import com.daltadex.scf.commonhead.models.Avatar
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CopyAvatarNameToPerson(private val person: Person) :
    Lambda<Unit>(1), Function1<Avatar, Unit> {

  override fun invoke(avatar: Avatar) {
    person.displayName = avatar.displayName
  }
}
