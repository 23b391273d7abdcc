package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Unknown is first, so it is the default of the
 * models that hold this type.
 * Stream and render ids are compared with ordinal(): track types in [Remote, RemoteAuxEnd) are
 * remote video, RemoteShare lies past that range, and -1 matches no constant. Do not reorder.
 */
public enum MediaStreamType {
    Unknown,
    Local,
    Remote,
    RemoteAuxEnd,
    RemoteShare
}
