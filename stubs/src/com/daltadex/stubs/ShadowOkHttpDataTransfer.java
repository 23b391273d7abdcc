package com.daltadex.stubs;

import com.daltadex.scf.network.Header;
import com.daltadex.scf.network.HttpMetrics;

import java.nio.ByteBuffer;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's side of com.daltadex.scf.network.OkHttpDataTransfer: records
 * what the HTTP layer hands the core (NativeCalls), and has no request body to supply.
 */
@Implements(className = "com.daltadex.scf.network.OkHttpDataTransfer", isInAndroidSdk = false)
public class ShadowOkHttpDataTransfer {

    @Implementation
    protected long readBodyNative(ByteBuffer buffer, long offset, long size, long handle) {
        return -1;
    }

    @Implementation
    protected void headersReceivedNative(int code, List<Header> headers, long handle) {
        NativeCalls.record("headersReceived", code, headers);
    }

    @Implementation
    protected void bodyFinishedNative(long handle) {
        NativeCalls.record("bodyFinished");
    }

    @Implementation
    protected void completeNative(HttpMetrics times, long handle) {
        NativeCalls.record("complete", times);
    }

    @Implementation
    protected void dnsErrorNative(String message, long handle) {
        NativeCalls.record("dnsError", message);
    }

    @Implementation
    protected void otherErrorNative(String message, long handle) {
        NativeCalls.record("otherError", message);
    }

    @Implementation
    protected void resolveProxyErrorNative(String message, long handle) {
        NativeCalls.record("resolveProxyError", message);
    }

    @Implementation
    protected void socketErrorNative(String message, long handle) {
        NativeCalls.record("socketError", message);
    }

    @Implementation
    protected void sslErrorNative(String message, long handle) {
        NativeCalls.record("sslError", message);
    }

    @Implementation
    protected void timeoutErrorNative(long handle) {
        NativeCalls.record("timeoutError");
    }
}
