/*
 * Extends PreferenceSection with the text of a configure link, layering that one field on top of
 * the parent's Parcel data, equality and hash. Serialization writes the parent's fields first and
 * then the link text. The Parcel constructor reads them back in that same order, starting with
 * super(in).
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConfigurePreferenceSection extends PreferenceSection implements Parcelable {

    /**
     * Text of the configure link
     *
     */
    public String configureLinkText = "";

    public static final Parcelable.Creator<ConfigurePreferenceSection> CREATOR =
            new Parcelable.Creator<ConfigurePreferenceSection>() {
                public ConfigurePreferenceSection createFromParcel(Parcel in) {
                    return new ConfigurePreferenceSection(in);
                }

                public ConfigurePreferenceSection[] newArray(int size) {
                    return new ConfigurePreferenceSection[size];
                }
            };

    public ConfigurePreferenceSection() {
        this(true);
    }

    /**
     * Only configureLinkText is touched here; the implicit super() call sets up the inherited part
     * whatever the value of setDefaults.
     */
    public ConfigurePreferenceSection(boolean setDefaults) {
        if (setDefaults) {
            configureLinkText = "";
        }
    }

    /**
     * super(in) must run first so the parent consumes its own values before this constructor reads
     * the link text that follows them.
     */
    public ConfigurePreferenceSection(Parcel in) {
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        configureLinkText = (String) in.readValue(loader);
    }

    /**
     * Because of the getClass check, a plain PreferenceSection never equals a
     * ConfigurePreferenceSection, even when the inherited fields match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfigurePreferenceSection classObj = (ConfigurePreferenceSection) obj;

        return (
                super.equals(classObj) &&
                Objects.equals(this.configureLinkText, classObj.configureLinkText)
                );
    }

    /**
     * Starts from the inherited hash instead of 7, so the link text is mixed in on top:
     * 31*super.hashCode() + 31 + configureLinkText.hashCode().
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        result = prime * result + Objects.hash(configureLinkText);

        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(LogHelper.debugStringValue("configureLinkText", this.configureLinkText));

        return String.format("ConfigurePreferenceSection{configureLinkText=%s}", stringBuilder.toString());
    }

    public int describeContents() {
      return 0;
    }

    public void writeToParcel(Parcel dest, int paramFlags) {
        super.writeToParcel(dest, paramFlags);
        dest.writeValue(this.configureLinkText);
    }
}
