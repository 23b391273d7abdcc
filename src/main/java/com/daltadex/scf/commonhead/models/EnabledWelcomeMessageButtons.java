/*
 * Toggles for five welcome-message buttons (file, gif, add people, make a call and schedule a
 * meeting) that travel through Android Parcels. Defaults come only from the field initializers:
 * file is off and the other four are on. writeToParcel and the Parcel constructor handle the five
 * flags in the same order, and equals and hashCode compare all of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EnabledWelcomeMessageButtons implements Parcelable {

    // Property to enable or disable the file button
    public boolean file = false;
    // Property to enable or disable gifs
    public boolean gif = true;
    // Property to enable or disable adding people in a space
    public boolean addPeople = true;
    // Property to enable or disable making a call
    public boolean makeACall = true;
    // Property to enable or disable scheduling a meeting
    public boolean scheduleMeeting = true;

    /**
     * Constructor with defaults.
     */
    public EnabledWelcomeMessageButtons(boolean ignoredMustBeLast) {}

    /**
     * Delegates to the boolean constructor, whose empty body keeps the initializer defaults and
     * never reads its argument.
     */
    public EnabledWelcomeMessageButtons() {
        this(true);
    }

    public EnabledWelcomeMessageButtons(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Each flag was written boxed, so readValue returns a Boolean that unboxes here. The five
        // reads must keep the writeToParcel order: file, gif, addPeople, makeACall,
        // scheduleMeeting.
        file = (Boolean) in.readValue(classLoader);
        gif = (Boolean) in.readValue(classLoader);
        addPeople = (Boolean) in.readValue(classLoader);
        makeACall = (Boolean) in.readValue(classLoader);
        scheduleMeeting = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<EnabledWelcomeMessageButtons> CREATOR = new Creator<EnabledWelcomeMessageButtons>() {
        @Override
        public EnabledWelcomeMessageButtons createFromParcel(Parcel in) {
            return new EnabledWelcomeMessageButtons(in);
        }

        @Override
        public EnabledWelcomeMessageButtons[] newArray(int size) {
            return new EnabledWelcomeMessageButtons[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EnabledWelcomeMessageButtons other = (EnabledWelcomeMessageButtons) obj;
        return Objects.equals(file, other.file) &&
                Objects.equals(gif, other.gif) &&
                Objects.equals(addPeople, other.addPeople) &&
                Objects.equals(makeACall, other.makeACall) &&
                Objects.equals(scheduleMeeting, other.scheduleMeeting);
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false. With the defaults, file contributes
        // 31+1237=1268 and each true flag contributes 31+1231=1262.
        return ((((217 + Objects.hash(file)) * 31 + Objects.hash(gif)) * 31 + Objects.hash(addPeople)) * 31
                + Objects.hash(makeACall)) * 31 + Objects.hash(scheduleMeeting);
    }

    @Override
    public String toString() {
        // Only the file flag appears in this string; the other four flags are left out.
        return String.format("EnabledWelcomeMessageButtons{file=%s}",
                LogHelper.debugStringValue("file", file));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(file);
        dest.writeValue(gif);
        dest.writeValue(addPeople);
        dest.writeValue(makeACall);
        dest.writeValue(scheduleMeeting);
    }
}
