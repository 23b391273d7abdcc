package com.daltadex.scf.commonhead.models;

/**
 * Call Control Type.
 */
public enum CallControlType {
    OutgoingTransferCompleted, OngoingOutgoingActive, OngoingAnswer, OutgoingTransferInCall
}
