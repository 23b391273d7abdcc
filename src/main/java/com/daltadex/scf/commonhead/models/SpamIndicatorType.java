package com.daltadex.scf.commonhead.models;

public enum SpamIndicatorType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    Unknown,
    VerifiedCaller,
    PossibleScam,
    PotentialFraud,
    BlockedState
}
