/*
 * Extends PreferenceSection with a list of CallNotificationOption entries. Each parcel, equality
 * and hash step goes through the superclass first and then handles the options list, so the
 * inherited state and the options travel and compare together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused")
public class CallNotificationPreferenceSection extends PreferenceSection implements Parcelable {
    /**
     * The call notification options user can reference to.
     */
    public List<CallNotificationOption> options;

    /**
     * The superclass no-argument constructor runs first. With useDefaults false, options stays
     * null.
     */
    public CallNotificationPreferenceSection(boolean useDefaults) {
        if (useDefaults) {
            options = ModelConstants.EMPTY_LIST;
        }
    }

    public CallNotificationPreferenceSection() {
        this(true);
    }

    public CallNotificationPreferenceSection(Parcel in) {
        // The superclass reads its own fields first, so this class's data must come after them in
        // the parcel. writeToParcel keeps the same order by calling super before writing options.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // This is an unchecked cast, so the list's elements are not verified to be
        // CallNotificationOption here.
        options = (List<CallNotificationOption>) in.readValue(loader);
    }

    /**
     * Delegates to the parcel constructor, which reads the superclass part and then the options.
     */
    public static final Creator<CallNotificationPreferenceSection> CREATOR = new Creator<CallNotificationPreferenceSection>() {
        @Override
        public CallNotificationPreferenceSection createFromParcel(Parcel in) {
            return new CallNotificationPreferenceSection(in);
        }

        @Override
        public CallNotificationPreferenceSection[] newArray(int size) {
            return new CallNotificationPreferenceSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(options);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallNotificationPreferenceSection that = (CallNotificationPreferenceSection) o;
        // Passing that to super.equals lets the superclass compare its own fields; the getClass
        // check above already guarantees both objects are this exact type.
        return super.equals(that)
                && Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        // Seeded from the superclass hash instead of 7, so sections with equal options still hash
        // differently when their inherited state differs.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(options);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the options list; none of the inherited fields appear.
        return String.format("CallNotificationPreferenceSection{options=%s}",
                LogHelper.debugStringValue("options", options));
    }
}
