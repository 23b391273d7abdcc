/*
 * Bundles the controls of a media group collection and marshals them through a Parcel. The fields
 * are a type, six buttons, an active-speaker label and the contact IDs of active speakers.
 * writeToParcel and the Parcel constructor share one fixed field order. Default construction fills
 * each button with ModelConstants.EMPTY_BUTTON and supplies a fresh Label. equals and hashCode
 * cover all nine fields, while toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MediaGroupCollectionControls implements Parcelable {

    public MediaGroupCollectionType type;

    public Button swapButton;

    public Button switchButton;

    public Button fullscreenButton;

    public Button hideFloatingButton;

    public Button callControl;

    public Label activeSpeaker;

    /**
     * Contact IDs of active Speakers
     */
    public List<UUID> activeSpeakerContactIds;

    /**
     * Hide the number of the non-video enabled media stream, such as the number in the circle of the participant list.
     */
    public Button hideNonVideoCount;

    /**
     * Nine positional reads match the nine writes in writeToParcel. hideNonVideoCount is last on
     * both sides, so a new field must be added at the same position in each.
     */
    public MediaGroupCollectionControls(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (MediaGroupCollectionType) in.readValue(classLoader);
        swapButton = (Button) in.readValue(classLoader);
        switchButton = (Button) in.readValue(classLoader);
        fullscreenButton = (Button) in.readValue(classLoader);
        hideFloatingButton = (Button) in.readValue(classLoader);
        callControl = (Button) in.readValue(classLoader);
        activeSpeaker = (Label) in.readValue(classLoader);
        // The cast to List<UUID> is unchecked, so element types are not verified when the list is
        // read back.
        activeSpeakerContactIds = (List<UUID>) in.readValue(classLoader);
        hideNonVideoCount = (Button) in.readValue(classLoader);
    }

    /**
     * The six Button fields all receive the same ModelConstants.EMPTY_BUTTON reference, while
     * activeSpeaker gets its own new Label. With init false, every field stays null.
     */
    public MediaGroupCollectionControls(boolean init) {
        if (init) {
            type = MediaGroupCollectionType.values()[0];
            swapButton = ModelConstants.EMPTY_BUTTON;
            switchButton = ModelConstants.EMPTY_BUTTON;
            fullscreenButton = ModelConstants.EMPTY_BUTTON;
            hideFloatingButton = ModelConstants.EMPTY_BUTTON;
            callControl = ModelConstants.EMPTY_BUTTON;
            activeSpeaker = new Label();
            activeSpeakerContactIds = ModelConstants.EMPTY_LIST;
            hideNonVideoCount = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MediaGroupCollectionControls() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // The comparisons short-circuit: once isEqual turns false, the remaining Objects.equals
        // calls are skipped. Buttons and the label compare through their own equals.
        MediaGroupCollectionControls mediaGroupCollectionControls = (MediaGroupCollectionControls) obj;
        boolean isEqual = true;

        isEqual = isEqual && Objects.equals(this.type, mediaGroupCollectionControls.type);
        isEqual = isEqual && Objects.equals(this.swapButton, mediaGroupCollectionControls.swapButton);
        isEqual = isEqual && Objects.equals(this.switchButton, mediaGroupCollectionControls.switchButton);
        isEqual = isEqual && Objects.equals(this.fullscreenButton, mediaGroupCollectionControls.fullscreenButton);
        isEqual = isEqual && Objects.equals(this.hideFloatingButton, mediaGroupCollectionControls.hideFloatingButton);
        isEqual = isEqual && Objects.equals(this.callControl, mediaGroupCollectionControls.callControl);
        isEqual = isEqual && Objects.equals(this.activeSpeaker, mediaGroupCollectionControls.activeSpeaker);
        isEqual = isEqual && Objects.equals(this.activeSpeakerContactIds, mediaGroupCollectionControls.activeSpeakerContactIds);
        isEqual = isEqual && Objects.equals(this.hideNonVideoCount, mediaGroupCollectionControls.hideNonVideoCount);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Starting at 7, each of the nine fields is folded in as 31 * result +
        // Objects.hash(field). With one argument, Objects.hash returns 31 plus the field's hash,
        // or 31 when the field is null. Overflow wraps, as int arithmetic does.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(swapButton);
        result = 31 * result + Objects.hash(switchButton);
        result = 31 * result + Objects.hash(fullscreenButton);
        result = 31 * result + Objects.hash(hideFloatingButton);
        result = 31 * result + Objects.hash(callControl);
        result = 31 * result + Objects.hash(activeSpeaker);
        result = 31 * result + Objects.hash(activeSpeakerContactIds);
        result = 31 * result + Objects.hash(hideNonVideoCount);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MediaGroupCollectionControls{" +
                   "type=%s" +
                "}" ,
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(type);
        dest.writeValue(swapButton);
        dest.writeValue(switchButton);
        dest.writeValue(fullscreenButton);
        dest.writeValue(hideFloatingButton);
        dest.writeValue(callControl);
        dest.writeValue(activeSpeaker);
        // UUID is not Parcelable, so Parcel.writeValue stores each ID in this list through Java
        // serialization.
        dest.writeValue(activeSpeakerContactIds);
        dest.writeValue(hideNonVideoCount);
    }

    /**
     * Android looks up this static CREATOR when unparceling, so it must stay public static final.
     */
    public static final Creator<MediaGroupCollectionControls> CREATOR = new Creator<MediaGroupCollectionControls>() {
        @Override
        public MediaGroupCollectionControls createFromParcel(Parcel source) {
            return new MediaGroupCollectionControls(source);
        }

        @Override
        public MediaGroupCollectionControls[] newArray(int size) {
            return new MediaGroupCollectionControls[size];
        }
    };


}
