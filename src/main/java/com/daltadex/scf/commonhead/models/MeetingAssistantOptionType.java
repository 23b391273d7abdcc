/*
 * Six constants: Unknown first at ordinal zero, then five named option kinds.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingAssistantOptionType {
    Unknown,
    StartSummary,
    StopSummary,
    Settings,
    WasNameMentioned,
    WhatAreActionItems
}
