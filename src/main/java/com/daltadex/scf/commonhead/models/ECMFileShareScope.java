package com.daltadex.scf.commonhead.models;

/**
 * ECM File Share Scope. None is declared first, so it is values()[0], the default the models
 * take.
 */
public enum ECMFileShareScope {
    None, PeopleInSpace, Organization, Anonymous, ExistingAccess
}
