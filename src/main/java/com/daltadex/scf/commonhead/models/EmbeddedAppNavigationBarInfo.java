/*
 * Describes an embedded app's navigation bar, made up of a settings button, a logo image, a title,
 * and expand and reset buttons with icons, and carries it across Android components as a
 * Parcelable. Fields are written to and read from the parcel in one fixed order, and both sides
 * use readValue and writeValue. The no-argument constructor delegates to the boolean one for
 * defaults.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class EmbeddedAppNavigationBarInfo implements Parcelable {
    public Button settingButton;

    public Image appLogo;

    public String appTitle = "";

    public ButtonWithIcon expandButton;

    public ButtonWithIcon resetButton;

    public EmbeddedAppNavigationBarInfo(Parcel parcel) {
        ClassLoader cLoader = getClass().getClassLoader();
        settingButton = (Button) parcel.readValue(cLoader);
        // A null appLogo round-trips as null, since writeValue records the null and readValue
        // returns it.
        appLogo = (Image) parcel.readValue(cLoader);
        appTitle = (String) parcel.readValue(cLoader);
        expandButton = (ButtonWithIcon) parcel.readValue(cLoader);
        resetButton = (ButtonWithIcon) parcel.readValue(cLoader);
    }

    /**
     * Defaults: settingButton is the shared ModelConstants.EMPTY_BUTTON reference, appLogo stays
     * null, and each icon button gets its own new ButtonWithIcon instance. With false, only
     * appTitle has a value, the empty string from its initializer.
     */
    public EmbeddedAppNavigationBarInfo(boolean initDefaultValue) {
        if (initDefaultValue) {
            settingButton = ModelConstants.EMPTY_BUTTON;
            appLogo = null;
            appTitle = "";
            expandButton = new ButtonWithIcon();
            resetButton = new ButtonWithIcon();
        }
    }

    public EmbeddedAppNavigationBarInfo() {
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
        EmbeddedAppNavigationBarInfo that = (EmbeddedAppNavigationBarInfo) obj;
        return Objects.equals(settingButton, that.settingButton)
                && Objects.equals(appLogo, that.appLogo)
                && Objects.equals(appTitle, that.appTitle)
                && Objects.equals(expandButton, that.expandButton)
                && Objects.equals(resetButton, that.resetButton);
    }

    /**
     * appLogo is left out of the hash while equals still compares it, so two bars that differ only
     * in logo share a hash but are not equal, which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(settingButton);
        result = 31 * result + Objects.hash(appTitle);
        result = 31 * result + Objects.hash(expandButton);
        result = 31 * result + Objects.hash(resetButton);
        return result;
    }

    @Override
    public String toString() {
        // Only settingButton is formatted, through LogHelper.debugStringValue; the title and other
        // buttons are left out.
        return String.format("EmbeddedAppNavigationBarInfo{settingButton=%s}",
                LogHelper.debugStringValue("settingButton", settingButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(settingButton);
        parcel.writeValue(appLogo);
        parcel.writeValue(appTitle);
        parcel.writeValue(expandButton);
        parcel.writeValue(resetButton);
    }

    public static final Creator<EmbeddedAppNavigationBarInfo> CREATOR = new Creator<EmbeddedAppNavigationBarInfo>() {
        @Override
        public EmbeddedAppNavigationBarInfo createFromParcel(Parcel in) {
            return new EmbeddedAppNavigationBarInfo(in);
        }

        @Override
        public EmbeddedAppNavigationBarInfo[] newArray(int size) {
            return new EmbeddedAppNavigationBarInfo[size];
        }
    };
}
