/*
 * Four integration kinds; each constant's ordinal matches the number in its comment.
 */
package com.daltadex.scf.commonhead.models;

public enum Type {

    // 0
    Integration,

    // 1
    Bot,

    // 2
    SdkIntegration,

    // 3
    EmbeddedApp
}
