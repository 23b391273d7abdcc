package com.daltadex.scf.commonhead.models;

/**
 * App Server Env Type. Webex is declared first, so it is values()[0], the default the models
 * take.
 */
public enum AppServerEnvType {
    Webex, WebexForGovt, WebexForDefense
}
