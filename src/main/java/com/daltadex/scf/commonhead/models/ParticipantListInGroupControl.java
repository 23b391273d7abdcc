/*
 * Holds a button and a label on top of the fields inherited from Control, and carries them across
 * an Android Parcel. The parcel constructor and writeToParcel both handle the Control part first
 * and then button and label. equals and hashCode likewise combine the inherited result with these
 * two fields. So any field added here must go in the same position in all four places.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ParticipantListInGroupControl extends Control implements Parcelable {

    public Button button;
    public Label label;

    public ParticipantListInGroupControl() {
        this(true);
    }

    /**
     * With valid false both fields stay null; with true, button receives the
     * ModelConstants.EMPTY_BUTTON reference itself, the same object other models in this package
     * assign for their default buttons.
     */
    public ParticipantListInGroupControl(boolean valid) {
        if (valid) {
            this.button = ModelConstants.EMPTY_BUTTON;
            this.label = new Label();
        }
    }

    public ParticipantListInGroupControl(Parcel source) {
        // Control reads its own fields first; this call has to stay ahead of the two reads below
        // because writeToParcel writes the Control part before button and label.
        super(source);
        // readValue needs this class loader to resolve app classes such as Button and Label when
        // rebuilding them.
        ClassLoader classLoader = getClass().getClassLoader();
        button = (Button) source.readValue(classLoader);
        label = (Label) source.readValue(classLoader);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInGroupControl that = (ParticipantListInGroupControl) o;
        return super.equals(that)
                && Objects.equals(button, that.button)
                && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(button);
        result = 31 * result + Objects.hash(label);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ParticipantListInGroupControl{button=%s}",
                LogHelper.debugStringValue("button", button)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(button);
        dest.writeValue(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParticipantListInGroupControl> CREATOR = new Creator<ParticipantListInGroupControl>() {
        @Override
        public ParticipantListInGroupControl createFromParcel(Parcel source) {
            return new ParticipantListInGroupControl(source);
        }

        @Override
        public ParticipantListInGroupControl[] newArray(int size) {
            return new ParticipantListInGroupControl[size];
        }
    };
}
