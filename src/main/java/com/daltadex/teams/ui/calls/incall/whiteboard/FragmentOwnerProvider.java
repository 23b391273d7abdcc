/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call, so the
 * fragment itself can be passed where a producer is required.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class FragmentOwnerProvider implements Function0<Fragment> {
    private final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        return this.fragment;
    }
}
