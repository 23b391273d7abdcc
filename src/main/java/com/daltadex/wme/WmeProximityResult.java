package com.daltadex.wme;

/**
 * A pairing token the media engine heard over ultrasound.
 */
public class WmeProximityResult {
    public enum WmeProximityTokenType {
        /**
         * An on-premises token: its first 8 hex characters hold the system's IPv4 address.
         */
        Alto
    }

    private final String token;
    private final WmeProximityTokenType tokenType;

    public WmeProximityResult(String token, WmeProximityTokenType tokenType) {
        this.token = token;
        this.tokenType = tokenType;
    }

    public String GetToken() {
        return token;
    }

    public WmeProximityTokenType GetTokenType() {
        return tokenType;
    }
}
