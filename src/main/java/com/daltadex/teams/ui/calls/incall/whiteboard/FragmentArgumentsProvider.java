/*
 * Supplies the fragment's argument bundle on demand and treats a missing bundle as an error.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class FragmentArgumentsProvider implements Function0<Bundle> {
    private final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment without arguments fails here with an IllegalStateException naming the
        // fragment, rather than returning null.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return arguments;
    }
}
