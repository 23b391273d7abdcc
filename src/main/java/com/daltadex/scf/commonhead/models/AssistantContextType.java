/*
 * Four context kinds. NoContext is first, making it AssistantContext's default.
 */
package com.daltadex.scf.commonhead.models;

public enum AssistantContextType {
    NoContext,

    Messaging,

    Meeting,

    Calling,
}
