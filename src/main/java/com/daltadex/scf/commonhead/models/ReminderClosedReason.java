package com.daltadex.scf.commonhead.models;

public enum ReminderClosedReason {
    Dismiss
}
