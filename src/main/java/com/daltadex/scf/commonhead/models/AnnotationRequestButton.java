/*
 * Pairs one AnnotationButtonType constant with a name string and moves them between Android
 * components as a Parcelable. writeToParcel sends type then name, and the Parcel constructor reads
 * them back in that order. equals and hashCode are computed over both fields, and toString shows
 * the type alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationRequestButton implements Parcelable  {

            public AnnotationButtonType type;
            public String name = "";

            public AnnotationRequestButton() {
                this(true);
            }

            /**
             * When useDefaults is true, type becomes the first declared AnnotationButtonType
             * constant, so that enum needs at least one; when false, type is null and name keeps
             * its initializer.
             */
            public AnnotationRequestButton(boolean useDefaults) {
                if (useDefaults) {
                    this.type = AnnotationButtonType.values()[0];
                    this.name = "";
                }
            }

            public AnnotationRequestButton(Parcel in) {
                // This class's own loader is passed so readValue can resolve the class recorded
                // for type.
                ClassLoader loader = this.getClass().getClassLoader();
                this.type = (AnnotationButtonType) in.readValue(loader);
                this.name = (String) in.readValue(loader);
            }

            /**
             * Required by Parcelable and found by name when Android rebuilds instances; newArray
             * makes typed arrays.
             */
            public static final Creator<AnnotationRequestButton> CREATOR = new Creator<AnnotationRequestButton>() {
                @Override
                public AnnotationRequestButton createFromParcel(Parcel in) {
                    return new AnnotationRequestButton(in);
                }

                @Override
                public AnnotationRequestButton[] newArray(int size) {
                    return new AnnotationRequestButton[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // The exact getClass check means an AnnotationPermissionButton holding the same
                // values is never equal to this type.
                if (o == null || getClass() != o.getClass()) return false;

                AnnotationRequestButton that = (AnnotationRequestButton) o;

                return Objects.equals(this.type, that.type) &&

                        Objects.equals(this.name, that.name);
            }

            @Override
            public int hashCode() {
                int __result = 7;
                // Each field adds 31 plus its own hash, so with type hashing to t and name null
                // the result is 31 × (248 + t) + 31.
                __result = 31 * __result + Objects.hash(type);
                __result = 31 * __result + Objects.hash(name);
                return __result;
            }

            @Override
            public String toString() {
                // name is left out of the output; only type is formatted.
                return String.format("AnnotationRequestButton{" +
                        "type=%s}",
                    LogHelper.debugStringValue("type", type));
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The same two-step order, type then name, that the Parcel constructor reads.
                dest.writeValue(type);
                dest.writeValue(name);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
