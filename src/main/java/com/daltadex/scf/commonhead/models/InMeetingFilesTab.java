/*
 * Holds an add-files button and three strings (an image name, an empty-state header and
 * empty-state text) as a Parcelable, compared by value across all four fields. writeToParcel and
 * the Parcel constructor walk the fields in the same order, which is what lets the reads, made by
 * position, line up with the writes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class InMeetingFilesTab implements Parcelable {
    public static final Parcelable.Creator<InMeetingFilesTab> CREATOR = new Parcelable.Creator<InMeetingFilesTab>() {
        @Override
        public InMeetingFilesTab createFromParcel(Parcel in) {
            return new InMeetingFilesTab(in);
        }

        @Override
        public InMeetingFilesTab[] newArray(int size) {
            return new InMeetingFilesTab[size];
        }
    };
    public Button addFilesButton;
    public String imageName = "";
    public String emptyStateHeader = "";
    public String emptyStateText = "";

    public InMeetingFilesTab(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order: the button first, then imageName,
        // emptyStateHeader and emptyStateText. Swapping two of the string reads would still cast
        // without error but would put the text in the wrong fields.
        addFilesButton = (Button) in.readValue(classLoader);
        imageName = (String) in.readValue(classLoader);
        emptyStateHeader = (String) in.readValue(classLoader);
        emptyStateText = (String) in.readValue(classLoader);
    }

    /**
     * With useDefaults false, addFilesButton stays null while the three strings keep their empty
     * initial values.
     */
    public InMeetingFilesTab(boolean useDefaults) {
        if (useDefaults) {
            // addFilesButton holds the shared ModelConstants.EMPTY_BUTTON reference, the same
            // object every other default-built model here uses for its empty buttons.
            addFilesButton = ModelConstants.EMPTY_BUTTON;
            imageName = "";
            emptyStateHeader = "";
            emptyStateText = "";
        }
    }

    public InMeetingFilesTab() {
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

        InMeetingFilesTab obj = (InMeetingFilesTab) o;
        return Objects.equals(addFilesButton, obj.addFilesButton) &&
                Objects.equals(imageName, obj.imageName) &&
                Objects.equals(emptyStateHeader, obj.emptyStateHeader) &&
                Objects.equals(emptyStateText, obj.emptyStateText);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // For a default model, each of the three empty strings adds Objects.hash("") = 31 in its
        // round. So only addFilesButton's hash changes the result between default instances.
        hash = 31 * hash + Objects.hash(addFilesButton);
        hash = 31 * hash + Objects.hash(imageName);
        hash = 31 * hash + Objects.hash(emptyStateHeader);
        hash = 31 * hash + Objects.hash(emptyStateText);
        return hash;
    }

    @Override
    public String toString() {
        // Only addFilesButton reaches the log helper; none of the three strings appear.
        return String.format("InMeetingFilesTab{addFilesButton=%s}",
                LogHelper.debugStringValue("addFilesButton", addFilesButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(addFilesButton);
        dest.writeValue(imageName);
        dest.writeValue(emptyStateHeader);
        dest.writeValue(emptyStateText);
    }
}
