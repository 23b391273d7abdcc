/*
 * Produces the activity hosting the fragment at the moment of the call, so the lookup is put off
 * until it is needed.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class RequireActivityProvider implements Function0<FragmentActivity> {
    private final Fragment fragment;

    public RequireActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached at call
        // time.
        FragmentActivity fragmentActivity = this.fragment.requireActivity();
        return fragmentActivity;
    }
}
