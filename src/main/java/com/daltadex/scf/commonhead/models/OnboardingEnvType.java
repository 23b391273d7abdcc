package com.daltadex.scf.commonhead.models;

/**
 * The enumerable type of <code>OnboardingEnvType</code>
 */
public enum OnboardingEnvType {
    /**
     * NA is declared first, so values()[0] and ordinal 0 yield it.
     */
    NA, Production, FedRAMP, Integration
}
