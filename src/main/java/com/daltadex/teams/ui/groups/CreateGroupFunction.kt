package com.daltadex.teams.ui.groups

import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource

// Handler for adding a group: creates the group through the view model.
internal class CreateGroupFunction(spaceGroupsViewModel: SpaceGroupsViewModel) :
    Function2<String, SpaceListTelemetrySource, Unit> by (spaceGroupsViewModel::createGroup)
