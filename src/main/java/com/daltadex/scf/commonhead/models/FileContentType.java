package com.daltadex.scf.commonhead.models;

/**
 * File Content Type. Message is declared first, so it is values()[0], the default the models
 * take.
 */
public enum FileContentType {
    Message, MeetingContent
}
