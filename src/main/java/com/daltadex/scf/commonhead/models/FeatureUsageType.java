package com.daltadex.scf.commonhead.models;

/**
 * Feature Usage Type.
 */
public enum FeatureUsageType {
    MoveMeeting, CancelJoin, JoinAgain
}
