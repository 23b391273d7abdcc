/*
 * Immutable value pairing a verification result with the time it was last updated; equality,
 * hashing and the text form all use exactly those two fields.
 */
package androidx.security.app.authenticator;

final class AutoValue_AppSignatureVerifier_CacheEntry extends AppSignatureVerifier.CacheEntry {

    private final boolean verificationResult;
    private final long lastUpdateTime;

    AutoValue_AppSignatureVerifier_CacheEntry(boolean verificationResult, long lastUpdateTime) {
        this.verificationResult = verificationResult;
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    boolean getVerificationResult() {
        return verificationResult;
    }

    @Override
    long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public String toString() {
        return "CacheEntry{"
                + "verificationResult=" + verificationResult + ", "
                + "lastUpdateTime=" + lastUpdateTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CacheEntry, not only this class, and compares through the getters, so two
        // entries holding the same result and time are equal whatever their concrete class.
        if (o instanceof AppSignatureVerifier.CacheEntry) {
            AppSignatureVerifier.CacheEntry that = (AppSignatureVerifier.CacheEntry) o;
            return (this.verificationResult == that.getVerificationResult())
                    && (this.lastUpdateTime == that.getLastUpdateTime());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // 1231 and 1237 match Boolean.hashCode, and the XOR on the next step folds the long's two
        // 32-bit halves the way Long.hashCode does, so equal entries always hash alike.
        h$ ^= verificationResult ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (lastUpdateTime >>> 32) ^ lastUpdateTime;
        return h$;
    }

}
