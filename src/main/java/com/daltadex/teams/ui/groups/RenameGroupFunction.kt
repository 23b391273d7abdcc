package com.daltadex.teams.ui.groups

import java.util.UUID

// Handler for renaming a group through the view model.
internal class RenameGroupFunction(spaceGroupsViewModel: SpaceGroupsViewModel) :
    Function2<UUID, String, Unit> by (spaceGroupsViewModel::renameSpaceGroup)
