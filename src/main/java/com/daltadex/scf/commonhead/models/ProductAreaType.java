package com.daltadex.scf.commonhead.models;

/**
 * NA must stay first, because ProductAreaInfo takes values()[0] as its default.
 */
public enum ProductAreaType {
    /// Not specified.
    NA,
    /// Message related product area.
    Messaging,
    /// Meeting related product area.
    Meeting,
    /// Calling related product area.
    Calling,
    /// Insights and integrations product area.
    InsightsAndIntegrations,
    /// Sign-in or sign-up product area.
    SignInOrSignUp,
    /// Other.
    Other,
}
