/*
 * Moves the post-call survey web view screen's single required argument, a PostCallSurveyInfo,
 * between a Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read the value and throw when it is missing or null. toBundle and toSavedStateHandle write it
 * back, picking Parcelable or Serializable storage from the class's type at run time. The Builder
 * starts from a value or copies an existing instance, and build() passes its map to the private
 * map constructor. Every path uses the key "postCallSurveyInfo".
 */
package com.daltadex.teams.ui.postcallsurvey;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.notifications.PostCallSurveyInfo;

import java.io.Serializable;
import java.util.HashMap;

public class PostCallSurveyWebviewFragmentArgs implements NavArgs {
    /**
     * The factories and Builder.build each leave a non-null value under "postCallSurveyInfo", so
     * every instance a caller receives holds one.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private PostCallSurveyWebviewFragmentArgs() {
    }

    private PostCallSurveyWebviewFragmentArgs(@NonNull HashMap<String, Object> argumentsMap) {
        // Copies the entries into this object's own map, so later Builder changes do not reach a
        // built instance; the PostCallSurveyInfo object itself is shared, not copied.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PostCallSurveyWebviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PostCallSurveyWebviewFragmentArgs __result = new PostCallSurveyWebviewFragmentArgs();
        // Sets the loader before any read, so the bundle can resolve the app's PostCallSurveyInfo
        // class when it unmarshals the value.
        bundle.setClassLoader(PostCallSurveyWebviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("postCallSurveyInfo")) {
            // This depends only on the class, not on the value, so it either always passes or
            // always throws.
            if (!Parcelable.class.isAssignableFrom(PostCallSurveyInfo.class)
                    && !Serializable.class.isAssignableFrom(PostCallSurveyInfo.class)) {
                throw new UnsupportedOperationException(PostCallSurveyInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            PostCallSurveyInfo postCallSurveyInfo = (PostCallSurveyInfo) bundle.get("postCallSurveyInfo");
            if (postCallSurveyInfo == null) {
                throw new IllegalArgumentException("Argument \"postCallSurveyInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("postCallSurveyInfo", postCallSurveyInfo);
        } else {
            // There is no default for this argument, so a missing key is an error rather than an
            // empty result.
            throw new IllegalArgumentException("Required argument \"postCallSurveyInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static PostCallSurveyWebviewFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PostCallSurveyWebviewFragmentArgs __result = new PostCallSurveyWebviewFragmentArgs();
        // Unlike fromBundle, this path does no class-loader setup or type check. A stored value of
        // another type fails at the cast with a ClassCastException.
        if (savedStateHandle.contains("postCallSurveyInfo")) {
            PostCallSurveyInfo postCallSurveyInfo = (PostCallSurveyInfo) savedStateHandle.get("postCallSurveyInfo");
            if (postCallSurveyInfo == null) {
                throw new IllegalArgumentException("Argument \"postCallSurveyInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("postCallSurveyInfo", postCallSurveyInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"postCallSurveyInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public PostCallSurveyInfo getPostCallSurveyInfo() {
        return (PostCallSurveyInfo) arguments.get("postCallSurveyInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("postCallSurveyInfo")) {
            PostCallSurveyInfo postCallSurveyInfo = (PostCallSurveyInfo) arguments.get("postCallSurveyInfo");
            // The branch is chosen from the declared class, not the object. A null value also
            // takes this branch, because Class.cast returns null unchanged.
            if (Parcelable.class.isAssignableFrom(PostCallSurveyInfo.class) || postCallSurveyInfo == null) {
                __result.putParcelable("postCallSurveyInfo", (Parcelable) Parcelable.class.cast(postCallSurveyInfo));
            } else if (Serializable.class.isAssignableFrom(PostCallSurveyInfo.class)) {
                __result.putSerializable("postCallSurveyInfo", (Serializable) Serializable.class.cast(postCallSurveyInfo));
            } else {
                throw new UnsupportedOperationException(PostCallSurveyInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("postCallSurveyInfo")) {
            PostCallSurveyInfo postCallSurveyInfo = (PostCallSurveyInfo) arguments.get("postCallSurveyInfo");
            // Uses the same branch order as toBundle, so a value written here reads back through
            // fromSavedStateHandle with the same type.
            if (Parcelable.class.isAssignableFrom(PostCallSurveyInfo.class) || postCallSurveyInfo == null) {
                __result.set("postCallSurveyInfo", (Parcelable) Parcelable.class.cast(postCallSurveyInfo));
            } else if (Serializable.class.isAssignableFrom(PostCallSurveyInfo.class)) {
                __result.set("postCallSurveyInfo", (Serializable) Serializable.class.cast(postCallSurveyInfo));
            } else {
                throw new UnsupportedOperationException(PostCallSurveyInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PostCallSurveyWebviewFragmentArgs that = (PostCallSurveyWebviewFragmentArgs) object;
        // Key presence is compared first, then the values through PostCallSurveyInfo.equals, so
        // equality is only as fine-grained as that method.
        if (arguments.containsKey("postCallSurveyInfo") != that.arguments.containsKey("postCallSurveyInfo")) {
            return false;
        }
        if (getPostCallSurveyInfo() != null ? !getPostCallSurveyInfo().equals(that.getPostCallSurveyInfo()) : that.getPostCallSurveyInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Yields 31 + h for a value with hash h, or 31 when the value is null.
        result = 31 * result + (getPostCallSurveyInfo() != null ? getPostCallSurveyInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PostCallSurveyWebviewFragmentArgs{"
                + "postCallSurveyInfo=" + getPostCallSurveyInfo()
                + "}";
    }

    /**
     * Accumulates arguments in its own map. A fresh Builder requires the value up front, so
     * build() never produces an instance without one.
     */
    public static final class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull PostCallSurveyInfo postCallSurveyInfo) {
            if (postCallSurveyInfo == null) {
                throw new IllegalArgumentException("Argument \"postCallSurveyInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("postCallSurveyInfo", postCallSurveyInfo);
        }

        public Builder(@NonNull PostCallSurveyWebviewFragmentArgs original) {
            // Copies the map entries of an existing instance, so setting a new value here leaves
            // the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PostCallSurveyWebviewFragmentArgs build() {
            // The constructor copies the map, so the Builder can keep being changed and reused
            // without affecting instances it has already built.
            PostCallSurveyWebviewFragmentArgs result = new PostCallSurveyWebviewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPostCallSurveyInfo(@NonNull PostCallSurveyInfo postCallSurveyInfo) {
            if (postCallSurveyInfo == null) {
                throw new IllegalArgumentException("Argument \"postCallSurveyInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("postCallSurveyInfo", postCallSurveyInfo);
            return this;
        }

        @NonNull
        public PostCallSurveyInfo getPostCallSurveyInfo() {
            return (PostCallSurveyInfo) arguments.get("postCallSurveyInfo");
        }
    }
}
