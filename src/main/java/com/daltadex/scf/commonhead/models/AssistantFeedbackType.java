package com.daltadex.scf.commonhead.models;

// Predefined set of reactions that the user can select from
public enum AssistantFeedbackType {
    /**
     * These values reach AssistantFeedback.feedbackTypes, which may hold several at once.
     */
    ThumbsUp, // Liked the assistant response

    ThumbsDown, // Did not like the assistant response

    Offensive,

    Irrelevant,

    Incorrect,

    TooLong,

    TooShort
}
