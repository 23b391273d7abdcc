/*
 * Pairs one AnnotationPenType constant with a display string and moves the pair across Android
 * component boundaries as a Parcelable. The Parcel constructor reads type then displayName,
 * mirroring writeToParcel, so both must change together. Two instances are equal only when both
 * fields match, and hashCode follows the same two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationPenTypeInfo implements Parcelable  {

            public AnnotationPenType type;
            public String displayName = "";

            public AnnotationPenTypeInfo() {
                this(true);
            }

            /**
             * When useDefaults is true, type becomes the first constant declared in
             * AnnotationPenType, which needs that enum to have at least one; when false, type
             * stays null and displayName keeps its initializer.
             */
            public AnnotationPenTypeInfo(boolean useDefaults) {
                if (useDefaults) {
                    this.type = AnnotationPenType.values()[0];
                    this.displayName = "";
                }
            }

            public AnnotationPenTypeInfo(Parcel in) {
                // Reading through this class's own loader lets readValue resolve the class stored
                // for type.
                ClassLoader loader = this.getClass().getClassLoader();
                this.type = (AnnotationPenType) in.readValue(loader);
                this.displayName = (String) in.readValue(loader);
            }

            /**
             * Looked up by name when Android rebuilds this type from a Parcel; newArray allocates
             * arrays of it.
             */
            public static final Creator<AnnotationPenTypeInfo> CREATOR = new Creator<AnnotationPenTypeInfo>() {
                @Override
                public AnnotationPenTypeInfo createFromParcel(Parcel in) {
                    return new AnnotationPenTypeInfo(in);
                }

                @Override
                public AnnotationPenTypeInfo[] newArray(int size) {
                    return new AnnotationPenTypeInfo[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Using getClass rather than instanceof means a subclass instance never equals a
                // plain AnnotationPenTypeInfo.
                if (o == null || getClass() != o.getClass()) return false;

                AnnotationPenTypeInfo that = (AnnotationPenTypeInfo) o;

                return Objects.equals(this.type, that.type) &&

                        Objects.equals(this.displayName, that.displayName);
            }

            @Override
            public int hashCode() {
                int __result = 7;
                // Objects.hash of one value is 31 plus its hash, so with both fields null the
                // total runs 7, 248, then 7719.
                __result = 31 * __result + Objects.hash(type);
                __result = 31 * __result + Objects.hash(displayName);
                return __result;
            }

            @Override
            public String toString() {
                // Only type is formatted into the output; displayName is left out.
                return String.format("AnnotationPenTypeInfo{" +
                        "type=%s}",
                    LogHelper.debugStringValue("type", type));
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here, type then displayName, is the one the Parcel constructor reads.
                dest.writeValue(type);
                dest.writeValue(displayName);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
