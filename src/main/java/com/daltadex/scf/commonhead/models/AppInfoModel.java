/*
 * Holds the data for one app entry and carries it across Android component or process boundaries
 * as a Parcelable. The entry has an id, a current position, a thumbnail count, three screenshot
 * images, a video link, an extension point, and accessibility texts for the media and navigation
 * buttons. writeToParcel and the Parcel constructor move all sixteen fields in one fixed order,
 * and CREATOR lets the platform call that constructor. equals and hashCode both use the same
 * thirteen fields, leaving out the three screenshot images.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 *Contains the information of an App
 */
public class AppInfoModel implements Parcelable {

    public String appId = "";
    public long currentIndex = 0;
    public long thumbnailCount = 0;
    /**
     * The three screenshot images take no part in equals or hashCode, so two models that differ
     * only in screenshots compare equal.
     */
    public Image screenshot1ImgPtr;
    public Image screenshot2ImgPtr;
    public Image screenshot3ImgPtr;
    public String videoUrl = "";
    public AppExtensionPoint appExtensionPoint;
    public String videoThumbNailAccessibilityHintText = "";
    public String screenshot1ImgAccessibilityHintText = "";
    public String screenshot2ImgAccessibilityHintText = "";
    public String screenshot3ImgAccessibilityHintText = "";
    public String previousButtonAccessibilityLabel = "";
    public String nextButtonAccessibilityLabel = "";
    public String zoomOutButtonAccessibilityLabel = "";
    public String zoomInButtonAccessibilityLabel = "";

    /**
     * readValue stores no field names, so values must be read in exactly the order writeToParcel
     * wrote them. Reordering or adding a field on one side only shifts every later value into the
     * wrong field, usually ending in a ClassCastException. The class's own loader lets readValue
     * resolve classes that are not part of the platform.
     */
    public AppInfoModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
    
