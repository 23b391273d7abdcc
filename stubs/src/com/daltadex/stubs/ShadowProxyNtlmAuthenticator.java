package com.daltadex.stubs;

import com.daltadex.scf.proxy.Type2MessageRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's NTLM message code behind
 * com.daltadex.scf.proxy.ProxyNtlmAuthenticator. It parses nothing: every challenge comes back
 * invalid, so NTLM authentication gives up instead of failing on a missing message.
 */
@Implements(className = "com.daltadex.scf.proxy.ProxyNtlmAuthenticator", isInAndroidSdk = false)
public class ShadowProxyNtlmAuthenticator {

    @Implementation
    protected Type2MessageRequest parseType2MessageNative(String request) {
        return new Type2MessageRequest();
    }
}
