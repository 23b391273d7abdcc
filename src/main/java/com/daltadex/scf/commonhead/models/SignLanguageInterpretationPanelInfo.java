/*
 * Bundles a panel title and a pop-in button tooltip and carries them through a Parcel.
 * writeToParcel writes the title first and the Parcel constructor reads back in the same order,
 * with CREATOR as the entry point Android uses to rebuild the object. Equality and hashing use
 * both strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The SignInterpretationPanelInfo
 */
public class SignLanguageInterpretationPanelInfo implements Parcelable {
    /**
     * The initializers set both strings to "" before any constructor body runs, so passing false
     * to the boolean constructor still yields empty strings, the same as passing true.
     */
    public String panelTitle = "";
    public String popInButtonTooltip = "";

    public SignLanguageInterpretationPanelInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // A null written by writeValue reads back as null, so after unparcelling these fields can
        // be null even though no other constructor leaves them so.
        panelTitle = (String) in.readValue(classLoader);
        popInButtonTooltip = (String) in.readValue(classLoader);
    }

    /**
     * Instantiates a new SignLanguageInterpretationPanelInfo object
     *
     * @param isCreateDefault
     *         If set true, the object will be instanced with default value, otherwise only meaningful value will
     *         be instanced
     */
    public SignLanguageInterpretationPanelInfo(boolean isCreateDefault) {
        if (isCreateDefault) {
            panelTitle = "";
            popInButtonTooltip = "";
        }
    }

    public SignLanguageInterpretationPanelInfo() {
        this(true);
    }


    @Override
    public String toString() {
        // Shows only panelTitle; the tooltip is left out.
        return String.format("SignLanguageInterpretationPanelInfo{panelTitle=%s}", LogHelper
                .debugStringValue("panelTitle", panelTitle));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignLanguageInterpretationPanelInfo pojo = (SignLanguageInterpretationPanelInfo) o;
        return Objects.equals(panelTitle, pojo.panelTitle) &&
                Objects.equals(popInButtonTooltip, pojo.popInButtonTooltip);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // With both strings "", each Objects.hash call gives 31, so the result runs from 17 to 558
        // to 17329.
        result = 31 * result + Objects.hash(panelTitle);
        result = 31 * result + Objects.hash(popInButtonTooltip);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.panelTitle);
        dest.writeValue(this.popInButtonTooltip);
    }

    /**
     * Android finds this public static field by name; newArray creates typed arrays of the
     * requested size.
     */
    public static final Creator<SignLanguageInterpretationPanelInfo> CREATOR =
            new Creator<SignLanguageInterpretationPanelInfo>() {
                @Override
                public SignLanguageInterpretationPanelInfo createFromParcel(Parcel in) {
                    return new SignLanguageInterpretationPanelInfo(in);
                }

                @Override
                public SignLanguageInterpretationPanelInfo[] newArray(int size) {
                    return new SignLanguageInterpretationPanelInfo[size];
                }
            };
}
