/*
 * Carries three control buttons, for audio mute, volume and video mute, plus two flags for meeting
 * phase. The defaults constructor points all three buttons at ModelConstants.EMPTY_BUTTON and
 * leaves both flags false. A Parcel constructor reads the flags and then the buttons in the same
 * order writeToParcel writes them, and equals and hashCode use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceConnectedAVControlInfo implements Parcelable {

    /**
     * Both flags start false, and neither the no-argument nor the boolean constructor changes
     * them; only the Parcel constructor sets them.
     */
    public boolean isPremeeting = false;
    public boolean isInmeeting = false;

    public Button audioMuteButton;
    public Button volumeButton;
    public Button videoMuteButton;


    public DeviceConnectedAVControlInfo(boolean createDefaults) {
        if (createDefaults) {
            // All three buttons share one EMPTY_BUTTON reference, so they compare equal to each
            // other and to any other defaulted instance's buttons.
            audioMuteButton = ModelConstants.EMPTY_BUTTON;
            volumeButton = ModelConstants.EMPTY_BUTTON;
            videoMuteButton = ModelConstants.EMPTY_BUTTON;
        }
    }


    public DeviceConnectedAVControlInfo() {
        this(true);
    }
    /**
     * The flags come first as boxed Booleans unboxed by the cast, followed by the three buttons,
     * mirroring writeToParcel.
     */
    public DeviceConnectedAVControlInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        isPremeeting = (boolean) in.readValue(classLoader);
        isInmeeting = (boolean) in.readValue(classLoader);
        audioMuteButton = (Button) in.readValue(classLoader);
        volumeButton = (Button) in.readValue(classLoader);
        videoMuteButton = (Button) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceConnectedAVControlInfo that = (DeviceConnectedAVControlInfo) o;
        // Objects.equals autoboxes the two flags before comparing them.
        boolean equal = Objects.equals(isPremeeting, that.isPremeeting);
        equal = equal && Objects.equals(isInmeeting, that.isInmeeting);
        equal = equal && Objects.equals(audioMuteButton, that.audioMuteButton);
        equal = equal && Objects.equals(volumeButton, that.volumeButton);
        equal = equal && Objects.equals(videoMuteButton, that.videoMuteButton);
        return equal;
    }

    @Override
    public int hashCode() {
        // Each field adds 31 plus its hash; the flags contribute Boolean hash values, so flipping
        // a flag changes the result.
        int hash = 7;
        hash = 31 * hash + Objects.hash(isPremeeting);
        hash = 31 * hash + Objects.hash(isInmeeting);
        hash = 31 * hash + Objects.hash(audioMuteButton);
        hash = 31 * hash + Objects.hash(volumeButton);
        hash = 31 * hash + Objects.hash(videoMuteButton);
        return hash;
    }

    @Override
    public String toString() {
        // Only isPremeeting is formatted; the other flag and the buttons are absent from the
        // output.
        return String.format("DeviceConnectedAVControlInfo{" +
                                  "isPremeeting=%s}",
                              LogHelper.debugStringValue("isPremeeting", isPremeeting)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract the Parcel constructor reads against.
        dest.writeValue(isPremeeting);
        dest.writeValue(isInmeeting);
        dest.writeValue(audioMuteButton);
        dest.writeValue(volumeButton);
        dest.writeValue(videoMuteButton);
    }

    /**
     * Android locates this field by name; newArray returns an array of nulls.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DeviceConnectedAVControlInfo> CREATOR = new Parcelable.Creator<DeviceConnectedAVControlInfo>() {

        @Override
        public DeviceConnectedAVControlInfo createFromParcel(Parcel in) {
            return new DeviceConnectedAVControlInfo(in);
        }

        @Override
        public DeviceConnectedAVControlInfo[] newArray(int size) {
            return new DeviceConnectedAVControlInfo[size];
        }

    };
}
