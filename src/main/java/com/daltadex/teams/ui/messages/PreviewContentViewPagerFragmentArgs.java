/*
 * Holds the single required input of the preview pager screen, a FilePayload, and moves it between
 * a Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read and
 * check the payload, toBundle and toSavedStateHandle write it back out, and Builder creates
 * instances in code. All of them share one name-keyed map, whose key previewPayload must match on
 * both sides. A missing or null payload throws IllegalArgumentException when reading and in the
 * builder's setters.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.content.FilePayload;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewContentViewPagerFragmentArgs implements NavArgs {
    /**
     * Shared by every path, and holds at most the previewPayload entry.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; fromBundle and fromSavedStateHandle fill it only after their checks pass.
     */
    private PreviewContentViewPagerFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later setter calls on the Builder don't change an object
     * already built.
     */
    private PreviewContentViewPagerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static PreviewContentViewPagerFragmentArgs fromBundle(Bundle bundle) {
        PreviewContentViewPagerFragmentArgs __result = new PreviewContentViewPagerFragmentArgs();
        // Sets the class loader so the Bundle can rebuild the app's own FilePayload class when it
        // unparcels; without it, the read can fail to find the class.
        bundle.setClassLoader(PreviewContentViewPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("previewPayload")) {
            FilePayload previewPayload;
            // FilePayload must be Parcelable or Serializable to sit in a Bundle at all; either
            // way, the plain get returns it.
            if (Parcelable.class.isAssignableFrom(FilePayload.class) || Serializable.class.isAssignableFrom(FilePayload.class)) {
                previewPayload = (FilePayload) bundle.get("previewPayload");
            } else {
                throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("previewPayload", previewPayload);
        } else {
            // A Bundle without the key is rejected outright, because the argument has no default.
            throw new IllegalArgumentException("Required argument \"previewPayload\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static PreviewContentViewPagerFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        PreviewContentViewPagerFragmentArgs __result = new PreviewContentViewPagerFragmentArgs();
        // Same missing and null checks as fromBundle, without the class-loader step or the type
        // test.
        if (savedStateHandle.contains("previewPayload")) {
            FilePayload previewPayload;
            previewPayload = savedStateHandle.get("previewPayload");
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("previewPayload", previewPayload);
        } else {
            throw new IllegalArgumentException("Required argument \"previewPayload\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public FilePayload getPreviewPayload() {
        return (FilePayload) arguments.get("previewPayload");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("previewPayload")) {
            FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
            // Parcelable is tried first and Serializable second, so a class implementing both is
            // written as Parcelable.
            if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
                __outBundle.putParcelable("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
            } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
                __outBundle.putSerializable("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
            } else {
                throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, storing the payload in a new SavedStateHandle under the same key.
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("previewPayload")) {
            FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
            if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
                __outSavedStateHandle.set("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
            } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
                __outSavedStateHandle.set("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
            } else {
                throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outSavedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PreviewContentViewPagerFragmentArgs that = (PreviewContentViewPagerFragmentArgs) object;
        // Equality rests on the payload alone; unlike the direction classes, there is no action id
        // here.
        if (arguments.containsKey("previewPayload") != that.arguments.containsKey("previewPayload")) {
            return false;
        }
        if (getPreviewPayload() != null ? !getPreviewPayload().equals(that.getPreviewPayload()) : that.getPreviewPayload() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, a payload hash of 10 gives 31*1+10 = 41.
        result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PreviewContentViewPagerFragmentArgs{"
                + "previewPayload=" + getPreviewPayload()
                + "}";
    }

    /**
     * Builds args in code. The payload constructor needs a non-null payload, so objects built from
     * it always hold one.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(FilePayload previewPayload) {
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("previewPayload", previewPayload);
        }

        /**
         * Starts from an existing args object and copies its map entries, so edits here leave the
         * original unchanged.
         */
        public Builder(PreviewContentViewPagerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public PreviewContentViewPagerFragmentArgs build() {
            PreviewContentViewPagerFragmentArgs result = new PreviewContentViewPagerFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the payload and returns this; a null throws and keeps the old one.
         */
        public Builder setPreviewPayload(FilePayload previewPayload) {
            if (previewPayload == null) {
                throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("previewPayload", previewPayload);
            return this;
        }

        public FilePayload getPreviewPayload() {
            return (FilePayload) arguments.get("previewPayload");
        }
    }
}
