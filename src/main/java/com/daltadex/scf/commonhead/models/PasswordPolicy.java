/*
 * Holds a set of password rules as strings, plus a list of rejected strings and a filter flag, and
 * passes them between Android components through a Parcel. The Parcel constructor and
 * writeToParcel must read and write the seventeen fields in the same order, because the stream
 * carries no field names. equals and hashCode cover the same seventeen fields, so policies that
 * compare equal also hash alike, while toString shows only one field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class PasswordPolicy implements Parcelable {

    // default constructor with empty data
    public PasswordPolicy() {
        // Delegates with clear set, so a default instance gets the list from
        // ModelConstants.EMPTY_LIST instead of a null list.
        this(true);
    }

    /**
     * Field initializers run before this body, so every string is already empty either way. With
     * clear false, notAcceptableStrings alone stays null, and filterString stays false in both
     * cases.
     */
    public PasswordPolicy(boolean clear) {
        if (clear) {
            minimumNumeric = "";
            minimumCapAlpha = "";
            minimumLowAlpha = "";
            minimumSpecial = "";
            minimumLength = "";
            maximumLength = "";
            historyCount = "";
            maxPasswordAge = "";
            lockoutFailureCount = "";
            lockoutDuration = "";
            minPasswordAge = "";
            repeatCharCount = "";
            notAcceptableStrings = ModelConstants.EMPTY_LIST;
            specialChars = "";
            url = "";
            orgId = "";
        }
    }

    public PasswordPolicy(Parcel in) {
        // readValue needs a class loader to rebuild values it cannot create on its own; the loader
        // that loaded this class is used.
        ClassLoader classLoader = getClass().getClassLoader();
        // This order mirrors writeToParcel exactly. Adding, removing or moving a field on one side
        // only shifts every later value into the wrong field and can make the casts throw.
        minimumNumeric = (String) in.readValue(classLoader);
        minimumCapAlpha = (String) in.readValue(classLoader);
        minimumLowAlpha = (String) in.readValue(classLoader);
        minimumSpecial = (String) in.readValue(classLoader);
        minimumLength = (String) in.readValue(classLoader);
        maximumLength = (String) in.readValue(classLoader);
        historyCount = (String) in.readValue(classLoader);
        maxPasswordAge = (String) in.readValue(classLoader);
        lockoutFailureCount = (String) in.readValue(classLoader);
        lockoutDuration = (String) in.readValue(classLoader);
        minPasswordAge = (String) in.readValue(classLoader);
        repeatCharCount = (String) in.readValue(classLoader);
        // The cast is unchecked: element types are not verified here, so a list holding
        // non-strings would fail only where an element is used.
        notAcceptableStrings = (List<String>) in.readValue(classLoader);
        specialChars = (String) in.readValue(classLoader);
        url = (String) in.readValue(classLoader);
        orgId = (String) in.readValue(classLoader);
        // writeValue stored the flag boxed, and it is unboxed here; a null at this position would
        // throw on unboxing.
        filterString = (Boolean) in.readValue(classLoader);
    }

    public String minimumNumeric = "";
    public String minimumCapAlpha = "";
    public String minimumLowAlpha = "";
    public String minimumSpecial = "";
    public String minimumLength = "";
    public String maximumLength = "";
    public String historyCount = "";
    public String maxPasswordAge = "";
    public String lockoutFailureCount = "";
    public String lockoutDuration = "";
    public String minPasswordAge = "";
    public String repeatCharCount = "";
    /**
     * Has no initializer, so it is null unless the clear constructor or a Parcel sets it.
     */
    public List<String> notAcceptableStrings;
    public String specialChars = "";
    public String url = "";
    public String orgId = "";
    public boolean filterString = false;

    /**
     * The platform looks up this static field by name to rebuild instances from a Parcel. newArray
     * returns an array filled with nulls.
     */
    public static final Creator<PasswordPolicy> CREATOR = new Creator<PasswordPolicy>() {
        @Override
        public PasswordPolicy createFromParcel(Parcel in) {
            return new PasswordPolicy(in);
        }

        @Override
        public PasswordPolicy[] newArray(int size) {
            return new PasswordPolicy[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof keeps a subclass instance from equaling
        // a plain PasswordPolicy.
        if (o == null || getClass() != o.getClass())
            return false;
        PasswordPolicy that = (PasswordPolicy) o;

        // Objects.equals treats two nulls as equal, so a null list matches only another null list,
        // never an empty one.
        return Objects.equals(minimumNumeric, that.minimumNumeric)
                && Objects.equals(minimumCapAlpha, that.minimumCapAlpha)
                && Objects.equals(minimumLowAlpha, that.minimumLowAlpha)
                && Objects.equals(minimumSpecial, that.minimumSpecial)
                && Objects.equals(minimumLength, that.minimumLength)
                && Objects.equals(maximumLength, that.maximumLength)
                && Objects.equals(historyCount, that.historyCount)
                && Objects.equals(maxPasswordAge, that.maxPasswordAge)
                && Objects.equals(lockoutFailureCount, that.lockoutFailureCount)
                && Objects.equals(lockoutDuration, that.lockoutDuration)
                && Objects.equals(minPasswordAge, that.minPasswordAge)
                && Objects.equals(repeatCharCount, that.repeatCharCount)
                && Objects.equals(notAcceptableStrings, that.notAcceptableStrings)
                && Objects.equals(specialChars, that.specialChars)
                && Objects.equals(url, that.url)
                && Objects.equals(orgId, that.orgId)
                && Objects.equals(filterString, that.filterString);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash, or 31 for null. An empty string therefore adds 31, since its hash is 0.
        int result = 7;
        result = 31 * result + Objects.hash(minimumNumeric);
        result = 31 * result + Objects.hash(minimumCapAlpha);
        result = 31 * result + Objects.hash(minimumLowAlpha);
        result = 31 * result + Objects.hash(minimumSpecial);
        result = 31 * result + Objects.hash(minimumLength);
        result = 31 * result + Objects.hash(maximumLength);
        result = 31 * result + Objects.hash(historyCount);
        result = 31 * result + Objects.hash(maxPasswordAge);
        result = 31 * result + Objects.hash(lockoutFailureCount);
        result = 31 * result + Objects.hash(lockoutDuration);
        result = 31 * result + Objects.hash(minPasswordAge);
        result = 31 * result + Objects.hash(repeatCharCount);
        result = 31 * result + Objects.hash(notAcceptableStrings);
        result = 31 * result + Objects.hash(specialChars);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(orgId);
        result = 31 * result + Objects.hash(filterString);
        return result;
    }

    @Override
    public String toString() {
        // Only minimumNumeric appears in the text, passed through LogHelper.debugStringValue; the
        // other sixteen fields are left out.
        return String.format("PasswordPolicy{minimumNumeric=%s}",
                LogHelper.debugStringValue("minimumNumeric", minimumNumeric));
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(minimumNumeric);
        out.writeValue(minimumCapAlpha);
        out.writeValue(minimumLowAlpha);
        out.writeValue(minimumSpecial);
        out.writeValue(minimumLength);
        out.writeValue(maximumLength);
        out.writeValue(historyCount);
        out.writeValue(maxPasswordAge);
        out.writeValue(lockoutFailureCount);
        out.writeValue(lockoutDuration);
        out.writeValue(minPasswordAge);
        out.writeValue(repeatCharCount);
        out.writeValue(notAcceptableStrings);
        out.writeValue(specialChars);
        out.writeValue(url);
        out.writeValue(orgId);
        out.writeValue(filterString);
    }
}
