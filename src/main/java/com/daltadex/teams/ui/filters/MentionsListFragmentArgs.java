/*
 * Carries the single "mentionType" navigation argument for the mentions list screen, keeping it in
 * a private HashMap under that key. Values come in through fromBundle, fromSavedStateHandle or the
 * Builder, and go out through getMentionType, toBundle or toSavedStateHandle. On every input and
 * output path a missing key is read as MentionListType.All, while an explicit null is rejected
 * with IllegalArgumentException. Once a factory or build() returns, the instance's map is not
 * changed again, because the Builder edits only its own copy.
 */
package com.daltadex.teams.ui.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MentionListType;

import java.io.Serializable;
import java.util.HashMap;

public class MentionsListFragmentArgs implements NavArgs {
    /**
     * Holds at most the "mentionType" entry, and keeps its absence distinct from its presence,
     * which equals relies on.
     */
    private final HashMap arguments = new HashMap();

    private MentionsListFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later setMentionType calls on the same Builder do not alter an
     * instance that was already built.
     */
    private MentionsListFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static MentionsListFragmentArgs fromBundle(Bundle bundle) {
        MentionsListFragmentArgs mentionsListFragmentArgs = new MentionsListFragmentArgs();
        // The Bundle must unparcel with this app's class loader, or reading a Parcelable
        // MentionListType could fail to find its class.
        bundle.setClassLoader(MentionsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mentionType")) {
            // This check runs only when the key is present, and throws for a type that is neither
            // Parcelable nor Serializable, since a Bundle cannot carry such a type.
            if (!Parcelable.class.isAssignableFrom(MentionListType.class)) {
                if (!Serializable.class.isAssignableFrom(MentionListType.class)) {
                    throw new UnsupportedOperationException(MentionListType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // A value of another type stored under this key fails here with ClassCastException.
            MentionListType mentionListType = (MentionListType) bundle.get("mentionType");
            if (mentionListType != null) {
                mentionsListFragmentArgs.arguments.put("mentionType", mentionListType);
            } else {
                throw new IllegalArgumentException(
                        "Argument \"mentionType\" is marked as non-null but was passed a null value.");
            }
        } else {
            // An absent key defaults to All, so navigating with no arguments still yields a value.
            mentionsListFragmentArgs.arguments.put("mentionType", MentionListType.All);
        }
        return mentionsListFragmentArgs;
    }

    public static MentionsListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MentionsListFragmentArgs mentionsListFragmentArgs = new MentionsListFragmentArgs();
        // Unlike fromBundle, this sets no class loader and checks no interface, because the handle
        // returns the stored object directly.
        if (savedStateHandle.contains("mentionType")) {
            MentionListType mentionListType = (MentionListType) savedStateHandle.get("mentionType");
            if (mentionListType != null) {
                mentionsListFragmentArgs.arguments.put("mentionType", mentionListType);
            } else {
                throw new IllegalArgumentException(
                        "Argument \"mentionType\" is marked as non-null but was passed a null value.");
            }
        } else {
            mentionsListFragmentArgs.arguments.put("mentionType", MentionListType.All);
        }
        return mentionsListFragmentArgs;
    }

    /**
     * Returns null only for an instance built from an empty Builder, because both factories always
     * store a value.
     */
    public MentionListType getMentionType() {
        return (MentionListType) this.arguments.get("mentionType");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mentionType")) {
            MentionListType mentionListType = (MentionListType) this.arguments.get("mentionType");
            // Uses putParcelable when MentionListType implements Parcelable and putSerializable
            // otherwise; the null clause sends null through the Parcelable branch, since casting
            // null succeeds.
            if (Parcelable.class.isAssignableFrom(MentionListType.class) || mentionListType == null) {
                bundle.putParcelable("mentionType", (Parcelable) Parcelable.class.cast(mentionListType));
            } else if (Serializable.class.isAssignableFrom(MentionListType.class)) {
                bundle.putSerializable("mentionType", (Serializable) Serializable.class.cast(mentionListType));
            } else {
                throw new UnsupportedOperationException(MentionListType.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Args built without the key still write All, which matches the default used when
            // reading.
            bundle.putSerializable("mentionType", MentionListType.All);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("mentionType")) {
            MentionListType mentionListType = (MentionListType) this.arguments.get("mentionType");
            // Makes the same branch choice as toBundle, applied to the handle.
            if (Parcelable.class.isAssignableFrom(MentionListType.class) || mentionListType == null) {
                savedStateHandle.set("mentionType", (Parcelable) Parcelable.class.cast(mentionListType));
            } else if (Serializable.class.isAssignableFrom(MentionListType.class)) {
                savedStateHandle.set("mentionType", (Serializable) Serializable.class.cast(mentionListType));
            } else {
                throw new UnsupportedOperationException(MentionListType.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("mentionType", MentionListType.All);
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MentionsListFragmentArgs mentionsListFragmentArgs = (MentionsListFragmentArgs) obj;
        // Presence of the key counts, so args from an empty Builder differ from args holding All,
        // even though toBundle writes All for both.
        if (this.arguments.containsKey("mentionType") != mentionsListFragmentArgs.arguments.containsKey("mentionType")) {
            return false;
        }
        if (getMentionType() == null ? mentionsListFragmentArgs.getMentionType() == null : getMentionType()
                .equals(mentionsListFragmentArgs.getMentionType())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: with no value the result is 31 + 0 = 31; otherwise it is 31 plus the value's
        // hashCode.
        return (31 * 1) + (getMentionType() != null ? getMentionType().hashCode() : 0);
    }

    public String toString() {
        return "MentionsListFragmentArgs{" + "mentionType=" + getMentionType() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Starts from a copy of existing args, so one value can be changed without touching the
         * source instance.
         */
        public Builder(MentionsListFragmentArgs mentionsListFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(mentionsListFragmentArgs.arguments);
        }

        public MentionsListFragmentArgs build() {
            return new MentionsListFragmentArgs(this.arguments);
        }

        /**
         * Rejecting null here means a built instance holds either a non-null value or no entry at
         * all.
         */
        public Builder setMentionType(MentionListType mentionListType) {
            if (mentionListType != null) {
                this.arguments.put("mentionType", mentionListType);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"mentionType\" is marked as non-null but was passed a null value.");
        }

        public MentionListType getMentionType() {
            return (MentionListType) this.arguments.get("mentionType");
        }
    }
}
