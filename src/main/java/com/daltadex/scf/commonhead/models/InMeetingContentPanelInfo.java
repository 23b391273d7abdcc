/*
 * Bundles a header text, a list of MeetingContentTab items and a show-tabs flag into a Parcelable
 * that is compared by value. The Parcel constructor reads the three values in the order
 * writeToParcel writes them. The list travels as a single value, and its elements' classes are
 * loaded with the class loader.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class InMeetingContentPanelInfo implements Parcelable {
    public static final Parcelable.Creator<InMeetingContentPanelInfo> CREATOR = new Parcelable.Creator<InMeetingContentPanelInfo>() {
        @Override
        public InMeetingContentPanelInfo createFromParcel(Parcel in) {
            return new InMeetingContentPanelInfo(in);
        }

        @Override
        public InMeetingContentPanelInfo[] newArray(int size) {
            return new InMeetingContentPanelInfo[size];
        }
    };
    public String headerText = "";
    public List<MeetingContentTab> meetingContentTabs;
    public boolean shouldShowMeetingContentTabs = false;

    public InMeetingContentPanelInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        headerText = (String) in.readValue(classLoader);
        // The cast is unchecked: it assumes the written list held only MeetingContentTab elements.
        // Parcel builds a new list when it reads, so this is not the same list object that was
        // written.
        meetingContentTabs = (List<MeetingContentTab>) in.readValue(classLoader);
        // The cast unboxes the stored Boolean. This read must stay last because writeToParcel
        // writes the flag last.
        shouldShowMeetingContentTabs = (boolean) in.readValue(classLoader);
    }

    public InMeetingContentPanelInfo(boolean useDefaults) {
        if (useDefaults) {
            headerText = "";
            // meetingContentTabs points at the shared ModelConstants.EMPTY_LIST rather than a new
            // list. shouldShowMeetingContentTabs keeps false from its initializer in both
            // constructor paths.
            meetingContentTabs = ModelConstants.EMPTY_LIST;
        }
    }

    public InMeetingContentPanelInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InMeetingContentPanelInfo obj = (InMeetingContentPanelInfo) o;
        // List equality compares elements one by one and in order, so the same tabs in a different
        // order make two panels unequal.
        return Objects.equals(headerText, obj.headerText) &&
                Objects.equals(meetingContentTabs, obj.meetingContentTabs) &&
                Objects.equals(shouldShowMeetingContentTabs, obj.shouldShowMeetingContentTabs);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(headerText);
        hash = 31 * hash + Objects.hash(meetingContentTabs);
        // A false flag adds Objects.hash(false) = 31 + 1237 = 1268 in this final round.
        hash = 31 * hash + Objects.hash(shouldShowMeetingContentTabs);
        return hash;
    }

    @Override
    public String toString() {
        // Only headerText is logged.
        return String.format("InMeetingContentPanelInfo{headerText=%s}",
                LogHelper.debugStringValue("headerText", headerText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headerText);
        dest.writeValue(meetingContentTabs);
        dest.writeValue(shouldShowMeetingContentTabs);
    }
}
