package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Six string fields carried across a Parcel. equals, hashCode and the Parcel layout all cover the
 * same six fields in the same order, so a new field must be added to each of them.
 */
public class MeetingSecurityCodeInfo implements Parcelable {

    /**
     * Creates objects of type MeetingSecurityCodeInfo from a Parcel.
     *
     */
    public static final Creator<MeetingSecurityCodeInfo> CREATOR = new Creator<MeetingSecurityCodeInfo>() {

        @Override
        public MeetingSecurityCodeInfo createFromParcel(Parcel in) {
            // Android finds this CREATOR through its field name and calls it to rebuild an
            // instance from a Parcel.
            return new MeetingSecurityCodeInfo(in);
        }


        @Override
        public MeetingSecurityCodeInfo[] newArray(int size) {
            return new MeetingSecurityCodeInfo[size];
        }
    };

    /**
     * The label of MeetingSecurityCodeInfo.
     */
    public String label = "";
    /**
     * The tips text of MeetingSecurityCodeInfo.
     */
    public String tipsText = "";
    /**
     * The learn more text of MeetingSecurityCodeInfo.
     */
    public String learnMoreText = "";
    /**
     * The security code of MeetingSecurityCodeInfo.
     */
    public String securityCode = "";
    /**
     * The link text of MeetingSecurityCodeInfo.
     */
    public String linkText = "";
    /**
     * The link of MeetingSecurityCodeInfo.
     */
    public String link = "";

    /**
     * Creates an object of type MeetingSecurityCodeInfo.
     *
     */
    public MeetingSecurityCodeInfo() {
        this(true);
    }

    /**
     * Creates an object of type MeetingSecurityCodeInfo.
     *
     * @param in Parcel in.
     */
    public MeetingSecurityCodeInfo(Parcel in) {
        // Reads must follow exactly the order writeToParcel uses: label, tipsText, learnMoreText,
        // securityCode, linkText, link. A field written as null comes back as null, not as an
        // empty string.
        ClassLoader classLoader = getClass().getClassLoader();
        label = (String)in.readValue(classLoader);
        tipsText = (String)in.readValue(classLoader);
        learnMoreText = (String)in.readValue(classLoader);
        securityCode = (String)in.readValue(classLoader);
        linkText = (String)in.readValue(classLoader);
        link = (String)in.readValue(classLoader);
    }

    /**
     * Creates an object of type MeetingSecurityCodeInfo.
     *
     * @param allInitialize Boolean for all default value.
     */
    public MeetingSecurityCodeInfo(boolean allInitialize) {
        // Every field already starts as an empty string from its initializer, so passing false
        // gives the same values.
        if (allInitialize) {
            label = "";
            tipsText = "";
            learnMoreText = "";
            securityCode = "";
            linkText = "";
            link = "";
        }
    }

    /**
     * Compare this object with the other one.
     *
     * @param o Another object.
     * @return the result of compare.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MeetingSecurityCodeInfo item = (MeetingSecurityCodeInfo)o;
        return
                Objects.equals(this.label, item.label) &&
                Objects.equals(this.tipsText, item.tipsText) &&
                Objects.equals(this.learnMoreText, item.learnMoreText) &&
                Objects.equals(this.securityCode, item.securityCode) &&
                Objects.equals(this.linkText, item.linkText) &&
                Objects.equals(this.link, item.link);
    }


    /**
     * Hash code function based on the content of the structure.
     *
     * @return the hash code of the object.
     */
    @Override
    public int hashCode() {
        // 217 is 7 * 31. Objects.hash(x) is 31 + x.hashCode(), or 31 for null, so a null label
        // makes the first step 248. Overflow wraps as plain int arithmetic.
        int result = 217 + Objects.hash(this.label);
        result = 31 * result + Objects.hash(this.tipsText);
        result = 31 * result + Objects.hash(this.learnMoreText);
        result = 31 * result + Objects.hash(this.securityCode);
        result = 31 * result + Objects.hash(this.linkText);
        result = 31 * result + Objects.hash(this.link);
        return result;
    }


    /**
     * The string include the content of the model.
     *
     * @return the string of the model.
     */
    @Override
    public String toString() {
        // Only label appears in the text; securityCode and the link fields are left out.
        return String.format("MeetingSecurityCodeInfo{label=%s}", LogHelper.debugStringValue("label", this.label));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the Parcel layout read by the Parcel constructor. Reordering either side
        // shifts every later field.
        out.writeValue(label);
        out.writeValue(tipsText);
        out.writeValue(learnMoreText);
        out.writeValue(securityCode);
        out.writeValue(linkText);
        out.writeValue(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
