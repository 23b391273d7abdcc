/*
 * Lists three layout modes, None, Share and PopOutPip, in declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum MultisceneLayoutType {
    None,
    Share,
    PopOutPip
}
