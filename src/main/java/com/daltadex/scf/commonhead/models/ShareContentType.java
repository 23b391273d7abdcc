/*
 * Plain enum of shared content kinds, with Unknown as its first constant.
 */
package com.daltadex.scf.commonhead.models;

/*
 * @class : ShareContentType
 */
public enum ShareContentType {
    Unknown, LocalShare, RemoteShare, File, Whiteboard,

    RemoteShareStreamBlocked
}
