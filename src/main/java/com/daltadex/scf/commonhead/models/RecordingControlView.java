package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model for the recording control screen: title, status, options dropdown and alert summary.
 */
public class RecordingControlView implements Parcelable {

    /**
     * Declare Variables
     */
    // Meeting title.
    public String meetingTitle = "";

    // Recording status.
    public RecordingStatusView statusView;

    // Recording options dropdown list.
    public RecordingOptionDropdownList options;

    // Meeting summary information shown in the recording alert.
    public String meetingSummaryInRecordingAlert = "";


    /**
     * Exposes the Parcelable.Creator interface for creating a RecordingControlView from a Parcel.
     */
    public static final Creator<RecordingControlView> CREATOR = new Creator<RecordingControlView>() {
        @Override
        public RecordingControlView[] newArray(int size) {
            return new RecordingControlView[size];
        }

        @Override
        public RecordingControlView createFromParcel(Parcel in) {
            return new RecordingControlView(in);
        }
    };

    /**
     * Parcelable Constructor.
     * Note that properties are deserialized in the same order as written by writeToParcel.
     *
     * @param in Parcel
     */
    public RecordingControlView(Parcel in) {

        // The nested status and options objects are app-defined types, and readValue needs this
        // loader to rebuild them.
        ClassLoader loader = getClass().getClassLoader();

        // The read order is title, status, options, summary. A mismatch with writeToParcel either
        // throws on a cast or silently swaps the two strings.
        meetingTitle = (String) in.readValue(loader);

        statusView = (RecordingStatusView) in.readValue(loader);

        options = (RecordingOptionDropdownList) in.readValue(loader);

        meetingSummaryInRecordingAlert = (String) in.readValue(loader);
    }


    /**
     * Constructor.
     *
     * @param withDefaults Boolean flag indicating whether or not to pre-fill properties with default values.
     */
    public RecordingControlView(boolean withDefaults) {

        // Only the true path creates status and options. With false, both stay null, are written
        // as null and read back as null.
        if (withDefaults) {
            meetingTitle = "";
            statusView = new RecordingStatusView();
            options = new RecordingOptionDropdownList();
            meetingSummaryInRecordingAlert = "";
        }
    }

    /**
     * Default constructor - Important! Prefills properties with default values. See {@link #RecordingControlView(boolean)}.
     */
    public RecordingControlView() {
        this(true);
    }


    /**
     * Equals override for {@link RecordingControlView}.
     *
     * @param o Other object.
     * @return Flag indicating whether or not objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingControlView instance = (RecordingControlView) o;
        // Delegates to the nested types' equals, so views with the same title can still differ.
        return Objects.equals(this.meetingTitle, instance.meetingTitle) && Objects.equals(this.statusView, instance.statusView) && Objects.equals(this.options, instance.options) && Objects.equals(this.meetingSummaryInRecordingAlert, instance.meetingSummaryInRecordingAlert);
    }

    /**
     * HashCode override for {@link RecordingControlView}.
     *
     * @return Integer value to be used in hashing algos.
     */
    @Override
    public int hashCode() {
        // Each step is 31 * result + Objects.hash(v), where Objects.hash(v) is 31 + v.hashCode(),
        // or 31 for null.
        int result = 7;
        result = 31 * result + Objects.hash(this.meetingTitle);
        result = 31 * result + Objects.hash(this.statusView);
        result = 31 * result + Objects.hash(this.options);
        result = 31 * result + Objects.hash(this.meetingSummaryInRecordingAlert);
        return result;
    }

    /**
     * ToString override for {@link RecordingControlView}.
     *
     * @return String representation of {@link RecordingControlView}.
     */
    @Override
    public String toString() {
        // Only meetingTitle is printed; the nested objects and the summary are left out.
        return String.format(
                "RecordingControlView{meetingTitle=%s}",
                LogHelper.debugStringValue("meetingTitle", this.meetingTitle)
        );
    }

    /**
     * Parcelable override for {@link RecordingControlView}.
     *
     * @return Int describing the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable override for {@link RecordingControlView}.
     *
     * @param dest  Parcel to write to.
     * @param flags Flags describing the caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change here needs the same change in the Parcel constructor.
        dest.writeValue(meetingTitle);
        dest.writeValue(statusView);
        dest.writeValue(options);
        dest.writeValue(meetingSummaryInRecordingAlert);
    }

}
