/*
 * Bundles the logo URLs and company names for the partner, the site owner and the support
 * provider, plus reporting and help links, as eight strings. It moves between components as a
 * Parcelable, written and read in one fixed field order. It equals another instance only when all
 * eight strings match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/// <param name="partnerLogoUrl">Partner logo image URL</param>
/// <param name="partnerCompanyName">Partner company name</param>
/// <param name="customerLogoUrl">Site owner logo image URL</param>
/// <param name="customerCompanyName">Site owner company name</param>
/// <param name="supportProviderLogoUrl">Support provider logo image URL</param>
/// <param name="supportProviderCompanyName">Support provider company name</param>
/// <param name="reportingSiteUrl">Reporting site URL</param>
/// <param name="helpUrl">Help site URL</param>
public class BrandingInfo implements Parcelable {
    public String partnerLogoUrl;
    public String partnerCompanyName;
    public String customerLogoUrl;
    public String customerCompanyName;
    public String supportProviderLogoUrl;
    public String supportProviderCompanyName;
    public String reportingSiteUrl;
    public String helpUrl;
    /**
     * Every field starts as an empty string, so no field is null after either constructor. The
     * withDefault branch assigns the same empty strings again and makes no difference.
     */
    public BrandingInfo(boolean withDefault) {
        this.partnerLogoUrl = "";
        this.partnerCompanyName = "";
        this.customerLogoUrl = "";
        this.customerCompanyName = "";
        this.supportProviderLogoUrl = "";
        this.supportProviderCompanyName = "";
        this.reportingSiteUrl = "";
        this.helpUrl = "";
        if (withDefault) {
        this.partnerLogoUrl = "";
        this.partnerCompanyName = "";
        this.customerLogoUrl = "";
        this.customerCompanyName = "";
        this.supportProviderLogoUrl = "";
        this.supportProviderCompanyName = "";
        this.reportingSiteUrl = "";
        this.helpUrl = "";
        }
    }
    public BrandingInfo() {
        this(true);
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. A new field must go
     * at the same position on both sides, or each later field receives its neighbour's value.
     */
    public BrandingInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        // A parceled null comes back as null, so instances built from a parcel may hold null
        // fields that the other constructors never produce.
        this.partnerLogoUrl = (String)in.readValue(cl);
        this.partnerCompanyName = (String)in.readValue(cl);
        this.customerLogoUrl = (String)in.readValue(cl);
        this.customerCompanyName = (String)in.readValue(cl);
        this.supportProviderLogoUrl = (String)in.readValue(cl);
        this.supportProviderCompanyName = (String)in.readValue(cl);
        this.reportingSiteUrl = (String)in.readValue(cl);
        this.helpUrl = (String)in.readValue(cl);
    }

    /**
     * The Android framework looks up this static CREATOR field to rebuild single instances and
     * arrays from a parcel.
     */
    public static final Creator<BrandingInfo> CREATOR = new Creator<BrandingInfo>() {
        @Override
        public BrandingInfo createFromParcel(Parcel in) {
            return new BrandingInfo(in);
        }

        @Override
        public BrandingInfo[] newArray(int size) {
            return new BrandingInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BrandingInfo that = (BrandingInfo) o;
        // Objects.equals treats null as equal only to null, so a null URL and an empty one count
        // as different.
        return Objects.equals(this.partnerLogoUrl, that.partnerLogoUrl)
                && Objects.equals(this.partnerCompanyName, that.partnerCompanyName)
                && Objects.equals(this.customerLogoUrl, that.customerLogoUrl)
                && Objects.equals(this.customerCompanyName, that.customerCompanyName)
                && Objects.equals(this.supportProviderLogoUrl, that.supportProviderLogoUrl)
                && Objects.equals(this.supportProviderCompanyName, that.supportProviderCompanyName)
                && Objects.equals(this.reportingSiteUrl, that.reportingSiteUrl)
                && Objects.equals(this.helpUrl, that.helpUrl);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash wraps a single value and gives 31 plus its hash, so null and an empty
        // string both add 31 and collide here, even though equals tells them apart. From the
        // starting 7, the first empty field yields 31*7+31 = 248 and the next yields 31*248+31 =
        // 7719.
        hash = 31 * hash + Objects.hash(this.partnerLogoUrl);
        hash = 31 * hash + Objects.hash(this.partnerCompanyName);
        hash = 31 * hash + Objects.hash(this.customerLogoUrl);
        hash = 31 * hash + Objects.hash(this.customerCompanyName);
        hash = 31 * hash + Objects.hash(this.supportProviderLogoUrl);
        hash = 31 * hash + Objects.hash(this.supportProviderCompanyName);
        hash = 31 * hash + Objects.hash(this.reportingSiteUrl);
        hash = 31 * hash + Objects.hash(this.helpUrl);
        return hash;
    }

    @Override
    public String toString() {
        // Only partnerLogoUrl is passed into the text; the other seven fields stay out of it.
        return String.format("BrandingInfo{partnerLogoUrl=%s}",
                LogHelper.debugStringValue("partnerLogoUrl", this.partnerLogoUrl));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.partnerLogoUrl);
        dest.writeValue(this.partnerCompanyName);
        dest.writeValue(this.customerLogoUrl);
        dest.writeValue(this.customerCompanyName);
        dest.writeValue(this.supportProviderLogoUrl);
        dest.writeValue(this.supportProviderCompanyName);
        dest.writeValue(this.reportingSiteUrl);
        dest.writeValue(this.helpUrl);
    }
}
