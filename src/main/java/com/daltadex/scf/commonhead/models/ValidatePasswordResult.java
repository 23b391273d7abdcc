/*
 * Reports whether a password passed validation, together with error details, a common error string
 * and a list of MeetingPasswordValidateResult entries, and carries them across Android components
 * as a Parcelable. The Parcel constructor reads the four fields in the order writeToParcel writes
 * them. equals and hashCode cover all four, and toString shows only errorInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ValidatePasswordResult implements Parcelable {

    public ErrorInfo errorInfo;
    public boolean isValidPassword;
    public String commonError = "";
    public List<MeetingPasswordValidateResult> results;

    public ValidatePasswordResult() {
        this(true);
    }

    /**
     * isValidPassword is false on both paths, so a fresh result reports an invalid password until
     * it is set; with initialize false, errorInfo and results stay null.
     */
    public ValidatePasswordResult(boolean initialize) {
        isValidPassword = false;
        if (initialize) {
            errorInfo = new ErrorInfo();
            commonError = "";
            // Default instances share the ModelConstants.EMPTY_LIST object instead of each holding
            // its own list.
            results = ModelConstants.EMPTY_LIST;
        }
    }

    public ValidatePasswordResult(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        errorInfo = (ErrorInfo) in.readValue(loader);
        // The Boolean boxed by writeToParcel is unboxed here.
        isValidPassword = (boolean) in.readValue(loader);
        commonError = (String) in.readValue(loader);
        // This is an unchecked cast; the element type is not verified when reading.
        results = (List<MeetingPasswordValidateResult>) in.readValue(loader);
    }

    public static final Creator<ValidatePasswordResult> CREATOR = new Creator<ValidatePasswordResult>() {
        @Override
        public ValidatePasswordResult createFromParcel(Parcel in) {
            return new ValidatePasswordResult(in);
        }

        @Override
        public ValidatePasswordResult[] newArray(int size) {
            return new ValidatePasswordResult[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ValidatePasswordResult other = (ValidatePasswordResult)obj;

        return Objects.equals(errorInfo, other.errorInfo) &&
               Objects.equals(isValidPassword, other.isValidPassword) &&
               Objects.equals(commonError, other.commonError) &&
               Objects.equals(results, other.results);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(errorInfo);
        // Boolean.hashCode gives 1237 for false and 1231 for true, so Objects.hash adds 1268 or
        // 1262 to 31 times the running result.
        result = 31 * result + Objects.hash(isValidPassword);
        result = 31 * result + Objects.hash(commonError);
        result = 31 * result + Objects.hash(results);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(errorInfo);
        dest.writeValue(isValidPassword);
        dest.writeValue(commonError);
        dest.writeValue(results);
    }

    @Override
    public String toString() {
        return String.format("ValidatePasswordResult{errorInfo=%s}",
                LogHelper.debugStringValue("errorInfo", errorInfo));
    }
}
