package com.daltadex.scf.commonhead.models;

/**
 * Feedback Help Icon Type. QuestionMarkIcon is declared first, so it is values()[0], the default
 * the models take.
 */
public enum FeedbackHelpIconType {
    QuestionMarkIcon, CommunityIcon, ContactUsIcon, CustomerRepIcon
}
