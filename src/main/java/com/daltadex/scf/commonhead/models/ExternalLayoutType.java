/*
 * Names the external layout modes, from None through floating and compact arrangements.
 */
package com.daltadex.scf.commonhead.models;

public enum ExternalLayoutType {
    None,
    FloatingGrid,
    FloatingFocus,
    FloatingSwapGrid,
    FloatingSwapFocus,
    FloatingMultitasking,
    CompactHostSync,
    CompactShareWithVideos
}
