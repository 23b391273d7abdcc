/*
 * Describes a screen-share step: whether to launch the share prompt, whether to show a warning,
 * the call it concerns, and the MessageAlert warning itself. The four fields pass through an
 * Android Parcel in the order shared by writeToParcel and the Parcel constructor. equals and
 * hashCode cover all four fields, while toString shows only the launch flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Screen share action to be performed, with an optional warning
 */
public class ScreenShareAction implements Parcelable {
    public boolean launchSharePrompt = false;
    /**
     * Kept separate from warning: the defaulting constructor creates a MessageAlert but leaves
     * this flag false.
     */
    public boolean showWarning = false;
    public UUID callId;
    public MessageAlert warning;

    /**
     * Both flags are unboxed, so their entries must be Booleans; the warning is resolved with this
     * class's loader.
     */
    public ScreenShareAction(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        launchSharePrompt = (Boolean) in.readValue(classLoader);
        showWarning = (Boolean) in.readValue(classLoader);
        callId = (UUID) in.readValue(classLoader);
        warning = (MessageAlert) in.readValue(classLoader);
    }

    /**
     * Constructor that gives the client the ability to avoid initializing collections
     *
     * @param initializeDefaults Initialize object to default values
     */
    public ScreenShareAction(boolean initializeDefaults) {
        // With false, callId and warning stay null while both flags remain false.
        if (initializeDefaults) {
            callId = ModelConstants.EMPTY_UUID;
            warning = new MessageAlert();
        }
    }

    /**
     * Initializes all collections to default values
     */
    public ScreenShareAction() {
        this(true);
    }

    /**
     * Checks for the exact same class, then compares all four fields with Objects.equals, boxing
     * the two flags.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ScreenShareAction other = (ScreenShareAction)obj;
        return Objects.equals(launchSharePrompt, other.launchSharePrompt) &&
               Objects.equals(showWarning, other.showWarning) &&
               Objects.equals(callId, other.callId) &&
               Objects.equals(warning, other.warning);
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so launchSharePrompt true turns 7 into
     * 31 * 7 + 31 + 1231 = 1479.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(launchSharePrompt);
        result = 31 * result + Objects.hash(showWarning);
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(warning);
        return result;
    }

    /**
     * Shows only launchSharePrompt.
     */
    @Override
    public String toString() {
        return String.format("ScreenShareAction{launchSharePrompt=%s}",
                             LogHelper.debugStringValue("launchSharePrompt", launchSharePrompt));
    }

    /**
     * The order of these writes is the layout the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(launchSharePrompt);
        out.writeValue(showWarning);
        out.writeValue(callId);
        out.writeValue(warning);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild instances.
     */
    public static final Parcelable.Creator<ScreenShareAction> CREATOR =
        new Parcelable.Creator<ScreenShareAction>() {
            @Override
            public ScreenShareAction createFromParcel(Parcel in) {
                return new ScreenShareAction(in);
            }

            @Override
            public ScreenShareAction[] newArray(int size) {
                return new ScreenShareAction[size];
            }
        };
}
