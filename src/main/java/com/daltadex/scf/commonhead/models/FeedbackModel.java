/*
 * Parcelable root model of the feedback feature: a state, a details screen, a success screen and
 * an audio-report flag. Defaults pick the first state constant and new screen objects, with the
 * flag false. The Parcel constructor restores the four values in the order writeToParcel wrote
 * them. equals and hashCode use all four, so two models match only when both screens are equal as
 * well.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackModel implements Parcelable {

    /**
     * Represents state of Feedback feature
     */
    public FeedbackState state;

    /**
     * Screen to show details to the user before reporting the feedback
     */
    public FeedbackDetailsScreen feedbackDetailsScreen;

    /**
     * Screen to show success after reporting the feedback
     */
    public FeedbackSuccessScreen feedbackSuccessScreen;

    /**
     * True if the feedback report is an audio report
     */
    public boolean isAudioReport = false;

    public FeedbackModel() {
        this(true);
    }

    /**
     * The flag is not touched here, so it is false from its initializer either way; passing false
     * leaves state and both screens null.
     */
    public FeedbackModel(boolean initProperties) {
        if (initProperties) {
            state = FeedbackState.values()[0];
            feedbackDetailsScreen = new FeedbackDetailsScreen();
            feedbackSuccessScreen = new FeedbackSuccessScreen();
        }
    }

    public FeedbackModel(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        state = (FeedbackState)in.readValue(cl);
        feedbackDetailsScreen = (FeedbackDetailsScreen)in.readValue(cl);
        feedbackSuccessScreen = (FeedbackSuccessScreen)in.readValue(cl);
        // writeValue received the boolean boxed, so it returns as a Boolean and is unboxed into
        // the primitive field.
        isAudioReport = (Boolean)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(state);
        out.writeValue(feedbackDetailsScreen);
        out.writeValue(feedbackSuccessScreen);
        // Autoboxing turns the primitive into a Boolean so writeValue can tag and write it.
        out.writeValue(isAudioReport);
    }

    public static final Parcelable.Creator<FeedbackModel> CREATOR = new Parcelable.Creator<FeedbackModel>() {
        @Override
        public FeedbackModel createFromParcel(Parcel in) {
            return new FeedbackModel(in);
        }
        @Override
        public FeedbackModel[] newArray(int size) {
            return new FeedbackModel[size];
        }
    };

    // Equals functions
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        FeedbackModel tmp = (FeedbackModel) obj;
        boolean result = true;
        result = result && Objects.equals(state, tmp.state);
        result = result && Objects.equals(feedbackDetailsScreen, tmp.feedbackDetailsScreen);
        result = result && Objects.equals(feedbackSuccessScreen, tmp.feedbackSuccessScreen);
        // Objects.equals boxes both booleans and compares their values.
        result = result && Objects.equals(isAudioReport, tmp.isAudioReport);
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 7;
        hashCode = prime * hashCode + (Objects.hash(state));
        hashCode = prime * hashCode + (Objects.hash(feedbackDetailsScreen));
        hashCode = prime * hashCode + (Objects.hash(feedbackSuccessScreen));
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268, so
        // the flag shifts the final hash by 6 between the two cases.
        hashCode = prime * hashCode + (Objects.hash(isAudioReport));
        return hashCode;
    }

    // ToString functions
    @Override
    public String toString() {
        // Only state is printed.
        return String.format("FeedbackModel{state=%s}", LogHelper.debugStringValue("state", state));
    }
}
