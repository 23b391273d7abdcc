package com.daltadex.scf.commonhead.models;

/**
 * Breakout Assignment Update Info Type. AllInfo is declared first, so it is values()[0], the
 * default the models take.
 */
public enum BreakoutAssignmentUpdateInfoType {
    AllInfo, HeaderFooterAndUnassignedList, HeaderFooterAndAssignedList
}
