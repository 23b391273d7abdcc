/*
 * Carries ten public view-state fields (buttons, a logo image and a title) as a Parcelable and
 * compares instances by value. There are three ways to build one: the Parcel constructor restores
 * the fields in the exact order writeToParcel writes them, the boolean constructor fills defaults
 * when asked, and the no-argument constructor always asks for those defaults. equals and hashCode
 * both cover every field except appLogo. So two models that differ only in their logo count as
 * equal, yet each still writes its own logo when parcelled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class InMeetingAppInstanceModel implements Parcelable {
    public static final Parcelable.Creator<InMeetingAppInstanceModel> CREATOR = new Parcelable.Creator<InMeetingAppInstanceModel>() {
        @Override
        public InMeetingAppInstanceModel createFromParcel(Parcel in) {
            return new InMeetingAppInstanceModel(in);
        }

        @Override
        public InMeetingAppInstanceModel[] newArray(int size) {
            return new InMeetingAppInstanceModel[size];
        }
    };
    public Button backButton;
    public Image appLogo;
    public String appTitle = "";
    public ButtonWithIcon openTogetherButtonInToolbar;
    public ButtonWithIcon shareContentButtonInToolbar;
    public Button resetButton;
    public Button popOutButton;
    public Button closeButton;
    public ButtonWithIcon openTogetherButton;
    public ButtonWithIcon shareContentButton;

    public InMeetingAppInstanceModel(Parcel in) {
        // Each readValue takes the next value that writeToParcel wrote. Adding, removing or
        // reordering a field here without the same change there shifts every later field and
        // breaks the casts. The class loader lets readValue load the classes of the nested Button,
        // Image and ButtonWithIcon values.
        ClassLoader classLoader = getClass().getClassLoader();
        backButton = (Button) in.readValue(classLoader);
        appLogo = (Image) in.readValue(classLoader);
        // appTitle takes whatever value was written, so it comes back null if a null title was
        // parcelled, even though the field starts as an empty string.
        appTitle = (String) in.readValue(classLoader);
        openTogetherButtonInToolbar = (ButtonWithIcon) in.readValue(classLoader);
        shareContentButtonInToolbar = (ButtonWithIcon) in.readValue(classLoader);
        resetButton = (Button) in.readValue(classLoader);
        popOutButton = (Button) in.readValue(classLoader);
        closeButton = (Button) in.readValue(classLoader);
        openTogetherButton = (ButtonWithIcon) in.readValue(classLoader);
        shareContentButton = (ButtonWithIcon) in.readValue(classLoader);
    }

    public InMeetingAppInstanceModel(boolean useDefaults) {
        if (useDefaults) {
            // The four plain buttons all share the single ModelConstants.EMPTY_BUTTON reference,
            // while each of the four ButtonWithIcon fields gets its own new instance.
            backButton = ModelConstants.EMPTY_BUTTON;
            // A default model has no logo, so writeToParcel writes a null in its slot.
            appLogo = null;
            appTitle = "";
            openTogetherButtonInToolbar = new ButtonWithIcon();
            shareContentButtonInToolbar = new ButtonWithIcon();
            resetButton = ModelConstants.EMPTY_BUTTON;
            popOutButton = ModelConstants.EMPTY_BUTTON;
            closeButton = ModelConstants.EMPTY_BUTTON;
            openTogetherButton = new ButtonWithIcon();
            shareContentButton = new ButtonWithIcon();
        }
    }

    public InMeetingAppInstanceModel() {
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

        InMeetingAppInstanceModel obj = (InMeetingAppInstanceModel) o;
        // appLogo is left out here and in hashCode alike, which keeps the two consistent: models
        // that are equal always have equal hashes.
        return Objects.equals(backButton, obj.backButton) &&
                Objects.equals(appTitle, obj.appTitle) &&
                Objects.equals(openTogetherButtonInToolbar, obj.openTogetherButtonInToolbar) &&
                Objects.equals(shareContentButtonInToolbar, obj.shareContentButtonInToolbar) &&
                Objects.equals(resetButton, obj.resetButton) &&
                Objects.equals(popOutButton, obj.popOutButton) &&
                Objects.equals(closeButton, obj.closeButton) &&
                Objects.equals(openTogetherButton, obj.openTogetherButton) &&
                Objects.equals(shareContentButton, obj.shareContentButton);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each round multiplies the running value by 31 and adds Objects.hash of one field, which
        // is 31 plus that field's hash, or 31 when the field is null. Nine fields give nine rounds
        // starting from 7.
        hash = 31 * hash + Objects.hash(backButton);
        hash = 31 * hash + Objects.hash(appTitle);
        hash = 31 * hash + Objects.hash(openTogetherButtonInToolbar);
        hash = 31 * hash + Objects.hash(shareContentButtonInToolbar);
        hash = 31 * hash + Objects.hash(resetButton);
        hash = 31 * hash + Objects.hash(popOutButton);
        hash = 31 * hash + Objects.hash(closeButton);
        hash = 31 * hash + Objects.hash(openTogetherButton);
        hash = 31 * hash + Objects.hash(shareContentButton);
        return hash;
    }

    @Override
    public String toString() {
        // Only backButton reaches the string; the title and the other buttons are not shown.
        return String.format("InMeetingAppInstanceModel{backButton=%s}",
                LogHelper.debugStringValue("backButton", backButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor. appLogo is written here
        // even though equality ignores it.
        dest.writeValue(backButton);
        dest.writeValue(appLogo);
        dest.writeValue(appTitle);
        dest.writeValue(openTogetherButtonInToolbar);
        dest.writeValue(shareContentButtonInToolbar);
        dest.writeValue(resetButton);
        dest.writeValue(popOutButton);
        dest.writeValue(closeButton);
        dest.writeValue(openTogetherButton);
        dest.writeValue(shareContentButton);
    }
}
