/*
 * Lists two layout choices, None and Grid, with None declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum NDILayoutType {
    None,
    Grid
}
