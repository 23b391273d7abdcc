/*
 * Bundles the accessibility notification settings as a Parcelable: an enabled flag, a
 * read-notifications toggle, several UI titles, and two lists of meeting state and title pairs.
 * All eight fields go through writeValue and readValue, so the Parcel constructor and
 * writeToParcel must list them in identical order. A new field has to go at the same position in
 * both, and into equals and hashCode as well.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AccessibilityNotificationsConfiguration implements Parcelable {
    /**
     * isEnabled defaults off while readNotificationsToggle defaults on, and both defaults also
     * hold after construction with populate false.
     */
    public boolean isEnabled = false;
    public String mainLabelTitle = "";
    public boolean readNotificationsToggle = true;
    public String readNotificationsToggleTitle = "";
    public String resetToDefaultButtonTitle = "";
    public String meetingLabelTitle = "";
    public List<MeetingAccessibilityNotificationsConfigurationStatesPair> meetingStates;
    public List<MeetingAccessibilityNotificationsConfigurationTitlesPair> meetingTitles;

    /**
     * Booleans come back from readValue boxed, and the casts unbox them into the primitive fields.
     */
    public AccessibilityNotificationsConfiguration(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.isEnabled = (Boolean) in.readValue(cl);
        this.mainLabelTitle = (String) in.readValue(cl);
        this.readNotificationsToggle = (Boolean) in.readValue(cl);
        this.readNotificationsToggleTitle = (String) in.readValue(cl);
        this.resetToDefaultButtonTitle = (String) in.readValue(cl);
        this.meetingLabelTitle = (String) in.readValue(cl);
        this.meetingStates = (List<MeetingAccessibilityNotificationsConfigurationStatesPair>) in.readValue(cl);
        this.meetingTitles = (List<MeetingAccessibilityNotificationsConfigurationTitlesPair>) in.readValue(cl);
    }

    /**
     * With populate true, only the two lists change, from null to ModelConstants.EMPTY_LIST. Every
     * other assignment repeats its field initializer.
     */
    public AccessibilityNotificationsConfiguration(boolean populate) {
        if (populate) {
            this.isEnabled = false;
            this.mainLabelTitle = "";
            this.readNotificationsToggle = true;
            this.readNotificationsToggleTitle = "";
            this.resetToDefaultButtonTitle = "";
            this.meetingLabelTitle = "";
            this.meetingStates = ModelConstants.EMPTY_LIST;
            this.meetingTitles = ModelConstants.EMPTY_LIST;
        }
    }

    public AccessibilityNotificationsConfiguration() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AccessibilityNotificationsConfiguration that = (AccessibilityNotificationsConfiguration) obj;
        // Objects.equals autoboxes the two booleans, which gives the same result as comparing them
        // with ==.
        return Objects.equals(this.isEnabled, that.isEnabled) &&
                Objects.equals(this.mainLabelTitle, that.mainLabelTitle) &&
                Objects.equals(this.readNotificationsToggle, that.readNotificationsToggle) &&
                Objects.equals(this.readNotificationsToggleTitle, that.readNotificationsToggleTitle) &&
                Objects.equals(this.resetToDefaultButtonTitle, that.resetToDefaultButtonTitle) &&
                Objects.equals(this.meetingLabelTitle, that.meetingLabelTitle) &&
                Objects.equals(this.meetingStates, that.meetingStates) &&
                Objects.equals(this.meetingTitles, that.meetingTitles);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each boolean is boxed, and Boolean.hashCode is 1231 for true and 1237 for false. So when
        // isEnabled is false, Objects.hash gives 31 + 1237 = 1268, and result becomes 31 * 7 +
        // 1268 = 1485.
        result = 31 * result + Objects.hash(this.isEnabled);
        result = 31 * result + Objects.hash(this.mainLabelTitle);
        result = 31 * result + Objects.hash(this.readNotificationsToggle);
        result = 31 * result + Objects.hash(this.readNotificationsToggleTitle);
        result = 31 * result + Objects.hash(this.resetToDefaultButtonTitle);
        result = 31 * result + Objects.hash(this.meetingLabelTitle);
        result = 31 * result + Objects.hash(this.meetingStates);
        result = 31 * result + Objects.hash(this.meetingTitles);
        return result;
    }

    @Override
    public String toString() {
        // Only isEnabled is shown, as "true" or "false", so the titles and lists stay out of the
        // string.
        return String.format("AccessibilityNotificationsConfiguration{isEnabled=%s}",
                LogHelper.debugStringValue("isEnabled", this.isEnabled));
    }

    public static final Parcelable.Creator<AccessibilityNotificationsConfiguration> CREATOR = new Parcelable.Creator<AccessibilityNotificationsConfiguration>() {

        @Override
        public AccessibilityNotificationsConfiguration createFromParcel(Parcel src) {
            return new AccessibilityNotificationsConfiguration(src);
        }

        @Override
        public AccessibilityNotificationsConfiguration[] newArray(int size) {
            return new AccessibilityNotificationsConfiguration[size];
        }
    };

    /**
     * The order here sets the layout that the Parcel constructor reads back, field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.mainLabelTitle);
        dest.writeValue(this.readNotificationsToggle);
        dest.writeValue(this.readNotificationsToggleTitle);
        dest.writeValue(this.resetToDefaultButtonTitle);
        dest.writeValue(this.meetingLabelTitle);
        dest.writeValue(this.meetingStates);
        dest.writeValue(this.meetingTitles);
    }

    @Override
    public int describeContents() {

        return 0;
    }

}