        this.appId = (String) in.readValue(loader);
        // writeValue boxed the primitive as a Long, so the cast and unboxing work for data written
        // by this class. A null at this position would throw a NullPointerException.
        this.currentIndex = (Long) in.readValue(loader);
        this.thumbnailCount = (Long) in.readValue(loader);
        this.screenshot1ImgPtr = (Image) in.readValue(loader);
        this.screenshot2ImgPtr = (Image) in.readValue(loader);
        this.screenshot3ImgPtr = (Image) in.readValue(loader);
        this.videoUrl = (String) in.readValue(loader);
        this.appExtensionPoint = (AppExtensionPoint) in.readValue(loader);
        this.videoThumbNailAccessibilityHintText = (String) in.readValue(loader);
        this.screenshot1ImgAccessibilityHintText = (String) in.readValue(loader);
        this.screenshot2ImgAccessibilityHintText = (String) in.readValue(loader);
        this.screenshot3ImgAccessibilityHintText = (String) in.readValue(loader);
        this.previousButtonAccessibilityLabel = (String) in.readValue(loader);
        this.nextButtonAccessibilityLabel = (String) in.readValue(loader);
        this.zoomOutButtonAccessibilityLabel = (String) in.readValue(loader);
        this.zoomInButtonAccessibilityLabel = (String) in.readValue(loader);
    }
    /**
     * With true, the reference fields get defaults: empty strings, null images, and the first
     * declared AppExtensionPoint constant. currentIndex and thumbnailCount are not touched and
     * keep 0. With false, only the field initializers apply, so appExtensionPoint stays null.
     */
    public AppInfoModel(boolean allValueObjects){
        if(allValueObjects){
            this.appId = "";
            this.screenshot1ImgPtr = null;
            this.screenshot2ImgPtr = null;
            this.screenshot3ImgPtr = null;
            this.videoUrl = "";
            // Reordering the enum changes this default, and an enum with no constants would throw
            // ArrayIndexOutOfBoundsException.
            this.appExtensionPoint = AppExtensionPoint.values()[0];
            this.videoThumbNailAccessibilityHintText = "";
            this.screenshot1ImgAccessibilityHintText = "";
            this.screenshot2ImgAccessibilityHintText = "";
            this.screenshot3ImgAccessibilityHintText = "";
            this.previousButtonAccessibilityLabel = "";
            this.nextButtonAccessibilityLabel = "";
            this.zoomOutButtonAccessibilityLabel = "";
            this.zoomInButtonAccessibilityLabel = "";
        }
    }

    public AppInfoModel(){
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(appId);
        dest.writeValue(currentIndex);
        dest.writeValue(thumbnailCount);
        dest.writeValue(screenshot1ImgPtr);
        dest.writeValue(screenshot2ImgPtr);
        dest.writeValue(screenshot3ImgPtr);
        dest.writeValue(videoUrl);
        dest.writeValue(appExtensionPoint);
        dest.writeValue(videoThumbNailAccessibilityHintText);
        dest.writeValue(screenshot1ImgAccessibilityHintText);
        dest.writeValue(screenshot2ImgAccessibilityHintText);
        dest.writeValue(screenshot3ImgAccessibilityHintText);
        dest.writeValue(previousButtonAccessibilityLabel);
        dest.writeValue(nextButtonAccessibilityLabel);
        dest.writeValue(zoomOutButtonAccessibilityLabel);
        dest.writeValue(zoomInButtonAccessibilityLabel);
    }

    /**
     * The platform finds this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<AppInfoModel> CREATOR = new Parcelable.Creator<AppInfoModel>() {
        @Override
        public AppInfoModel createFromParcel(Parcel source) {
            return new AppInfoModel(source);
        }

        @Override
        public AppInfoModel[] newArray(int size) {
            return new AppInfoModel[size];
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
    
        AppInfoModel that = (AppInfoModel) o;
        boolean diff = Objects.equals(this.appId, that.appId);
        diff &= Objects.equals(this.currentIndex, that.currentIndex);
        diff &= Objects.equals(this.thumbnailCount, that.thumbnailCount);
        diff &= Objects.equals(this.videoUrl, that.videoUrl);
        diff &= Objects.equals(this.appExtensionPoint, that.appExtensionPoint);
        diff &= Objects.equals(this.videoThumbNailAccessibilityHintText, that.videoThumbNailAccessibilityHintText);
        diff &= Objects.equals(this.screenshot1ImgAccessibilityHintText, that.screenshot1ImgAccessibilityHintText);
        diff &= Objects.equals(this.screenshot2ImgAccessibilityHintText, that.screenshot2ImgAccessibilityHintText);
        diff &= Objects.equals(this.screenshot3ImgAccessibilityHintText, that.screenshot3ImgAccessibilityHintText);
        diff &= Objects.equals(this.previousButtonAccessibilityLabel, that.previousButtonAccessibilityLabel);
        diff &= Objects.equals(this.nextButtonAccessibilityLabel, that.nextButtonAccessibilityLabel);
        diff &= Objects.equals(this.zoomOutButtonAccessibilityLabel, that.zoomOutButtonAccessibilityLabel);
        diff &= Objects.equals(this.zoomInButtonAccessibilityLabel, that.zoomInButtonAccessibilityLabel);
        return diff;
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(appId);
        result = prime * result + Objects.hash(currentIndex);
        result = prime * result + Objects.hash(thumbnailCount);
        result = prime * result + Objects.hash(videoUrl);
        result = prime * result + Objects.hash(appExtensionPoint);
        result = prime * result + Objects.hash(videoThumbNailAccessibilityHintText);
        result = prime * result + Objects.hash(screenshot1ImgAccessibilityHintText);
        result = prime * result + Objects.hash(screenshot2ImgAccessibilityHintText);
        result = prime * result + Objects.hash(screenshot3ImgAccessibilityHintText);
        result = prime * result + Objects.hash(previousButtonAccessibilityLabel);
        result = prime * result + Objects.hash(nextButtonAccessibilityLabel);
        result = prime * result + Objects.hash(zoomOutButtonAccessibilityLabel);
        result = prime * result + Objects.hash(zoomInButtonAccessibilityLabel);
    
        return result;
    }

    @Override
    public String toString() {
        return String.format("AppInfoModel{"
                + "appId=%s}",LogHelper.debugStringValue("appId", appId));
    }

}
