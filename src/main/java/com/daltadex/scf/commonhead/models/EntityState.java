package com.daltadex.scf.commonhead.models;

/**
 * Entity State. None is declared first, so it is values()[0], the default the models take.
 */
public enum EntityState {
    None, Fetching, Streaming, Finished, Error, Warning
}
