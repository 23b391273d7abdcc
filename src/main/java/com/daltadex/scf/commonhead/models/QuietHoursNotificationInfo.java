/*
 * Bundles the strings and nested models that make up the quiet-hours ("Do not disturb")
 * information: a Label, the on/off options, one state per option, the daily-repeat details and a
 * Button with its label. The whole tree travels through an Android Parcel. writeToParcel writes
 * the ten fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Each nested Parcelable rebuilds itself through its own CREATOR. equals
 * and hashCode use all ten fields, while toString shows only isEnabled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class QuietHoursNotificationInfo implements Parcelable {

    // Indicates if the "Do not disturb" information is enabled.
    public boolean isEnabled = true;

    // Display heading
    public String heading = "";

    /**
     * Has no initializer, so it stays null unless the empty-default constructor or a parcel sets
     * it.
     */
    public Label discoveryLabel;

    // Caption label
    public String caption = "";

    // Schedule heading label
    public String scheduleHeading = "";

    // Options for the selection of available on/off configurations
    public QuietHoursOptions options;

    // Collection of the QuietHoursState where each states represents on state.
    public List<QuietHoursState> states;

    // The information about the daily repeat and quiet hours ranges
    public QuietHoursDailyRepeatInfo dailyRepeatInfo;

    // The label for which guides user to audio notification page
    public String goToAudioLabel = "";

    // The value contains button presentation and its action
    public Button goToAudioButton;

    /**
     * Initializes default model data for the object.
     */
    public QuietHoursNotificationInfo(boolean isEmpty) {
        // When isEmpty is false, every field keeps its declaration value: the strings stay "", the
        // object fields stay null, and isEnabled is true in both branches.
        if (isEmpty) {
            this.heading = "";
            this.discoveryLabel = new Label();
            this.caption = "";
            this.scheduleHeading = "";
            this.options = new QuietHoursOptions();
            // Every empty instance points at the same static ModelConstants.EMPTY_LIST object, so
            // give it a new list instead of editing this one in place.
            this.states = ModelConstants.EMPTY_LIST;
            this.dailyRepeatInfo = new QuietHoursDailyRepeatInfo();
            this.goToAudioLabel = "";
            this.goToAudioButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    // Default Constructor
    public QuietHoursNotificationInfo() {
        this(true);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue carries no field
     * names, so adding, removing or moving a field in only one of the two methods shifts every
     * later read and breaks the casts. The class loader lets readValue find the nested Parcelable
     * classes.
     */
    public QuietHoursNotificationInfo(Parcel in) {
        ClassLoader simpleCLassLoader = getClass().getClassLoader();
        // The cast unboxes a Boolean. writeToParcel boxes the primitive isEnabled, so a value
        // written by this class is never null here.
        isEnabled = (Boolean)in.readValue(simpleCLassLoader);
        heading = (String)in.readValue(simpleCLassLoader);
        discoveryLabel = (Label)in.readValue(simpleCLassLoader);
        caption = (String)in.readValue(simpleCLassLoader);
        scheduleHeading = (String)in.readValue(simpleCLassLoader);
        options = (QuietHoursOptions)in.readValue(simpleCLassLoader);
        // Unchecked cast: readValue builds a new list from the parcel, so a round trip gives an
        // equal but distinct list.
        states = (List<QuietHoursState>)in.readValue(simpleCLassLoader);
        dailyRepeatInfo = (QuietHoursDailyRepeatInfo)in.readValue(simpleCLassLoader);
        goToAudioLabel = (String)in.readValue(simpleCLassLoader);
        goToAudioButton = (Button)in.readValue(simpleCLassLoader);
    }

    /**
     * The Parcelable framework finds this static field by name to rebuild instances, and
     * createFromParcel hands the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<QuietHoursNotificationInfo> CREATOR = new Parcelable.Creator<QuietHoursNotificationInfo>() {
        @Override
        public QuietHoursNotificationInfo createFromParcel(Parcel source) {
            return new QuietHoursNotificationInfo(source);
        }

        @Override
        public QuietHoursNotificationInfo[] newArray(int size) {
            return new QuietHoursNotificationInfo[size];
        }
    };

    /**
     * The getClass comparison means a subclass instance never equals an instance of this class.
     * Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuietHoursNotificationInfo entity = (QuietHoursNotificationInfo)o;
        return
                Objects.equals(this.isEnabled, entity.isEnabled) &&
                Objects.equals(this.heading, entity.heading) &&
                Objects.equals(this.discoveryLabel, entity.discoveryLabel) &&
                Objects.equals(this.caption, entity.caption) &&
                Objects.equals(this.scheduleHeading, entity.scheduleHeading) &&
                Objects.equals(this.options, entity.options) &&
                Objects.equals(this.states, entity.states) &&
                Objects.equals(this.dailyRepeatInfo, entity.dailyRepeatInfo) &&
                Objects.equals(this.goToAudioLabel, entity.goToAudioLabel) &&
                Objects.equals(this.goToAudioButton, entity.goToAudioButton);
    }

    /**
     * Each step folds in Objects.hash of one field, which for a single argument is 31 plus that
     * field's hash (31 for null). For example, starting from 7 with isEnabled true gives 31*7 +
     * (31 + 1231) = 1479, and overflow later simply wraps.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int hash = 7;
        hash = prime * hash + Objects.hash(this.isEnabled);
        hash = prime * hash + Objects.hash(this.heading);
        hash = prime * hash + Objects.hash(this.discoveryLabel);
        hash = prime * hash + Objects.hash(this.caption);
        hash = prime * hash + Objects.hash(this.scheduleHeading);
        hash = prime * hash + Objects.hash(this.options);
        hash = prime * hash + Objects.hash(this.states);
        hash = prime * hash + Objects.hash(this.dailyRepeatInfo);
        hash = prime * hash + Objects.hash(this.goToAudioLabel);
        hash = prime * hash + Objects.hash(this.goToAudioButton);
        return hash;
    }

    /**
     * Only isEnabled appears in the text, so two unequal objects can print the same string.
     */
    @Override
    public String toString() {
        return String.format("QuietHoursNotificationInfo{isEnabled=%s}",
            LogHelper.debugStringValue("isEnabled", this.isEnabled));
    }

    /**
     * This order defines the parcel layout that the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isEnabled);
        dest.writeValue(heading);
        dest.writeValue(discoveryLabel);
        dest.writeValue(caption);
        dest.writeValue(scheduleHeading);
        dest.writeValue(options);
        dest.writeValue(states);
        dest.writeValue(dailyRepeatInfo);
        dest.writeValue(goToAudioLabel);
        dest.writeValue(goToAudioButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
