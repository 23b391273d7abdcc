package com.daltadex.scf.commonhead.models;

/**
 * Forward Ability.
 */
public enum ForwardAbility {
    CanForward, ExistingQuoteDraft
}
