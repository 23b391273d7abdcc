/*
 * Follow-up actions an alert can request; None comes first and serves as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageAlertAction {
    None,
    Sms911AppCrossLaunch;
}
