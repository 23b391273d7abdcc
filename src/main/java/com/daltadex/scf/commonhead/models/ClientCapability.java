package com.daltadex.scf.commonhead.models;

/**
 * Client Capability.
 */
public enum ClientCapability {
    Message, SMS, Call, Meet, Share, Pair
}
