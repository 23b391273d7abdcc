package com.daltadex.scf.commonhead.models;

public enum ReportEntryDestination {
    BEHAVIOURAL,
    BUSINESS
}
