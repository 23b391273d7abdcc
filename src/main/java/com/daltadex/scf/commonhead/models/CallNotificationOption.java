/*
 * Pairs a MobileCallNotificationType with its display name as a Parcelable value. The pair is
 * parcelled as type then name, and equality and hashing use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class CallNotificationOption implements Parcelable {
    /**
     * An enumeration of the possible notification options.
     */
    public MobileCallNotificationType type;

    /**
     * The localized name for this type of call notification setting.
     */
    public String name = "";

    /**
     * With useDefaults false, type stays null while name keeps its empty-string initializer.
     */
    public CallNotificationOption(boolean useDefaults) {
        if (useDefaults) {
            type = MobileCallNotificationType.values()[0];
            name = "";
        }
    }

    public CallNotificationOption() {
        this(true);
    }

    /**
     * Must read type before name, mirroring the write order in writeToParcel.
     */
    public CallNotificationOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (MobileCallNotificationType) in.readValue(loader);
        name = (String) in.readValue(loader);
    }

    public static final Creator<CallNotificationOption> CREATOR = new Creator<CallNotificationOption>() {
        @Override
        public CallNotificationOption createFromParcel(Parcel in) {
            return new CallNotificationOption(in);
        }

        @Override
        public CallNotificationOption[] newArray(int size) {
            return new CallNotificationOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallNotificationOption that = (CallNotificationOption) o;
        return Objects.equals(type, that.type)
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Worked example with type null and name empty: start at 7, then 31*7 + 31 = 248, then
        // 31*248 + 31 = 7719. With a real type, the result depends on the enum's identity hash and
        // varies between runs.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(name);
        return result;
    }

    @Override
    public String toString() {
        // Only the type is printed; the name is left out of the string.
        return String.format("CallNotificationOption{type=%s}",
                LogHelper.debugStringValue("type", type));
    }
}
