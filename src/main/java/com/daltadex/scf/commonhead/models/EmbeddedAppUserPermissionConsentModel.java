/*
 * Holds the text, buttons and accessibility data that fill an embedded app's user permission
 * consent view. These are an app name and extension point, a warning banner and info labels, two
 * radio options for sharing or not sharing data, and Open and Cancel buttons, each button paired
 * with a ControlAccessibility. The object crosses Android component boundaries as a Parcelable,
 * with its fifteen fields written and read in one fixed order. The no-argument constructor
 * delegates to the boolean one, and equals and hashCode cover every field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Provides properties for getting and setting the contents of the embedded app user permission consent view.
 */
public class EmbeddedAppUserPermissionConsentModel implements Parcelable {
    /**
     * Gets or sets the app name.
     */
    public String appName = "";

    /**
     * Gets or sets the app's extension point.
     */
    public AppExtensionPoint extensionPoint;

    /**
     * Gets or sets the warning banner text.
     */
    public String warningBanner = "";

    /**
     * Gets or sets the consent view info label.
     */
    public String consentViewInfoLabel = "";

    /**
     * Gets or sets the accessibility text for the consent view.
     */
    public String consentViewAccessibility = "";

    /**
     * Gets or sets the title label of the radio button options.
     */
    public String optionsTitleLabel = "";

    /**
     * Gets or sets the share data radio button.
     */
    public Button shareDataRadioButton;

    /**
     * Gets or sets the accessibility information for the share data radio button.
     */
    public ControlAccessibility shareDataRadioButtonAccessibility;

    /**
     * Gets or sets the share data info label.
     */
    public String shareDataInfoLabel = "";

    /**
     * Gets or sets the don't share data radio button.
     */
    public Button dontShareDataRadioButton;

    /**
     * Gets or sets the accessibility information for the don't share data radio button.
     */
    public ControlAccessibility dontShareDataRadioButtonAccessibility;

    /**
     * Gets or sets the Open button.
     */
    public Button openButton;

    /**
     * Gets or sets the accessibility information for the Open button.
     */
    public ControlAccessibility openButtonAccessibility;

    /**
     * Gets or sets the Cancel button.
     */
    public Button cancelButton;

    /**
     * Gets or sets the accessibility information for the Cancel button.
     */
    public ControlAccessibility cancelButtonAccessibility;

    public EmbeddedAppUserPermissionConsentModel(Parcel parcel) {
        // One class loader, this class's own, is used for every read; readValue uses it to resolve
        // nested Parcelable values such as Button and ControlAccessibility.
        ClassLoader cLoader = getClass().getClassLoader();
        appName = (String) parcel.readValue(cLoader);
        // Each read must match the type written at the same position by writeToParcel. A type
        // mismatch fails at the cast with ClassCastException, while swapping two String fields on
        // one side only, for example warningBanner and consentViewInfoLabel, would silently
        // exchange those two labels.
        extensionPoint = (AppExtensionPoint) parcel.readValue(cLoader);
        warningBanner = (String) parcel.readValue(cLoader);
        consentViewInfoLabel = (String) parcel.readValue(cLoader);
        consentViewAccessibility = (String) parcel.readValue(cLoader);
        optionsTitleLabel = (String) parcel.readValue(cLoader);
        // shareDataRadioButton and its accessibility data are read as a consecutive pair, as are
        // the other three buttons below.
        shareDataRadioButton = (Button) parcel.readValue(cLoader);
        shareDataRadioButtonAccessibility = (ControlAccessibility) parcel.readValue(cLoader);
        shareDataInfoLabel = (String) parcel.readValue(cLoader);
        dontShareDataRadioButton = (Button) parcel.readValue(cLoader);
        dontShareDataRadioButtonAccessibility = (ControlAccessibility) parcel.readValue(cLoader);
        openButton = (Button) parcel.readValue(cLoader);
        openButtonAccessibility = (ControlAccessibility) parcel.readValue(cLoader);
        cancelButton = (Button) parcel.readValue(cLoader);
        cancelButtonAccessibility = (ControlAccessibility) parcel.readValue(cLoader);
    }

    /**
     * With false, every object-typed field stays null and only the String fields keep their empty
     * initializers.
     */
    public EmbeddedAppUserPermissionConsentModel(boolean initDefaultValue) {
        if (initDefaultValue) {
            appName = "";
            // Defaults to the first declared AppExtensionPoint constant, so that enum's
            // declaration order decides the default.
            extensionPoint = AppExtensionPoint.values()[0];
            warningBanner = "";
            consentViewInfoLabel = "";
            consentViewAccessibility = "";
            optionsTitleLabel = "";
            // All four buttons start as the same ModelConstants.EMPTY_BUTTON reference, while each
            // accessibility field gets its own new ControlAccessibility, so those four are
            // distinct instances.
            shareDataRadioButton = ModelConstants.EMPTY_BUTTON;
            shareDataRadioButtonAccessibility = new ControlAccessibility();
            shareDataInfoLabel = "";
            dontShareDataRadioButton = ModelConstants.EMPTY_BUTTON;
            dontShareDataRadioButtonAccessibility = new ControlAccessibility();
            openButton = ModelConstants.EMPTY_BUTTON;
            openButtonAccessibility = new ControlAccessibility();
            cancelButton = ModelConstants.EMPTY_BUTTON;
            cancelButtonAccessibility = new ControlAccessibility();
        }
    }

