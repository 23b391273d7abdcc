/*
 * Carries one alert sound choice: an AlertSound type plus two strings, translatedName and name. An
 * instance can be built with defaults, bare, or from a Parcel. writeToParcel and the Parcel
 * constructor move the three fields in the same order, so the CREATOR can rebuild an equal copy.
 * equals and hashCode cover all three fields, while toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AlertSoundOption implements Parcelable {

    /**
     * AlertSound type.
     */
    public AlertSound type;

    /**
     * translatedName
     */
    public String translatedName = "";

    /**
     * name
     */
    public String name = "";

    /**
     * With needDefaults false, type stays null and both strings keep their "" initializers; with
     * true, type becomes Off, the first AlertSound constant.
     */
    public AlertSoundOption(boolean needDefaults) {
        if (needDefaults) {
            type = AlertSound.values()[0];
            translatedName = "";
            name = "";
        }
    }

    public AlertSoundOption() {
        this(true);
    }

    public AlertSoundOption(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // Fields must be read in the order writeToParcel wrote them: type, translatedName, name.
        // The class loader lets readValue resolve the app's classes.
        type = (AlertSound) in.readValue(loader);
        translatedName = (String) in.readValue(loader);
        name = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlertSoundOption alertSoundOption = (AlertSoundOption) o;

        return Objects.equals(this.type, alertSoundOption.type) &&
                Objects.equals(this.translatedName, alertSoundOption.translatedName) &&
                Objects.equals(this.name, alertSoundOption.name);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash, so a null field contributes 31;
        // starting from 7, a null type gives 31*7 + 31 = 248.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(translatedName);
        result = 31 * result + Objects.hash(name);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AlertSoundOption{" +
                        "type=%s" +
                        '}',
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(type);
        dest.writeValue(translatedName);
        dest.writeValue(name);
    }

    public static final Parcelable.Creator<AlertSoundOption> CREATOR =
            new Parcelable.Creator<AlertSoundOption>() {
                @Override
                public AlertSoundOption createFromParcel(final Parcel in) {
                    return new AlertSoundOption(in);
                }

                @Override
                public AlertSoundOption[] newArray(final int size) {
                    return new AlertSoundOption[size];
                }
            };
}
