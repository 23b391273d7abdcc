/*
 * Seven element kinds, with NA declared first and so holding ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum SuccessElementType {
    NA,
    SuccessImage,
    ThankYouTitleText,
    StillNeedHelpText,
    HelpItemList,
    IssueIdSection,
    SupportCaseText
}
