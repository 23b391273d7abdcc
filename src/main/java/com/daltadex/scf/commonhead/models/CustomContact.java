/*
 * Holds one contact's details (names, groups, phone numbers, email, personal room, title, company
 * and address) as a Parcelable value that can pass through an Android Parcel. writeToParcel and
 * the Parcel constructor move the ten fields in one fixed order with writeValue and readValue. The
 * nested CustomGroup and CustomPhone lists and the CustomAddress travel inside the same parcel.
 * The boolean constructor decides whether the lists and address are filled in, and the no-argument
 * constructor always asks for those defaults. equals and hashCode use every field, so two contacts
 * match only when all ten values match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CustomContact implements Parcelable {

    @NonNull public String displayName = "";

    @Nullable public String firstName = "";

    @Nullable public String lastName = "";

    @NonNull
    public List<CustomGroup> customGroups;

    @NonNull
    public List<CustomPhone> customPhones;

    @Nullable public String email = "";

    @Nullable public String personalRoom = "";

    @Nullable public String title = "";

    @Nullable public String companyName = "";

    @Nullable
    public CustomAddress customAddress;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reading one out of place
     * would put, say, the first name into displayName or fail a cast. The class loader lets
     * readValue resolve the Parcelable classes held in the group and phone lists and the address.
     */
    public CustomContact(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.displayName = (String) in.readValue(loader);
        this.firstName = (String) in.readValue(loader);
        this.lastName = (String) in.readValue(loader);
        this.customGroups = (List<CustomGroup>) in.readValue(loader);
        this.customPhones = (List<CustomPhone>) in.readValue(loader);
        this.email = (String) in.readValue(loader);
        this.personalRoom = (String) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.companyName = (String) in.readValue(loader);
        this.customAddress = (CustomAddress) in.readValue(loader);
    }

    /**
     * With withDefaults false only the field initializers apply, so the strings are empty but
     * customGroups, customPhones and customAddress stay null; with true, both lists point at
     * ModelConstants.EMPTY_LIST and a new CustomAddress is made.
     */
    public CustomContact(boolean withDefaults) {
        if (withDefaults) {
            this.displayName = "";
            this.firstName = "";
            this.lastName = "";
            this.customGroups = ModelConstants.EMPTY_LIST;
            this.customPhones = ModelConstants.EMPTY_LIST;
            this.email = "";
            this.personalRoom = "";
            this.title = "";
            this.companyName = "";
            this.customAddress = new CustomAddress();
        }
    }

    public CustomContact() {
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

        CustomContact contact = (CustomContact) obj;
        return (Objects.equals(displayName, contact.displayName)
                && Objects.equals(firstName, contact.firstName)
                && Objects.equals(lastName, contact.lastName)
                && Objects.equals(customGroups, contact.customGroups)
                && Objects.equals(customPhones, contact.customPhones)
                && Objects.equals(email, contact.email)
                && Objects.equals(personalRoom, contact.personalRoom)
                && Objects.equals(title, contact.title)
                && Objects.equals(companyName, contact.companyName)
                && Objects.equals(customAddress, contact.customAddress));
    }

    @Override
    public int hashCode() {
        // Folds each field in order as 31 * running + Objects.hash(field), where Objects.hash of
        // one value is 31 plus its hash, or 31 for null; with an empty displayName the first step
        // gives 31 * 7 + 31 = 248. Overflow wraps in int arithmetic.
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(displayName);
        hashcode = 31 * hashcode + Objects.hash(firstName);
        hashcode = 31 * hashcode + Objects.hash(lastName);
        hashcode = 31 * hashcode + Objects.hash(customGroups);
        hashcode = 31 * hashcode + Objects.hash(customPhones);
        hashcode = 31 * hashcode + Objects.hash(email);
        hashcode = 31 * hashcode + Objects.hash(personalRoom);
        hashcode = 31 * hashcode + Objects.hash(title);
        hashcode = 31 * hashcode + Objects.hash(companyName);
        hashcode = 31 * hashcode + Objects.hash(customAddress);
        return hashcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        // Only displayName, passed through LogHelper.debugStringValue, goes into the text; the
        // other nine fields are left out.
        return String.format(
                "CustomContact{displayName=%s}",
                LogHelper.debugStringValue("displayName", displayName));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.displayName);
        dest.writeValue(this.firstName);
        dest.writeValue(this.lastName);
        dest.writeValue(this.customGroups);
        dest.writeValue(this.customPhones);
        dest.writeValue(this.email);
        dest.writeValue(this.personalRoom);
        dest.writeValue(this.title);
        dest.writeValue(this.companyName);
        dest.writeValue(this.customAddress);
    }

    public static final Creator<CustomContact> CREATOR =
            new Creator<CustomContact>() {
                @Override
                public CustomContact createFromParcel(Parcel source) {
                    return new CustomContact(source);
                }

                @Override
                public CustomContact[] newArray(int size) {
                    return new CustomContact[size];
                }
            };
}
