package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); ContactMentionHeader is first, so it is the
 * default of the models that hold this type.
 * MentionsPlugin maps all six in an exhaustive when.
 */
public enum MarkerSearchListItemType {
    ContactMentionHeader,
    ContactMention,
    GroupMention,
    SpaceMentionHeader,
    SpaceMention,
    TaskItem
}
