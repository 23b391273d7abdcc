/*
 * Holds one AnnotationPermissionButtonType constant with a name string and passes them between
 * Android components as a Parcelable. The fields are written in the order type, name and read back
 * in that same order by the Parcel constructor, so the two must stay in step. equals and hashCode
 * both depend on type and name together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationPermissionButton implements Parcelable  {

            public AnnotationPermissionButtonType type;
            public String name = "";

            public AnnotationPermissionButton() {
                this(true);
            }

            /**
             * With useDefaults true, type takes the first declared AnnotationPermissionButtonType
             * constant, which needs that enum to have at least one; with false, type stays null
             * and name keeps its initializer.
             */
            public AnnotationPermissionButton(boolean useDefaults) {
                if (useDefaults) {
                    this.type = AnnotationPermissionButtonType.values()[0];
                    this.name = "";
                }
            }

            public AnnotationPermissionButton(Parcel in) {
                // This class's own loader is handed to readValue so the class named for type can
                // be resolved.
                ClassLoader loader = this.getClass().getClassLoader();
                this.type = (AnnotationPermissionButtonType) in.readValue(loader);
                this.name = (String) in.readValue(loader);
            }

            /**
             * Android reads this static field by name to recreate instances; newArray gives typed
             * arrays.
             */
            public static final Creator<AnnotationPermissionButton> CREATOR = new Creator<AnnotationPermissionButton>() {
                @Override
                public AnnotationPermissionButton createFromParcel(Parcel in) {
                    return new AnnotationPermissionButton(in);
                }

                @Override
                public AnnotationPermissionButton[] newArray(int size) {
                    return new AnnotationPermissionButton[size];
                }
            };

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Because getClass must match exactly, an instance of another class with the same
                // type and name is still unequal.
                if (o == null || getClass() != o.getClass()) return false;

                AnnotationPermissionButton that = (AnnotationPermissionButton) o;

                return Objects.equals(this.type, that.type) &&

                        Objects.equals(this.name, that.name);
            }

            @Override
            public int hashCode() {
                int __result = 7;
                // Objects.hash(x) alone equals 31 + x.hashCode(), or 31 for null, so with both
                // fields null the total goes 7, 248, 7719.
                __result = 31 * __result + Objects.hash(type);
                __result = 31 * __result + Objects.hash(name);
                return __result;
            }

            @Override
            public String toString() {
                // The string carries only type; name is not included.
                return String.format("AnnotationPermissionButton{" +
                        "type=%s}",
                    LogHelper.debugStringValue("type", type));
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes type then name, the sequence the Parcel constructor reads back.
                dest.writeValue(type);
                dest.writeValue(name);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
