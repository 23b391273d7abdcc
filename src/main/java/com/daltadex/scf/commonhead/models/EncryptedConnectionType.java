/*
 * Kinds of encrypted connection: none, or audio, video or share media.
 */
package com.daltadex.scf.commonhead.models;

public enum EncryptedConnectionType {
    None, Audio, Video, Share
};
