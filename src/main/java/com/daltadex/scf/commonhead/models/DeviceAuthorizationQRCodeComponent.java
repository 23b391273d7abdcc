/*
 * Describes the QR-code part of the device authorization screen: display elements for the title,
 * separator, visit-URL and enter-code labels and sign-up button, an error-info object, and three
 * strings for the verification URI, verification URL and user code. A defaults constructor fills
 * these fields. A Parcel constructor reads all nine values in the order writeToParcel writes them,
 * and equals and hashCode compare and combine the same nine fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationQRCodeComponent implements Parcelable {

    public DeviceAuthorizationElement title;
    /**
     * verificationUri and verificationUrl are separate fields, each compared, hashed and parcelled
     * on its own.
     */
    public String verificationUri = "";
    public DeviceAuthorizationElement separationTxt;
    public DeviceAuthorizationElement visitUrlTitleTxt;
    public DeviceAuthorizationElement enterCodeTitleTxt;
    public DeviceAuthorizationErrorInfo errorInfo;
    public DeviceAuthorizationElement signUpButton;
    public String verificationUrl = "";
    public String userCode = "";


    /**
     * With createDefaults false, the element fields and errorInfo stay null while the three
     * strings keep their "" initializers.
     */
    public DeviceAuthorizationQRCodeComponent(boolean createDefaults) {
        if (createDefaults) {
            title = new DeviceAuthorizationElement();
            verificationUri = "";
            separationTxt = new DeviceAuthorizationElement();
            visitUrlTitleTxt = new DeviceAuthorizationElement();
            enterCodeTitleTxt = new DeviceAuthorizationElement();
            // errorInfo is the only field of type DeviceAuthorizationErrorInfo, and it is freshly
            // created here like the elements.
            errorInfo = new DeviceAuthorizationErrorInfo();
            signUpButton = new DeviceAuthorizationElement();
            verificationUrl = "";
            userCode = "";
        }
    }

    public DeviceAuthorizationQRCodeComponent() {
        this(true);
    }
    /**
     * Nine reads that must match the nine writes in writeToParcel one for one; inserting a field
     * means adding it at the same position in both places.
     */
    public DeviceAuthorizationQRCodeComponent(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        title = (DeviceAuthorizationElement) in.readValue(classLoader);
        verificationUri = (String) in.readValue(classLoader);
        separationTxt = (DeviceAuthorizationElement) in.readValue(classLoader);
        visitUrlTitleTxt = (DeviceAuthorizationElement) in.readValue(classLoader);
        enterCodeTitleTxt = (DeviceAuthorizationElement) in.readValue(classLoader);
        errorInfo = (DeviceAuthorizationErrorInfo) in.readValue(classLoader);
        signUpButton = (DeviceAuthorizationElement) in.readValue(classLoader);
        verificationUrl = (String) in.readValue(classLoader);
        userCode = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceAuthorizationQRCodeComponent that = (DeviceAuthorizationQRCodeComponent) o;
        // Every one of the nine fields must match; Objects.equals treats two nulls as equal, so
        // two models with no defaults compare equal.
        boolean equal = Objects.equals(title, that.title);
        equal = equal && Objects.equals(verificationUri, that.verificationUri);
        equal = equal && Objects.equals(separationTxt, that.separationTxt);
        equal = equal && Objects.equals(visitUrlTitleTxt, that.visitUrlTitleTxt);
        equal = equal && Objects.equals(enterCodeTitleTxt, that.enterCodeTitleTxt);
        equal = equal && Objects.equals(errorInfo, that.errorInfo);
        equal = equal && Objects.equals(signUpButton, that.signUpButton);
        equal = equal && Objects.equals(verificationUrl, that.verificationUrl);
        equal = equal && Objects.equals(userCode, that.userCode);
        return equal;
    }

    @Override
    public int hashCode() {
        // Starting from 7, each field multiplies the running value by 31 and adds 31 plus its
        // hash. With title null, the first step gives 248; the result depends on field order.
        int hash = 7;
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(verificationUri);
        hash = 31 * hash + Objects.hash(separationTxt);
        hash = 31 * hash + Objects.hash(visitUrlTitleTxt);
        hash = 31 * hash + Objects.hash(enterCodeTitleTxt);
        hash = 31 * hash + Objects.hash(errorInfo);
        hash = 31 * hash + Objects.hash(signUpButton);
        hash = 31 * hash + Objects.hash(verificationUrl);
        hash = 31 * hash + Objects.hash(userCode);
        return hash;
    }

    @Override
    public String toString() {
        // Only the title is shown, so the verification URI, URL and user code never reach this
        // string.
        return String.format("DeviceAuthorizationQRCodeComponent{" +
                                  "title=%s}",
                              LogHelper.debugStringValue("title", title)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the parcel layout: the title, URI and three labels come first, then errorInfo,
        // the sign-up button, the URL and the user code.
        dest.writeValue(title);
        dest.writeValue(verificationUri);
        dest.writeValue(separationTxt);
        dest.writeValue(visitUrlTitleTxt);
        dest.writeValue(enterCodeTitleTxt);
        dest.writeValue(errorInfo);
        dest.writeValue(signUpButton);
        dest.writeValue(verificationUrl);
        dest.writeValue(userCode);
    }

    /**
     * Found by name during unparcelling; createFromParcel delegates to the Parcel constructor
     * above.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DeviceAuthorizationQRCodeComponent> CREATOR = new Parcelable.Creator<DeviceAuthorizationQRCodeComponent>() {

        @Override
        public DeviceAuthorizationQRCodeComponent createFromParcel(Parcel in) {
            return new DeviceAuthorizationQRCodeComponent(in);
        }

        @Override
        public DeviceAuthorizationQRCodeComponent[] newArray(int size) {
            return new DeviceAuthorizationQRCodeComponent[size];
        }

    };
}
