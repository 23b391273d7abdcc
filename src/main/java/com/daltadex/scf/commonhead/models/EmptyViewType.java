/*
 * Kinds of empty screen; EmptyViewInfo defaults to the first, Captions.
 */
package com.daltadex.scf.commonhead.models;

public enum EmptyViewType {
    Captions, Highlights,
    WebexAssistant,
};
