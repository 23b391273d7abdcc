/*
 * Holds one optional "numberToCall" string in a private map keyed by argument name. Instances are
 * built by fromBundle, fromSavedStateHandle or the Builder, and are written back out by toBundle
 * or toSavedStateHandle under the same key. Both factory methods put the key on every path and
 * store null when the source lacks it. equals also looks at whether the key is present, while
 * hashCode looks only at the value.
 */
package com.daltadex.teams.ui.calls.dialpad;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DialOutFullScreenFragmentArgs implements NavArgs {
    /**
     * Raw map whose only key is "numberToCall"; equals treats a present key holding null as
     * different from a missing key.
     */
    private final HashMap arguments = new HashMap();

    private DialOutFullScreenFragmentArgs() {
    }

    private DialOutFullScreenFragmentArgs(HashMap hashMap) {
        // Copies the builder's entries into this instance's own map, so later setter calls on that
        // builder do not change an instance already built.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static DialOutFullScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DialOutFullScreenFragmentArgs dialOutFullScreenFragmentArgs = new DialOutFullScreenFragmentArgs();
        // Sets the class loader on the caller's bundle before any read, so the passed-in bundle is
        // itself modified.
        bundle.setClassLoader(DialOutFullScreenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("numberToCall")) {
            String string = bundle.getString("numberToCall");
            dialOutFullScreenFragmentArgs.arguments.put("numberToCall", string);
            return dialOutFullScreenFragmentArgs;
        }
        // A missing key is stored as null rather than left absent, so a result from an empty
        // bundle has the key present.
        dialOutFullScreenFragmentArgs.arguments.put("numberToCall", null);
        return dialOutFullScreenFragmentArgs;
    }

    @NonNull
    public static DialOutFullScreenFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DialOutFullScreenFragmentArgs dialOutFullScreenFragmentArgs = new DialOutFullScreenFragmentArgs();
        if (savedStateHandle.contains("numberToCall")) {
            // The cast is checked at runtime: a non-String value saved under this key throws
            // ClassCastException here.
            String string = (String) savedStateHandle.get("numberToCall");
            dialOutFullScreenFragmentArgs.arguments.put("numberToCall", string);
            return dialOutFullScreenFragmentArgs;
        }
        dialOutFullScreenFragmentArgs.arguments.put("numberToCall", null);
        return dialOutFullScreenFragmentArgs;
    }

    @Nullable
    public String getNumberToCall() {
        // Returns null both when the key was never set and when null was stored; only equals tells
        // these apart.
        return (String) this.arguments.get("numberToCall");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("numberToCall")) {
            bundle.putString("numberToCall", (String) this.arguments.get("numberToCall"));
            return bundle;
        }
        // The key is written even when it is absent from the map, so the bundle always contains
        // it; for example, Builder().build().toBundle() holds numberToCall = null.
        bundle.putString("numberToCall", null);
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("numberToCall")) {
            savedStateHandle.set("numberToCall", (String) this.arguments.get("numberToCall"));
            return savedStateHandle;
        }
        savedStateHandle.set("numberToCall", null);
        return savedStateHandle;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DialOutFullScreenFragmentArgs dialOutFullScreenFragmentArgs = (DialOutFullScreenFragmentArgs) obj;
            // Key presence is compared first: Builder().build() and fromBundle(new Bundle()) both
            // read null yet are unequal, because only the second has the key.
            if (this.arguments.containsKey("numberToCall") != dialOutFullScreenFragmentArgs.arguments.containsKey("numberToCall")) {
                return false;
            }
            if (getNumberToCall() != null) {
                if (!getNumberToCall().equals(dialOutFullScreenFragmentArgs.getNumberToCall())) {
                    return false;
                }
            } else if (dialOutFullScreenFragmentArgs.getNumberToCall() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Key presence is ignored here, which keeps equal objects' hashes equal; a null number
        // hashes to 31 + 0 = 31.
        return 31 + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DialOutFullScreenFragmentArgs{numberToCall=" + getNumberToCall() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public Builder(DialOutFullScreenFragmentArgs dialOutFullScreenFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Starts from a copy of the given instance's entries, so setters on this builder leave
            // that instance unchanged.
            hashMap.putAll(dialOutFullScreenFragmentArgs.arguments);
        }

        @NonNull
        public DialOutFullScreenFragmentArgs build() {
            return new DialOutFullScreenFragmentArgs(this.arguments);
        }

        public String getNumberToCall() {
            return (String) this.arguments.get("numberToCall");
        }

        @NonNull
        public Builder setNumberToCall(String numberToCall) {
            // Storing null still adds the key, which makes the built instance unequal to one built
            // without calling this setter.
            this.arguments.put("numberToCall", numberToCall);
            return this;
        }
    }
}
