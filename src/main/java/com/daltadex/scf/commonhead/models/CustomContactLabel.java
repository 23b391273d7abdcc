/*
 * Carries nine label strings as a Parcelable value, named for invalid name, number, SIP and email
 * input, an email already in use, adding a number, success, failure and saving. The Parcel
 * constructor and writeToParcel move all nine strings in the same fixed order, so a label written
 * by one side lands in the same field on the other. equals and hashCode take all nine strings into
 * account, while toString shows only invalidNameLabel. Every field starts as an empty string from
 * its initializer.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomContactLabel implements Parcelable {

    @Nullable public String invalidNameLabel = "";

    @Nullable public String invalidNumberLabel = "";

    @Nullable public String invalidSIPLabel = "";

    @Nullable public String invalidEmailLabel = "";

    @Nullable public String emailAlreadyUsedLabel = "";

    @Nullable public String addNumberLabel = "";

    @Nullable public String successLabel = "";

    @Nullable public String failureLabel = "";

    @Nullable public String savingLabel = "";

    /**
     * Reads the nine strings in the order writeToParcel writes them; a field added later must be
     * read and written at the same position in both methods. A null written by the sender comes
     * back as null, since writeValue and readValue carry nulls through.
     */
    public CustomContactLabel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.invalidNameLabel = (String) in.readValue(loader);
        this.invalidNumberLabel = (String) in.readValue(loader);
        this.invalidSIPLabel = (String) in.readValue(loader);
        this.invalidEmailLabel = (String) in.readValue(loader);
        this.emailAlreadyUsedLabel = (String) in.readValue(loader);
        this.addNumberLabel = (String) in.readValue(loader);
        this.successLabel = (String) in.readValue(loader);
        this.failureLabel = (String) in.readValue(loader);
        this.savingLabel = (String) in.readValue(loader);
    }

    /**
     * Both branches leave all nine strings empty, because the field initializers assign empty
     * strings before this body runs; the true branch only repeats those values.
     */
    public CustomContactLabel(boolean withDefaults) {
        if (withDefaults) {
            this.invalidNameLabel = "";
            this.invalidNumberLabel = "";
            this.invalidSIPLabel = "";
            this.invalidEmailLabel = "";
            this.emailAlreadyUsedLabel = "";
            this.addNumberLabel = "";
            this.successLabel = "";
            this.failureLabel = "";
            this.savingLabel = "";
        }
    }

    public CustomContactLabel() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain CustomContactLabel, even with the same nine strings.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CustomContactLabel contactLabel = (CustomContactLabel) obj;
        return (Objects.equals(invalidNameLabel, contactLabel.invalidNameLabel)
                && Objects.equals(invalidNumberLabel, contactLabel.invalidNumberLabel)
                && Objects.equals(invalidSIPLabel, contactLabel.invalidSIPLabel)
                && Objects.equals(invalidEmailLabel, contactLabel.invalidEmailLabel)
                && Objects.equals(emailAlreadyUsedLabel, contactLabel.emailAlreadyUsedLabel)
                && Objects.equals(addNumberLabel, contactLabel.addNumberLabel)
                && Objects.equals(successLabel, contactLabel.successLabel)
                && Objects.equals(failureLabel, contactLabel.failureLabel)
                && Objects.equals(savingLabel, contactLabel.savingLabel));
    }

    @Override
    public int hashCode() {
        // Starts at 7 and for each label computes 31 * running + Objects.hash(label); an empty
        // label adds 31 and a null label also adds 31, so empty and null labels hash alike even
        // though equals tells them apart.
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(invalidNameLabel);
        hashcode = 31 * hashcode + Objects.hash(invalidNumberLabel);
        hashcode = 31 * hashcode + Objects.hash(invalidSIPLabel);
        hashcode = 31 * hashcode + Objects.hash(invalidEmailLabel);
        hashcode = 31 * hashcode + Objects.hash(emailAlreadyUsedLabel);
        hashcode = 31 * hashcode + Objects.hash(addNumberLabel);
        hashcode = 31 * hashcode + Objects.hash(successLabel);
        hashcode = 31 * hashcode + Objects.hash(failureLabel);
        hashcode = 31 * hashcode + Objects.hash(savingLabel);
        return hashcode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format(
                "CustomContactLabel{invalidNameLabel=%s}",
                LogHelper.debugStringValue("invalidNameLabel", invalidNameLabel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.invalidNameLabel);
        dest.writeValue(this.invalidNumberLabel);
        dest.writeValue(this.invalidSIPLabel);
        dest.writeValue(this.invalidEmailLabel);
        dest.writeValue(this.emailAlreadyUsedLabel);
        dest.writeValue(this.addNumberLabel);
        dest.writeValue(this.successLabel);
        dest.writeValue(this.failureLabel);
        dest.writeValue(this.savingLabel);
    }

    public static final Creator<CustomContactLabel> CREATOR =
            new Creator<CustomContactLabel>() {
                @Override
                public CustomContactLabel createFromParcel(Parcel source) {
                    return new CustomContactLabel(source);
                }

                @Override
                public CustomContactLabel[] newArray(int size) {
                    return new CustomContactLabel[size];
                }
            };
}
