package com.daltadex.scf.commonhead.models;

/**
 * Breakout Session Setting Action Check Box Type. AllowReturnMainmeeting is declared first, so it
 * is values()[0], the default the models take.
 */
public enum BreakoutSessionSettingActionCheckBoxType {
    AllowReturnMainmeeting, AllowJoinLater, AutoEndBreakoutAfter, CheckCountdownTimer
}
