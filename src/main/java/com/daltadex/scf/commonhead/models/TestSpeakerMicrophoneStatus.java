/*
 * Groups three Button values, for microphone, speaker and ringer, in one Parcelable model. The
 * no-argument constructor sets all three to ModelConstants.EMPTY_BUTTON, and equality and hashing
 * cover all three. writeToParcel and the Parcel constructor move them in the same fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class TestSpeakerMicrophoneStatus implements Parcelable {
    public Button microPhoneStatus;
    public Button speakerStatus;
    public Button ringerStatus;

    /**
     * With init false, all three fields stay null. With init true, all three point at the same
     * ModelConstants.EMPTY_BUTTON reference.
     */
    public TestSpeakerMicrophoneStatus(boolean init) {
        if (init) {
            microPhoneStatus = ModelConstants.EMPTY_BUTTON;
            speakerStatus = ModelConstants.EMPTY_BUTTON;
            ringerStatus = ModelConstants.EMPTY_BUTTON;
        }
    }

    public TestSpeakerMicrophoneStatus() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TestSpeakerMicrophoneStatus testMicStatus = (TestSpeakerMicrophoneStatus) o;
        // Objects.equals hands off to Button's own equals, so the result depends on how Button
        // defines equality; two null fields compare equal.
        return Objects.equals(microPhoneStatus, testMicStatus.microPhoneStatus)
                &&  Objects.equals(speakerStatus, testMicStatus.speakerStatus)
                &&  Objects.equals(ringerStatus, testMicStatus.ringerStatus)
                ;

    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each Button contributes its own hashCode plus 31, or just 31 when null, on top of the
        // running 31 * result.
        result = 31 * result + Objects.hash(microPhoneStatus);
        result = 31 * result + Objects.hash(speakerStatus);
        result = 31 * result + Objects.hash(ringerStatus);
        return result;
    }

    @Override
    public String toString() {
        // Only microPhoneStatus is shown; speakerStatus and ringerStatus are left out of the
        // string.
        return String.format("TestSpeakerMicrophoneStatus{microPhoneStatus=%s}",
               LogHelper.debugStringValue("microPhoneStatus", microPhoneStatus));
    }

    public TestSpeakerMicrophoneStatus(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Read order is microphone, speaker, ringer, the same as writeToParcel. The loader from
        // this class lets readValue resolve the Button class.
        microPhoneStatus = (Button) in.readValue(loader);
        speakerStatus = (Button) in.readValue(loader);
        ringerStatus = (Button) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(microPhoneStatus);
        parcel.writeValue(speakerStatus);
        parcel.writeValue(ringerStatus);
    }

    public static final Parcelable.Creator<TestSpeakerMicrophoneStatus> CREATOR = new Parcelable.Creator<TestSpeakerMicrophoneStatus>() {
        public TestSpeakerMicrophoneStatus createFromParcel(Parcel in) {
            return new TestSpeakerMicrophoneStatus(in);
        }
        public TestSpeakerMicrophoneStatus[] newArray(int size) {
            return new TestSpeakerMicrophoneStatus[size];
        }
    };
}
