// Stand-in for androidx security-app-authenticator's AppSignatureVerifier: the library is not
// served here. Only the nested CacheEntry that the AutoValue class in the app's source extends is
// given.
package androidx.security.app.authenticator;

class AppSignatureVerifier {

    abstract static class CacheEntry {

        abstract boolean getVerificationResult();

        abstract long getLastUpdateTime();
    }
}
