/*
 * Holds a list of strings and an accompanying text for a security code and sends them through a
 * Parcel. writeToParcel writes the list and then the text, and the Parcel constructor reads them
 * in that order. Default construction gives the shared empty list and an empty string; equals and
 * hashCode use both fields, and toString shows the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * securityCodeInfo
 */
public class SecurityCodeInfo implements Parcelable {
    public static final Creator<SecurityCodeInfo> CREATOR = new Creator<SecurityCodeInfo>() {
        @Override
        public SecurityCodeInfo createFromParcel(Parcel in) {
            return new SecurityCodeInfo(in);
        }

        @Override
        public SecurityCodeInfo[] newArray(int size) {
            return new SecurityCodeInfo[size];
        }
    };

    /**
     * the security code
     */
    public List<String> securityCode;

    /**
     * the text of the security code
     */
    public String securityCodeText = "";

    public SecurityCodeInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The list returns as a raw List built with this class's loader; the assignment is
        // unchecked, so the writer must have stored strings for later reads of securityCode to see
        // strings.
        this.securityCode = (List) in.readValue(cl);
        this.securityCodeText = (String) in.readValue(cl);
    }

    public SecurityCodeInfo() {
        this(true);
    }

    /**
     * All default instances share the one ModelConstants.EMPTY_LIST object; with false,
     * securityCode is null while securityCodeText stays empty.
     */
    public SecurityCodeInfo(boolean partialDefault) {
        if (partialDefault) {
            this.securityCode = ModelConstants.EMPTY_LIST;
            this.securityCodeText = "";
        }
    }

                @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                SecurityCodeInfo target = (SecurityCodeInfo) o;

                return    (Objects.equals(this.securityCode, target.securityCode))
       &&    (Objects.equals(this.securityCodeText, target.securityCodeText));
            }

                @Override
            public int hashCode() {
                // An empty list hashes to 1, so Objects.hash gives 32; empty text then adds 31,
                // making the default result (217*31+32)*31+31=209560.
                int result = 217;

                result = result * 31 + Objects.hash(this.securityCode);
result = result * 31 + Objects.hash(this.securityCodeText);

                return result;
            }

                @Override
            public String toString() {
                return String.format("SecurityCodeInfo{securityCode=%s}",
    LogHelper.debugStringValue("securityCode", this.securityCode));
            }

                @Override
            public int describeContents() {
                return 0;
            }

                @Override
            public void writeToParcel(Parcel dest, int flag) {
                dest.writeValue(this.securityCode);
dest.writeValue(this.securityCodeText);
            }
        }
