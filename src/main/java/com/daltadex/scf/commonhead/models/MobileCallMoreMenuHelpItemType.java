package com.daltadex.scf.commonhead.models;

/**
 * Enumeration used to store call control more menu menu item Help types
 */
public enum MobileCallMoreMenuHelpItemType {

    /**
     * None
     */
    None,

    /**
     * Get Help
     */
    GetHelp,

    /**
     * Send Feedback
     */
    SendFeedback,

    /**
     * Send Logs
     */
    SendLogs,

    /**
     * Report An Issue
     */
    ReportAnIssue

}
