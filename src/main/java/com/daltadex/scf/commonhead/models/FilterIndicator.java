/*
 * Two-constant enum; declaration order fixes the ordinals, with None first and External second.
 */
package com.daltadex.scf.commonhead.models;

public enum FilterIndicator { None, External }
