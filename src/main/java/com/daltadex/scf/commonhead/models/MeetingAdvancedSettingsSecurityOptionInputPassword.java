/*
 * Holds text for a password-entry option: a visibility flag, a title string and the password
 * string itself. Both strings start out empty, the Parcel constructor can overwrite them in the
 * order writeToParcel uses, and both take part in equals and hashCode. toString prints only the
 * flag, so the password text stays out of that string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionInputPassword implements Parcelable {

    public boolean showPasswordField;

    /** initialized "" */
    public String meetingPasswordTitle = "";
    /** initialized "" */
    public String meetingPassword = "";

    /**
     * Delegates with true, which only repeats the string values the field initializers already
     * set.
     */
    public MeetingAdvancedSettingsSecurityOptionInputPassword() {
        this(true);
    }

    /**
     * The field initializers run before this body, so even with defaults false both strings hold
     * "" rather than null; only the Parcel constructor can leave them null, and only when null was
     * written.
     */
    public MeetingAdvancedSettingsSecurityOptionInputPassword(boolean defaults) {
        this.showPasswordField = false;
        if (defaults) {
            this.meetingPasswordTitle = "";
            this.meetingPassword = "";
        }
    }

    public static final Creator<MeetingAdvancedSettingsSecurityOptionInputPassword> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOptionInputPassword>() {
        @Override
        public MeetingAdvancedSettingsSecurityOptionInputPassword createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsSecurityOptionInputPassword(in);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionInputPassword[] newArray(int size) {
            return new MeetingAdvancedSettingsSecurityOptionInputPassword[size];
        }
    };

    /**
     * Values read here replace the initializer values; the order flag, title, password must match
     * writeToParcel.
     */
    public MeetingAdvancedSettingsSecurityOptionInputPassword(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.showPasswordField = (Boolean) in.readValue(classLoader);
        this.meetingPasswordTitle = (String) in.readValue(classLoader);
        this.meetingPassword = (String) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        // The flag is the only field formatted, so neither the title nor the password reaches logs
        // through this method.
        return String.format("MeetingAdvancedSettingsSecurityOptionInputPassword{showPasswordField=%s}",
                LogHelper.debugStringValue("showPasswordField", this.showPasswordField)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showPasswordField);
        dest.writeValue(this.meetingPasswordTitle);
        dest.writeValue(this.meetingPassword);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsSecurityOptionInputPassword other = (MeetingAdvancedSettingsSecurityOptionInputPassword) o;
        // Strings compare by content through Objects.equals, and a null string equals only another
        // null.
        return  Objects.equals(this.showPasswordField, other.showPasswordField) &&
                Objects.equals(this.meetingPasswordTitle, other.meetingPasswordTitle) &&
                Objects.equals(this.meetingPassword, other.meetingPassword) &&
            true;
    }

    @Override
    public int hashCode() {
        // Same fold as the other models: after the flag step, which gives 1485 when the flag is
        // false, each string adds 31 + its hashCode, or 31 when null, on top of 31 times the
        // running result.
        int result = 7;
        result = 31 * result + Objects.hash(this.showPasswordField);
        result = 31 * result + Objects.hash(this.meetingPasswordTitle);
        result = 31 * result + Objects.hash(this.meetingPassword);
        return result;
    }
}
