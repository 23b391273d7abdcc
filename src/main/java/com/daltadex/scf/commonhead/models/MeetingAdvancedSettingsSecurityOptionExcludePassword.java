/*
 * Holds a small display model for an exclude-password option: a visibility flag, a title label and
 * one button. The no-argument constructor fills placeholders, and the Parcel constructor restores
 * the three fields in the order writeToParcel writes them. equals and hashCode compare all three,
 * while toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionExcludePassword implements Parcelable {

    public boolean showExcludePassword;

    public Label mainTitle;
    /** initialized ModelConstants.EMPTY_BUTTON */
    public Button excludePasswordButton;

    public MeetingAdvancedSettingsSecurityOptionExcludePassword() {
        this(true);
    }

    /**
     * The flag is always set to false; with defaults false the label and the button stay null.
     */
    public MeetingAdvancedSettingsSecurityOptionExcludePassword(boolean defaults) {
        this.showExcludePassword = false;
        if (defaults) {
            this.mainTitle = new Label();
            // The button shares the ModelConstants.EMPTY_BUTTON reference with other defaulted
            // models, so assign a new Button instead of changing this one.
            this.excludePasswordButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public static final Creator<MeetingAdvancedSettingsSecurityOptionExcludePassword> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOptionExcludePassword>() {
        @Override
        public MeetingAdvancedSettingsSecurityOptionExcludePassword createFromParcel(Parcel in) {
            return new MeetingAdvancedSettingsSecurityOptionExcludePassword(in);
        }

        @Override
        public MeetingAdvancedSettingsSecurityOptionExcludePassword[] newArray(int size) {
            return new MeetingAdvancedSettingsSecurityOptionExcludePassword[size];
        }
    };

    /**
     * Field order here must match writeToParcel exactly: flag, title, then button.
     */
    public MeetingAdvancedSettingsSecurityOptionExcludePassword(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.showExcludePassword = (Boolean) in.readValue(classLoader);
        this.mainTitle = (Label) in.readValue(classLoader);
        this.excludePasswordButton = (Button) in.readValue(classLoader);
    }

    @Override
    public String toString() {
        // Only the flag is printed; the title and the button are not included.
        return String.format("MeetingAdvancedSettingsSecurityOptionExcludePassword{showExcludePassword=%s}",
                LogHelper.debugStringValue("showExcludePassword", this.showExcludePassword)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showExcludePassword);
        dest.writeValue(this.mainTitle);
        dest.writeValue(this.excludePasswordButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAdvancedSettingsSecurityOptionExcludePassword other = (MeetingAdvancedSettingsSecurityOptionExcludePassword) o;
        // Two instances built with defaults false compare equal, because Objects.equals treats two
        // nulls as equal.
        return  Objects.equals(this.showExcludePassword, other.showExcludePassword) &&
                Objects.equals(this.mainTitle, other.mainTitle) &&
                Objects.equals(this.excludePasswordButton, other.excludePasswordButton) &&
            true;
    }

    @Override
    public int hashCode() {
        // Traced for an instance built with defaults false: the false flag (hash 1237) gives 31 *
        // 7 + 1268 = 1485, the null title gives 31 * 1485 + 31 = 46066, and the null button gives
        // 31 * 46066 + 31 = 1428077.
        int result = 7;
        result = 31 * result + Objects.hash(this.showExcludePassword);
        result = 31 * result + Objects.hash(this.mainTitle);
        result = 31 * result + Objects.hash(this.excludePasswordButton);
        return result;
    }
}
