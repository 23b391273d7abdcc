package com.daltadex.scf.commonhead.models;

/**
 * Create Space Type. CreateSpace is declared first, so it is values()[0], the default the models
 * take.
 */
public enum CreateSpaceType {
    CreateSpace, CreateTeamSpace, CreateFirstSpace, ShareRecordingNewSpace
}
