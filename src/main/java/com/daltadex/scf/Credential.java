package com.daltadex.scf;

/**
 * A secret the core stores through CredentialUtilsCallback, keyed by id. An empty id and value
 * stand for "no credential".
 */
public class Credential {
    public String id = "";
    public String credential = "";
}
