/*
 * Holds the state of the alert banner shown above a spaces list, meaning which parts are visible
 * and what they say, and carries it through a Parcel. The Parcel constructor reads twelve values
 * in exactly the order writeToParcel writes them, and CREATOR calls that constructor. equals and
 * hashCode use all twelve values, so any flag or text change makes two instances unequal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * All view model values used by the SCF user-context alert banner in a spaces list
 */
public class AlertBannerInfo implements Parcelable {
    // calendar connection status
    public ConnectCalendar connectStatus;

    // presentation variables
    public boolean showAlertBanner = false;
    /**
     * These initializers are the only defaults for the flags, since the defaults constructor sets
     * no booleans; only showConnectButton starts true.
     */
    public boolean showAlertIcon = false;
    public boolean showDismissButton = false;
    public boolean showConnectButton = true;
    public boolean showTooltipButton = false;
    public String alertText = "";
    public String alertTextHighlightString = "";
    public String buttonText = "";
    public String coachmarkText = "";
    public String tooltipText = "";
    public String tooltipTextHighlightString = "";

    public AlertBannerInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // connectStatus is read first because writeToParcel writes it first; a new field must take
        // the same position in both methods.
        connectStatus = (ConnectCalendar) in.readValue(loader);
        // Casting unboxes the Boolean that writeValue stored; the five flags follow in the same
        // order as their declarations and as writeToParcel.
        showAlertBanner = (boolean)in.readValue(loader);
        showAlertIcon = (boolean)in.readValue(loader);
        showDismissButton = (boolean)in.readValue(loader);
        showConnectButton = (boolean)in.readValue(loader);
        showTooltipButton = (boolean)in.readValue(loader);
        alertText = (String)in.readValue(loader);
        alertTextHighlightString = (String)in.readValue(loader);
        buttonText = (String)in.readValue(loader);
        coachmarkText = (String)in.readValue(loader);
        tooltipText = (String)in.readValue(loader);
        tooltipTextHighlightString = (String)in.readValue(loader);
    }

    public AlertBannerInfo() {
        this(true);
    }

    /**
     * With defaults false, only connectStatus ends up different, staying null; the strings already
     * start empty and the flags keep their initializers, so this branch in effect only adds the
     * enum default.
     */
    public AlertBannerInfo(boolean defaults) {
        if (defaults) {
            // Takes the first declared ConnectCalendar constant, so reordering that enum changes
            // the default status.
            connectStatus = ConnectCalendar.values()[0];
            alertText = "";
            alertTextHighlightString = "";
            buttonText = "";
            coachmarkText = "";
            tooltipText = "";
            tooltipTextHighlightString = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlertBannerInfo that = (AlertBannerInfo) o;
        return Objects.equals(this.connectStatus, that.connectStatus)
                && Objects.equals(this.showAlertBanner, that.showAlertBanner)
                && Objects.equals(this.showAlertIcon, that.showAlertIcon)
                && Objects.equals(this.showDismissButton, that.showDismissButton)
                && Objects.equals(this.showConnectButton, that.showConnectButton)
                && Objects.equals(this.showTooltipButton, that.showTooltipButton)
                && Objects.equals(this.alertText, that.alertText)
                && Objects.equals(this.alertTextHighlightString, that.alertTextHighlightString)
                && Objects.equals(this.buttonText, that.buttonText)
                && Objects.equals(this.coachmarkText, that.coachmarkText)
                && Objects.equals(this.tooltipText, that.tooltipText)
                && Objects.equals(this.tooltipTextHighlightString, that.tooltipTextHighlightString);
    }

    @Override
    public int hashCode() {
        // For example, each empty string adds Objects.hash("") = 31, and each false flag adds
        // Objects.hash(false) = 31 + 1237 = 1268, while a true flag adds 31 + 1231 = 1262.
        int result = 7;
        result = 31 * result + Objects.hash(connectStatus);
        result = 31 * result + Objects.hash(showAlertBanner);
        result = 31 * result + Objects.hash(showAlertIcon);
        result = 31 * result + Objects.hash(showDismissButton);
        result = 31 * result + Objects.hash(showConnectButton);
        result = 31 * result + Objects.hash(showTooltipButton);
        result = 31 * result + Objects.hash(alertText);
        result = 31 * result + Objects.hash(alertTextHighlightString);
        result = 31 * result + Objects.hash(buttonText);
        result = 31 * result + Objects.hash(coachmarkText);
        result = 31 * result + Objects.hash(tooltipText);
        result = 31 * result + Objects.hash(tooltipTextHighlightString);
        return result;
    }

    @Override
    public String toString() {
        // Only connectStatus is passed to LogHelper.debugStringValue; the texts and flags are left
        // out of the string.
        return String.format("AlertBannerInfo{connectStatus=%s}", LogHelper.debugStringValue("connectStatus", connectStatus));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(connectStatus);
        dest.writeValue(showAlertBanner);
        dest.writeValue(showAlertIcon);
        dest.writeValue(showDismissButton);
        dest.writeValue(showConnectButton);
        dest.writeValue(showTooltipButton);
        dest.writeValue(alertText);
        dest.writeValue(alertTextHighlightString);
        dest.writeValue(buttonText);
        dest.writeValue(coachmarkText);
        dest.writeValue(tooltipText);
        dest.writeValue(tooltipTextHighlightString);
    }

    public static final Creator<AlertBannerInfo> CREATOR = new Creator<AlertBannerInfo>() {
        @Override
        public AlertBannerInfo createFromParcel(Parcel source) {
            return new AlertBannerInfo(source);
        }

        @Override
        public AlertBannerInfo[] newArray(int size) {
            return new AlertBannerInfo[size];
        }
    };
}
