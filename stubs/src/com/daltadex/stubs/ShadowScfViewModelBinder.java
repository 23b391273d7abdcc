package com.daltadex.stubs;

import com.daltadex.scf.CoreFramework;
import com.daltadex.scf.UcfViewModelBase;

import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's view-model creation behind ScfViewModelBinder: each proxy that a
 * createScf* factory binds gets a live, distinct non-zero handle. The proxies' other natives answer
 * Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ScfViewModelBinder", isInAndroidSdk = false)
public class ShadowScfViewModelBinder {
    private static final AtomicLong handles = new AtomicLong();

    @Implementation
    protected static long createNative(CoreFramework framework, UcfViewModelBase proxy) {
        return handles.incrementAndGet();
    }
}
