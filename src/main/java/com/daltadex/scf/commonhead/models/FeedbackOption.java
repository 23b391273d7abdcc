package com.daltadex.scf.commonhead.models;

/**
 * Feedback options a user can give on content.
 */
public enum FeedbackOption {
    /**
     * Unknown
     */
    Unknown,

    /**
     * UpVote
     */
    ThumbsUp,

    /**
     * Down Vote / Dislike
     */
    ThumbsDown,

    /**
     * Content is Harmful
     */
    Harmful,

    /**
     * Content is Offensive
     */
    Offensive,

    /**
     * Content is Irrelevant
     */
    Irrelevant,

    /**
     * Content is Incorrect
     */
    Incorrect,

    /**
     * Content is Too Long
     */
    TooLong,

    /**
     * Content is Too Short
     */
    TooShort,

    /**
     * Content is Unsatisfactory
     */
    Unsatisfactory,
}
