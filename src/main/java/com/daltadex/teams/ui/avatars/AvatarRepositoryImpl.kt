/*
 * Binds the shared avatar repository base to the UI layer by passing the self and contact avatar
 * repositories straight to its constructor.
 */
package com.daltadex.teams.ui.avatars

import com.daltadex.teams.appshared.repos.BaseAvatarRepository
import com.daltadex.teams.appshared.repos.ContactAvatarRepository
import com.daltadex.teams.appshared.repos.SelfAvatarRepository

class AvatarRepositoryImpl(
    selfAvatarRepository: SelfAvatarRepository,
    contactAvatarRepository: ContactAvatarRepository
) : BaseAvatarRepository(selfAvatarRepository, contactAvatarRepository)
