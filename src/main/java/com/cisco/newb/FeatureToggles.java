package com.cisco.newb;

import java.util.Vector;

/**
 * Feature toggle configuration for individual sessions
 *
 * @see Feature
 */
public class FeatureToggles {
    /**
     * Holds Feature keys rather than enum values, each at most once, in the order they were first
     * enabled.
     */
    private Vector<String> enabledFeatures = new Vector<String>();

    /**
     * Turn this feature on for this session
     *
     * @param feature The feature to enable
     */
    public void enable(Feature feature) {
        enable(feature, true);
    }
    /**
     * Enable or disable this feature for this session
     *
     * @param feature The feature flag to enable or disable
     * @param enable Whether to enable (true) or disable (false) this feature
     */
    public void enable(Feature feature, boolean enable) {
        if (enable) {
            if (!enabledFeatures.contains(feature.key)) {
                enabledFeatures.add(feature.key);
            }
        } else {
            enabledFeatures.remove(feature.key);
        }
    }

    /**
     * Returns the live list, not a copy, so callers can change this session's toggles through it.
     */
    public Vector<String> getEnabledFeatures() {
        return enabledFeatures;
    }
}
