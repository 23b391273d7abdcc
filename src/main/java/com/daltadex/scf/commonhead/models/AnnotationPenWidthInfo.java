/*
 * Carries one AnnotationPenWidth constant with a display string as a Parcelable, so it can travel
 * between Android components. writeToParcel sends width then displayName, and the Parcel
 * constructor reads them back in that order. equals, hashCode and the parcel layout cover the same
 * two fields, while toString shows only the width.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationPenWidthInfo implements Parcelable  {

            public AnnotationPenWidth width;
            public String displayName = "";

            public AnnotationPenWidthInfo() {
                this(true);
            }

            /**
             * With useDefaults true, width becomes the first AnnotationPenWidth constant, so the
             * enum must declare at least one; with false, width is null and displayName keeps its
             * initializer.
             */
            public AnnotationPenWidthInfo(boolean useDefaults) {
                if (useDefaults) {
                    this.width = AnnotationPenWidth.values()[0];
                    this.displayName = "";
                }
            }

            public AnnotationPenWidthInfo(Parcel in) {
                // Passing this class's loader lets readValue locate the class recorded for width.
                ClassLoader loader = this.getClass().getClassLoader();
                this.width = (AnnotationPenWidth) in.readValue(loader);
                this.displayName = (String) in.readValue(loader);
            }

            /**
             * The Parcelable contract requires this static field, which Android reads by name;
             * newArray allocates typed arrays.
             */
            public static final Creator<AnnotationPenWidthInfo> CREATOR = new Creator<AnnotationPenWidthInfo>() {
                @Override
                public AnnotationPenWidthInfo createFromParcel(Parcel in) {
                    return new AnnotationPenWidthInfo(in);
                }

                @Override
                public AnnotationPenWidthInfo[] newArray(int size) {
                    return new AnnotationPenWidthInfo[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // getClass equality keeps instances of other classes, including subclasses, from
                // ever matching.
                if (o == null || getClass() != o.getClass()) return false;

                AnnotationPenWidthInfo that = (AnnotationPenWidthInfo) o;

                return Objects.equals(this.width, that.width) &&

                        Objects.equals(this.displayName, that.displayName);
            }

            @Override
            public int hashCode() {
                int __result = 7;
                // If width's hash is h and displayName is null, the steps give 7, then 217 + 31 +
                // h = 248 + h, then 31 × (248 + h) + 31.
                __result = 31 * __result + Objects.hash(width);
                __result = 31 * __result + Objects.hash(displayName);
                return __result;
            }

            @Override
            public String toString() {
                // Only width reaches the output; displayName does not.
                return String.format("AnnotationPenWidthInfo{" +
                        "width=%s}",
                    LogHelper.debugStringValue("width", width));
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The read side depends on this exact order: width first, then displayName.
                dest.writeValue(width);
                dest.writeValue(displayName);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
