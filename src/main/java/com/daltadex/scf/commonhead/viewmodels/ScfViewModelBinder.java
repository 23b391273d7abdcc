package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.CoreFramework;
import com.daltadex.scf.UcfViewModelBase;

/**
 * The one native path that binds a new proxy: every createScf*ViewModel factory hands its fresh
 * proxy to the native core, which creates the view model behind it and answers its handle.
 */
public final class ScfViewModelBinder {
    private ScfViewModelBinder() {}

    /** Answers the new view model's handle, or 0 when the core has none. */
    public static native long createNative(CoreFramework framework, UcfViewModelBase proxy);
}
