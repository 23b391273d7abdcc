/*
 * Carries three text fields and four boolean flags across component boundaries as an Android
 * Parcelable. writeToParcel and the Parcel constructor use one order, strings first and then
 * flags, and CREATOR links the constructor to Android's unmarshalling. equals and hashCode take
 * all seven fields into account, while toString exposes only title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexAssistantDialogInfo implements Parcelable {
    public String title = "";
    public String content = "";
    public String captionPanelButtonText = "";
    public boolean canControlWA = false;
    public boolean isWAOn = false;
    public boolean shouldShowPanel = false;
    public boolean fteBadgeVisible = false;

    /**
     * writeToParcel always writes the four booleans as boxed non-null values, so the Boolean casts
     * and unboxing here succeed for data that method produced.
     */
    public WebexAssistantDialogInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        content = (String) in.readValue(classLoader);
        captionPanelButtonText = (String) in.readValue(classLoader);
        canControlWA = (Boolean) in.readValue(classLoader);
        isWAOn = (Boolean) in.readValue(classLoader);
        shouldShowPanel = (Boolean) in.readValue(classLoader);
        fteBadgeVisible = (Boolean) in.readValue(classLoader);
    }

    /**
     * Declared initial values are applied before this body runs, so both flag values yield empty
     * strings and false flags.
     */
    public WebexAssistantDialogInfo(boolean initialize) {
        // Reset the string fields to empty defaults when requested
        if (initialize) {
            title = "";
            content = "";
            captionPanelButtonText = "";
        }
    }

    public WebexAssistantDialogInfo() {
        this(true);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Worked example with all defaults: start at 7, then 31 * 7 + 31 = 248 after title, since
        // Objects.hash("") is 31 + 0; each later field is mixed in the same way.
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(content);
        result = prime * result + Objects.hash(captionPanelButtonText);
        result = prime * result + Objects.hash(canControlWA);
        result = prime * result + Objects.hash(isWAOn);
        result = prime * result + Objects.hash(shouldShowPanel);
        result = prime * result + Objects.hash(fteBadgeVisible);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // A null, or an object of any other class including a subclass, is never equal to this
        // one.
        if (obj == null || getClass() != obj.getClass()) return false;

        WebexAssistantDialogInfo other = (WebexAssistantDialogInfo) obj;

        return Objects.equals(title, other.title)
                && Objects.equals(content, other.content)
                && Objects.equals(captionPanelButtonText, other.captionPanelButtonText)
                && Objects.equals(canControlWA, other.canControlWA)
                && Objects.equals(isWAOn, other.isWAOn)
                && Objects.equals(shouldShowPanel, other.shouldShowPanel)
                && Objects.equals(fteBadgeVisible, other.fteBadgeVisible);
    }

    @Override
    public String toString()  {
        return String.format("WebexAssistantDialogInfo{title=%s}",
            LogHelper.debugStringValue("title", title));
    }

    /**
     * Android reads objects of this type back through this exact field name; createFromParcel
     * simply delegates to the Parcel constructor.
     */
    public static final Creator<WebexAssistantDialogInfo> CREATOR = new Creator<WebexAssistantDialogInfo>() {
        @Override
        public WebexAssistantDialogInfo createFromParcel(Parcel in) {
            return new WebexAssistantDialogInfo(in);
        }

        @Override
        public WebexAssistantDialogInfo[] newArray(int size) {
            return new WebexAssistantDialogInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a field is inserted here, its read must go at the matching position in the
        // constructor, otherwise every later slot is cast to the wrong type.
        dest.writeValue(title);
        dest.writeValue(content);
        dest.writeValue(captionPanelButtonText);
        dest.writeValue(canControlWA);
        dest.writeValue(isWAOn);
        dest.writeValue(shouldShowPanel);
        dest.writeValue(fteBadgeVisible);
    }
}
