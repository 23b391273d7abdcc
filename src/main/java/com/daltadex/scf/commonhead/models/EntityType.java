/*
 * Five entity kinds; EntityModel's sample default is values()[0], Messaging.
 */
package com.daltadex.scf.commonhead.models;

public enum EntityType {
    Messaging,
    Meeting,
    Conversational,
    UserQuery,
    ResponseHeader;
}
