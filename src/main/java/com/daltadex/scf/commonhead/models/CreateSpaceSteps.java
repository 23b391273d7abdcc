package com.daltadex.scf.commonhead.models;

/**
 * Create Space Steps. NameSpace is declared first, so it is values()[0], the default the models
 * take. Unknown stays last: the journey pager maps its positions to the ordinals before it.
 */
public enum CreateSpaceSteps {
    NameSpace, SelectParticipant, SendFirstMessage, CelebrateFirstSpace, Unknown
}