    public EmbeddedAppUserPermissionConsentModel() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because classes are compared exactly, an instance of a subclass never equals an instance
        // of this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmbeddedAppUserPermissionConsentModel that = (EmbeddedAppUserPermissionConsentModel) obj;
        // Fields are compared in declaration order with Objects.equals, so two nulls match, and
        // the first mismatch ends the chain.
        return Objects.equals(appName, that.appName)
                && Objects.equals(extensionPoint, that.extensionPoint)
                && Objects.equals(warningBanner, that.warningBanner)
                && Objects.equals(consentViewInfoLabel, that.consentViewInfoLabel)
                && Objects.equals(consentViewAccessibility, that.consentViewAccessibility)
                && Objects.equals(optionsTitleLabel, that.optionsTitleLabel)
                && Objects.equals(shareDataRadioButton, that.shareDataRadioButton)
                && Objects.equals(shareDataRadioButtonAccessibility, that.shareDataRadioButtonAccessibility)
                && Objects.equals(shareDataInfoLabel, that.shareDataInfoLabel)
                && Objects.equals(dontShareDataRadioButton, that.dontShareDataRadioButton)
                && Objects.equals(dontShareDataRadioButtonAccessibility, that.dontShareDataRadioButtonAccessibility)
                && Objects.equals(openButton, that.openButton)
                && Objects.equals(openButtonAccessibility, that.openButtonAccessibility)
                && Objects.equals(cancelButton, that.cancelButton)
                && Objects.equals(cancelButtonAccessibility, that.cancelButtonAccessibility);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash (just 31 for null). The int arithmetic wraps on overflow, which still
        // yields a usable hash.
        int result = 7;
        result = 31 * result + Objects.hash(appName);
        result = 31 * result + Objects.hash(extensionPoint);
        result = 31 * result + Objects.hash(warningBanner);
        result = 31 * result + Objects.hash(consentViewInfoLabel);
        result = 31 * result + Objects.hash(consentViewAccessibility);
        result = 31 * result + Objects.hash(optionsTitleLabel);
        result = 31 * result + Objects.hash(shareDataRadioButton);
        result = 31 * result + Objects.hash(shareDataRadioButtonAccessibility);
        result = 31 * result + Objects.hash(shareDataInfoLabel);
        result = 31 * result + Objects.hash(dontShareDataRadioButton);
        result = 31 * result + Objects.hash(dontShareDataRadioButtonAccessibility);
        result = 31 * result + Objects.hash(openButton);
        result = 31 * result + Objects.hash(openButtonAccessibility);
        result = 31 * result + Objects.hash(cancelButton);
        result = 31 * result + Objects.hash(cancelButtonAccessibility);
        return result;
    }

    @Override
    public String toString() {
        // Only appName is formatted, through LogHelper.debugStringValue; the labels, buttons and
        // accessibility data are left out.
        return String.format("EmbeddedAppUserPermissionConsentModel{appName=%s}",
                LogHelper.debugStringValue("appName", appName));
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the format that the Parcel constructor reads back, so any new field
        // must be added at the same position on both sides.
        parcel.writeValue(appName);
        parcel.writeValue(extensionPoint);
        parcel.writeValue(warningBanner);
        parcel.writeValue(consentViewInfoLabel);
        parcel.writeValue(consentViewAccessibility);
        parcel.writeValue(optionsTitleLabel);
        parcel.writeValue(shareDataRadioButton);
        parcel.writeValue(shareDataRadioButtonAccessibility);
        parcel.writeValue(shareDataInfoLabel);
        parcel.writeValue(dontShareDataRadioButton);
        parcel.writeValue(dontShareDataRadioButtonAccessibility);
        parcel.writeValue(openButton);
        parcel.writeValue(openButtonAccessibility);
        parcel.writeValue(cancelButton);
        parcel.writeValue(cancelButtonAccessibility);
    }

    public static final Creator<EmbeddedAppUserPermissionConsentModel> CREATOR = new Creator<EmbeddedAppUserPermissionConsentModel>() {
        @Override
        public EmbeddedAppUserPermissionConsentModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the fifteen values that
            // writeToParcel produced.
            return new EmbeddedAppUserPermissionConsentModel(in);
        }

        @Override
        public EmbeddedAppUserPermissionConsentModel[] newArray(int size) {
            // Allocates a null-filled array of the given size for reading arrays of this type from
            // a parcel.
            return new EmbeddedAppUserPermissionConsentModel[size];
        }
    };
}
