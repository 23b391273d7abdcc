package com.daltadex.scf.commonhead.models;

/**
 * Breakout Notification Type. BroadcastMessage is declared first, so it is values()[0], the
 * default the models take.
 */
public enum BreakoutNotificationType {
    BroadcastMessage
}
