package com.daltadex.scf.commonhead.models;

/**
 * The tones that may be assigned to a rewrite message tone model.
 */
public enum RewriteMessageToneType {
    /**
     * Unknown must stay first, because the constructors use values()[0] as the default tone.
     */
    Unknown,
    Festive,
    Confident,
    Empathetic,
    Cheerful,
    Witty,
    Direct,
    Engaging,
    Polite,
    Sincere,
    Disappointed,
    Apologetic,
    Pessimistic,
    Worried
}
