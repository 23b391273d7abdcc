/*
 * Extends Button with the OAuth provider that a calendar connection uses. The provider is added
 * after the inherited fields in the Parcel stream, and it is also added to equals and to hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConnectCalendarButton extends Button implements Parcelable {

    /**
     * Type of the OAuth provider used to connect calendar
     *
     */
    public OAuthProvider provider;

    public static final Parcelable.Creator<ConnectCalendarButton> CREATOR =
            new Parcelable.Creator<ConnectCalendarButton>() {
                public ConnectCalendarButton createFromParcel(Parcel in) {
                    return new ConnectCalendarButton(in);
                }

                public ConnectCalendarButton[] newArray(int size) {
                    return new ConnectCalendarButton[size];
                }
            };

    public ConnectCalendarButton() {
        this(true);
    }

    /**
     * With setDefaults true, the provider is the first OAuthProvider constant; otherwise it is
     * null. In both cases the inherited part comes from the implicit super() call.
     */
    public ConnectCalendarButton(boolean setDefaults) {
        if (setDefaults) {
            provider = OAuthProvider.values()[0];
        }
    }

    /**
     * Reads the inherited Button fields through super(in) before the provider, mirroring
     * writeToParcel, which writes the superclass fields first.
     */
    public ConnectCalendarButton(Parcel in) {
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        provider = (OAuthProvider) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConnectCalendarButton classObj = (ConnectCalendarButton) obj;

        return (
                super.equals(classObj) &&
                Objects.equals(this.provider, classObj.provider)
                );
    }

    /**
     * Mixes the provider into the inherited hash: 31*super.hashCode() + 31 + provider.hashCode(),
     * with 0 in place of provider.hashCode() when provider is null.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        result = prime * result + Objects.hash(provider);

        return result;
    }

    /**
     * Only the provider is printed; inherited Button fields are not included.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(LogHelper.debugStringValue("provider", this.provider));

        return String.format("ConnectCalendarButton{provider=%s}", stringBuilder.toString());
    }

    public int describeContents() {
      return 0;
    }

    public void writeToParcel(Parcel dest, int paramFlags) {
        super.writeToParcel(dest, paramFlags);
        dest.writeValue(this.provider);
    }
}
