/*
 * Carries one int navigation argument, settingsDestination, in a raw HashMap keyed by that name.
 * Instances come from fromBundle, fromSavedStateHandle or the Builder. Both factories store -1
 * when the key is absent, so every instance they create holds a value. toBundle and
 * toSavedStateHandle write the value back under the same key, using -1 if the map lacks it, so a
 * round trip keeps the number. equals, hashCode and toString all read the value through
 * getSettingsDestination.
 */
package com.daltadex.teams.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsFragmentArgs implements NavArgs {
    /**
     * Maps argument names to boxed values; the only key used is settingsDestination, stored as an
     * Integer.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two static factories, which fill the map themselves.
     */
    private SettingsFragmentArgs() {
    }

    /**
     * Used by Builder.build; putAll copies the entries into this map, so later changes to the
     * builder's map do not reach this instance.
     */
    private SettingsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SettingsFragmentArgs __result = new SettingsFragmentArgs();
        // Points the bundle at this class's loader before any value is read, so values unparcelled
        // from it resolve against that loader.
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        // A missing key falls back to -1; for example, an empty bundle gives
        // getSettingsDestination() == -1.
        if (bundle.containsKey("settingsDestination")) {
            int settingsDestination;
            settingsDestination = bundle.getInt("settingsDestination");
            __result.arguments.put("settingsDestination", settingsDestination);
        } else {
            __result.arguments.put("settingsDestination", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SettingsFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle) {
        SettingsFragmentArgs __result = new SettingsFragmentArgs();
        if (savedStateHandle.contains("settingsDestination")) {
            int settingsDestination;
            // The stored object is cast to Integer and unboxed, so a present key holding a
            // non-Integer value raises ClassCastException.
            settingsDestination = (Integer) savedStateHandle.get("settingsDestination");
            __result.arguments.put("settingsDestination", settingsDestination);
        } else {
            __result.arguments.put("settingsDestination", -1);
        }
        return __result;
    }

    /**
     * Unboxes the map entry; instances from fromBundle or fromSavedStateHandle always carry this
     * key.
     */
    public int getSettingsDestination() {
        return (int) arguments.get("settingsDestination");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The -1 branch runs only for an instance whose map lacks the key, and it matches the
        // default used when reading.
        if (arguments.containsKey("settingsDestination")) {
            int settingsDestination = (int) arguments.get("settingsDestination");
            __result.putInt("settingsDestination", settingsDestination);
        } else {
            __result.putInt("settingsDestination", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Builds a fresh handle that holds just this one entry.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("settingsDestination")) {
            int settingsDestination = (int) arguments.get("settingsDestination");
            __result.set("settingsDestination", settingsDestination);
        } else {
            __result.set("settingsDestination", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SettingsFragmentArgs that = (SettingsFragmentArgs) object;
        // Two instances are unequal when only one of them carries the key, even before their
        // values are compared.
        if (arguments.containsKey("settingsDestination") != that.arguments.containsKey("settingsDestination")) {
            return false;
        }
        if (getSettingsDestination() != that.getSettingsDestination()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and applies 31 * result + value; destination 5 gives 31 * 1 + 5 = 36, and
        // the default -1 gives 30.
        result = 31 * result + getSettingsDestination();
        return result;
    }

    @Override
    public String toString() {
        // With the default value this yields SettingsFragmentArgs{settingsDestination=-1}.
        return "SettingsFragmentArgs{"
            + "settingsDestination=" + getSettingsDestination()
            + "}";
    }

    /**
     * Mutable companion for creating or changing argument sets; the no-argument constructor starts
     * with an empty map, so the key exists only after setSettingsDestination is called.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("StatementWithEmptyBody")
        public Builder() {
        }

        public Builder(@NonNull SettingsFragmentArgs original) {
            // Copies the entries of an existing instance, so the builder can change them without
            // touching the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setSettingsDestination(int settingsDestination) {
            // Overwrites any earlier value and returns this builder so calls can be chained.
            this.arguments.put("settingsDestination", settingsDestination);
            return this;
        }


        @SuppressWarnings({
            "unchecked",
            "GetterOnBuilder"
        })
        public int getSettingsDestination() {
            return (int) arguments.get("settingsDestination");
        }

        @NonNull
                public SettingsFragmentArgs build() {
                    // Passes the builder's map to the private constructor, which copies it, so the
                    // builder can still be changed and reused afterwards.
                    return new SettingsFragmentArgs(arguments);
        }
    }
}
