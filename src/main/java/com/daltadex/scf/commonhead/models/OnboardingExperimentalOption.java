package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Email_Valid is first, so it is the default of
 * the models that hold this type.
 */
public enum OnboardingExperimentalOption {
    Email_Valid,
    Env_Integration
}
