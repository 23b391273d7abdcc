/*
 * Holds the content of a calendar-connect prompt: a title, a subtitle with a highlighted part, a
 * list of calendar integration buttons and a do-it-later button. All five fields travel through a
 * Parcel in declaration order. All five are also compared in equals and mixed into hashCode, so a
 * change to any one of them changes equality.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ConnectCalendarInfo implements Parcelable {

    public String title = "";

    public String subtitle = "";

    public String subtitleHighLight = "";

    public List<CalendarIntegerationButton> integrations;

    public Button doItLaterButton;

    public static final Parcelable.Creator<ConnectCalendarInfo> CREATOR =
            new Parcelable.Creator<ConnectCalendarInfo>() {
                public ConnectCalendarInfo createFromParcel(Parcel in) {
                    return new ConnectCalendarInfo(in);
                }

                public ConnectCalendarInfo[] newArray(int size) {
                    return new ConnectCalendarInfo[size];
                }
            };

    public ConnectCalendarInfo() {
        this(true);
    }

    /**
     * The three strings are already "" from their initializers. The meaningful defaults are the
     * empty list and empty button constants, and those fields stay null when setDefaults is false.
     */
    public ConnectCalendarInfo(boolean setDefaults) {
        if (setDefaults) {
            title = "";

            subtitle = "";

            subtitleHighLight = "";

            integrations = ModelConstants.EMPTY_LIST;

            doItLaterButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * The five reads match writeToParcel one for one. A new field has to be added at the same
     * position in both methods, or later values are cast to the wrong type.
     */
    public ConnectCalendarInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        title = (String) in.readValue(loader);
        subtitle = (String) in.readValue(loader);
        subtitleHighLight = (String) in.readValue(loader);
        // This cast is unchecked: the list's elements are not checked against
        // CalendarIntegerationButton at this point.
        integrations = (List<CalendarIntegerationButton>) in.readValue(loader);
        doItLaterButton = (Button) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConnectCalendarInfo classObj = (ConnectCalendarInfo) obj;

        return (
                Objects.equals(this.title, classObj.title) &&
                Objects.equals(this.subtitle, classObj.subtitle) &&
                Objects.equals(this.subtitleHighLight, classObj.subtitleHighLight) &&
                Objects.equals(this.integrations, classObj.integrations) &&
                Objects.equals(this.doItLaterButton, classObj.doItLaterButton)
                );
    }

    /**
     * Each step multiplies the running result by 31 and adds Objects.hash of the next field, which
     * is 31 plus the field's hash, or 31 for null. For example, with all three strings empty, the
     * result after the strings is 31*(31*248 + 31) + 31 = 239320.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(subtitle);
        result = prime * result + Objects.hash(subtitleHighLight);
        result = prime * result + Objects.hash(integrations);
        result = prime * result + Objects.hash(doItLaterButton);

        return result;
    }

    /**
     * Only the title is printed.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(LogHelper.debugStringValue("title", this.title));

        return String.format("ConnectCalendarInfo{title=%s}", stringBuilder.toString());
    }

    public int describeContents() {
      return 0;
    }

    public void writeToParcel(Parcel dest, int paramFlags) {
        dest.writeValue(this.title);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.subtitleHighLight);
        dest.writeValue(this.integrations);
        dest.writeValue(this.doItLaterButton);
    }
}
