/*
 * Holds the state of a control bar: a show flag, a message, a stressed message, ok and resume
 * buttons, and a call id. It carries that state across processes as a Parcelable, and CREATOR
 * rebuilds an instance through the Parcel constructor. That constructor must read the values in
 * the same order writeToParcel writes them. Equality and hashing cover every field, while toString
 * shows only show.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ResumeShareControlBarInfo implements Parcelable {
    public static final Creator<ResumeShareControlBarInfo> CREATOR = new Creator<ResumeShareControlBarInfo>() {
        @Override
        public ResumeShareControlBarInfo createFromParcel(Parcel in) {
            return new ResumeShareControlBarInfo(in);
        }

        @Override
        public ResumeShareControlBarInfo[] newArray(int size) {
            return new ResumeShareControlBarInfo[size];
        }
    };
    /**
     * Stays false after either non-Parcel constructor, since neither one sets it; only the Parcel
     * constructor takes a written value.
     */
    public boolean show = false;
    public String message = "";
    public String stressedMessage = "";
    public Button okButton;
    public Button resumeButton;
    public String callId = "";

    /* Constructors */
    public ResumeShareControlBarInfo() {
        this(true);
    }

    /**
     * With isEnabled false both buttons stay null, while the strings keep their empty initial
     * values; with true both buttons get ModelConstants.EMPTY_BUTTON.
     */
    public ResumeShareControlBarInfo(boolean isEnabled) {
        if (isEnabled) {
            message = "";
            stressedMessage = "";
            okButton = ModelConstants.EMPTY_BUTTON;
            resumeButton = ModelConstants.EMPTY_BUTTON;
            callId = "";
        }
    }

    public ResumeShareControlBarInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Each read casts the next value in write order, so moving any line here without changing
        // writeToParcel to match mixes up fields or fails the cast.
        show = (boolean) in.readValue(loader);
        message = (String) in.readValue(loader);
        stressedMessage = (String) in.readValue(loader);
        okButton = (Button) in.readValue(loader);
        resumeButton = (Button) in.readValue(loader);
        callId = (String) in.readValue(loader);
    }

    /* Interface / Abstract methods */

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass rather than using instanceof, a subclass instance is
        // never equal to an instance of this class.
        if ((o == null) || (getClass() != o.getClass())) return false;
        ResumeShareControlBarInfo that = (ResumeShareControlBarInfo) o;
        return Objects.equals(show, that.show) &&
                Objects.equals(message, that.message) &&
                Objects.equals(stressedMessage, that.stressedMessage) &&
                Objects.equals(okButton, that.okButton) &&
                Objects.equals(resumeButton, that.resumeButton) &&
                Objects.equals(callId, that.callId);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on one value gives 31 plus that value's hash, so with show false this step
        // yields 31 * 7 + 31 + 1237 = 1485.
        result = 31 * result + Objects.hash(show);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(stressedMessage);
        result = 31 * result + Objects.hash(okButton);
        result = 31 * result + Objects.hash(resumeButton);
        result = 31 * result + Objects.hash(callId);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "ResumeShareControlBarInfo{show=%s}",
                LogHelper.debugStringValue("show", show));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(show);
        dest.writeValue(message);
        dest.writeValue(stressedMessage);
        dest.writeValue(okButton);
        dest.writeValue(resumeButton);
        dest.writeValue(callId);
    }
}
