/*
 * Target languages an option can name; None is declared first, so values()[0] picks it as the
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum TranslationTargetLanguage {
    // Placeholder for unsupported options.
    None,

    English,

    Spanish,

    ChineseSimplified,

    Japanese,

    French,

    Portugese,

    German,

    Hindi,

    ChineseTaiwan,

    Italian,

    Korean
}
