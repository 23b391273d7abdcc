/*
 * Lists the toggleable features, each tied to the string key that FeatureToggles collects.
 */
package com.cisco.newb;

public enum Feature {
    STICKY_NOTES("newb-sticky_notes"),
    STROKE_HANDLING_V2("newb-stroke_handling_v2"),
    STROKE_PROTOCOL_R1("newb-stroke_generator_r1");
    String key;
    Feature(String key) { this.key = key; }
};
