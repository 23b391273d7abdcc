/*
 * Bundles one AnnotationPenColor constant with a displayName and a value string, and carries them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor are a pair:
 * fields go out and come back in the fixed order color, displayName, value, so adding or
 * reordering a field means changing both. equals and hashCode cover all three fields, but toString
 * reports only the color.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationPenColorInfo implements Parcelable  {

            public AnnotationPenColor color;
            public String displayName = "";
            public String value = "";

            public AnnotationPenColorInfo() {
                this(true);
            }

            /**
             * With useDefaults true, color takes the first declared AnnotationPenColor constant,
             * so that enum needs at least one constant; with false, color stays null and both
             * strings keep their field initializers.
             */
            public AnnotationPenColorInfo(boolean useDefaults) {
                if (useDefaults) {
                    this.color = AnnotationPenColor.values()[0];
                    this.displayName = "";
                    this.value = "";
                }
            }

            public AnnotationPenColorInfo(Parcel in) {
                // The model's own class loader lets readValue resolve any class named in the
                // parcel through the loader that loaded this type.
                ClassLoader loader = this.getClass().getClassLoader();
                this.color = (AnnotationPenColor) in.readValue(loader);
                this.displayName = (String) in.readValue(loader);
                this.value = (String) in.readValue(loader);
            }

            /**
             * Android looks this field up by name to rebuild instances from a Parcel; newArray
             * serves unpacking of typed arrays.
             */
            public static final Creator<AnnotationPenColorInfo> CREATOR = new Creator<AnnotationPenColorInfo>() {
                @Override
                public AnnotationPenColorInfo createFromParcel(Parcel in) {
                    return new AnnotationPenColorInfo(in);
                }

                @Override
                public AnnotationPenColorInfo[] newArray(int size) {
                    return new AnnotationPenColorInfo[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                AnnotationPenColorInfo that = (AnnotationPenColorInfo) o;

                return Objects.equals(this.color, that.color) &&

                        Objects.equals(this.displayName, that.displayName) &&

                        Objects.equals(this.value, that.value);
            }

            @Override
            public int hashCode() {
                int __result = 7;
                // Objects.hash over a single value gives 31 plus that value's hash, so a null
                // field adds 31 at its step; with every field null the running total goes 7, 248,
                // 7719, 239320.
                __result = 31 * __result + Objects.hash(color);
                __result = 31 * __result + Objects.hash(displayName);
                __result = 31 * __result + Objects.hash(value);
                return __result;
            }

            @Override
            public String toString() {
                // Only color is formatted into the result; displayName and value never appear in
                // it.
                return String.format("AnnotationPenColorInfo{" +
                        "color=%s}",
                    LogHelper.debugStringValue("color", color));
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // One writeValue per field, in the same order the Parcel constructor reads them
                // back.
                dest.writeValue(color);
                dest.writeValue(displayName);
                dest.writeValue(value);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
