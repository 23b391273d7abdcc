/*
 * Lists the kinds of StageFTEItem; the first, None, serves as its default.
 */
package com.daltadex.scf.commonhead.models;

public enum StageFTEType {
    None,
    LocalStage,
    HostSyncStage,
    StageReorder,
}
