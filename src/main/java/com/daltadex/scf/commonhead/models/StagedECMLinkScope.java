package com.daltadex.scf.commonhead.models;

public enum StagedECMLinkScope {
    /** The first constant is values()[0], the default of the models that hold this type. */
    PeopleInSpaceUsersEdit,
    SharedLinkOrganisationEdit,
    SharedLinkAnonymousEdit,
    DirectLinkExistingUsers,
    PeopleInSpaceUsersView,
    SharedLinkOrganisationView,
    SharedLinkAnonymousView
}
