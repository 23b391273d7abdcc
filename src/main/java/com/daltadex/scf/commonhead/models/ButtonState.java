package com.daltadex.scf.commonhead.models;

/**
 * Button State. None is declared first, so it is values()[0], the default the models take.
 */
public enum ButtonState {
    None, On, Off, Transitioning, ConnectAudio, Mixed
}
