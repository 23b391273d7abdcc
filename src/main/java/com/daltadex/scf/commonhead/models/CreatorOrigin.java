package com.daltadex.scf.commonhead.models;

/**
 * Creator Origin.
 */
public enum CreatorOrigin {
    Calendar, MessageStream, SpaceContent
}
