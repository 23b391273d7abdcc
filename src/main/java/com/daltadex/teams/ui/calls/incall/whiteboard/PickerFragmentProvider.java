/*
 * Wraps a fragment as a no-argument function that hands back the same fragment on each call, so it
 * can be supplied wherever a fragment producer is required.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PickerFragmentProvider implements Function0<Fragment> {
    private final Fragment fragment;

    public PickerFragmentProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        return this.fragment;
    }
}
