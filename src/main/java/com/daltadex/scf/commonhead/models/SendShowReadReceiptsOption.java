/*
 * Carries read-receipt settings and sends them through a Parcel: two switches, one for a
 * user-facing checkbox and one for silent acknowledgement, plus title, checkbox label and subtitle
 * strings. writeToParcel writes the five fields and the Parcel constructor reads them back in the
 * same order. Default construction leaves both booleans false and all three strings empty; equals
 * and hashCode use every field, while toString shows only isUserConfigurable.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * SDK 发送和显示已读回执的权限控制参数
 * Send and show read receipts option
 */
public class SendShowReadReceiptsOption implements Parcelable {
    public static final Creator<SendShowReadReceiptsOption> CREATOR = new Creator<SendShowReadReceiptsOption>() {
        @Override
        public SendShowReadReceiptsOption createFromParcel(Parcel in) {
            return new SendShowReadReceiptsOption(in);
        }

        @Override
        public SendShowReadReceiptsOption[] newArray(int size) {
            return new SendShowReadReceiptsOption[size];
        }
    };

    /**
     * true: display a checkbox for the users to control whether to acknowledge read receipts;
     * false: do not display the checkbox
     */
    public boolean isUserConfigurable = false;

    /**
     * true: not notify users when the user reads a message
     * false: notify users when the user reads a message
     */
    public boolean shouldSilentAck = false;

    // 标题
    public String readReceiptsTitle = "";

    // 复选框
    public String readReceiptsCheckboxLabel = "";

    // 副标题
    public String readReceiptsSubtitle = "";

    public SendShowReadReceiptsOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The two booleans are unboxed from Boolean slots and the strings are cast from whatever
        // sits in the next three slots, so the read order must match writeToParcel exactly.
        this.isUserConfigurable = (Boolean) in.readValue(cl);
        this.shouldSilentAck = (Boolean) in.readValue(cl);
        this.readReceiptsTitle = (String) in.readValue(cl);
        this.readReceiptsCheckboxLabel = (String) in.readValue(cl);
        this.readReceiptsSubtitle = (String) in.readValue(cl);
    }

    public SendShowReadReceiptsOption() {
        this(true);
    }

    /**
     * Field initializers already make the strings empty before this body runs, so the result is
     * the same for true and false.
     */
    public SendShowReadReceiptsOption(boolean partialDefault) {
        if (partialDefault) {
            this.readReceiptsTitle = "";
            this.readReceiptsCheckboxLabel = "";
            this.readReceiptsSubtitle = "";
        }
    }

                @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                SendShowReadReceiptsOption target = (SendShowReadReceiptsOption) o;

                return    (Objects.equals(this.isUserConfigurable, target.isUserConfigurable))
       &&    (Objects.equals(this.shouldSilentAck, target.shouldSilentAck))
       &&    (Objects.equals(this.readReceiptsTitle, target.readReceiptsTitle))
       &&    (Objects.equals(this.readReceiptsCheckboxLabel, target.readReceiptsCheckboxLabel))
       &&    (Objects.equals(this.readReceiptsSubtitle, target.readReceiptsSubtitle));
            }

                @Override
            public int hashCode() {
                // With defaults, each false flag adds Objects.hash(false)=31+1237=1268 and each
                // empty string adds 31: 217*31+1268=7995, then 249113, 7722534, 239398585, and the
                // last step overflows int, wrapping 7421356166 to -1168578426.
                int result = 217;

                result = result * 31 + Objects.hash(this.isUserConfigurable);
result = result * 31 + Objects.hash(this.shouldSilentAck);
result = result * 31 + Objects.hash(this.readReceiptsTitle);
result = result * 31 + Objects.hash(this.readReceiptsCheckboxLabel);
result = result * 31 + Objects.hash(this.readReceiptsSubtitle);

                return result;
            }

                @Override
            public String toString() {
                // Only isUserConfigurable appears, passed with its name through
                // LogHelper.debugStringValue.
                return String.format("SendShowReadReceiptsOption{isUserConfigurable=%s}",
    LogHelper.debugStringValue("isUserConfigurable", this.isUserConfigurable));
            }

                @Override
            public int describeContents() {
                return 0;
            }

                @Override
            public void writeToParcel(Parcel dest, int flag) {
                // Each primitive is boxed by writeValue, which is why the constructor casts to
                // Boolean.
                dest.writeValue(this.isUserConfigurable);
dest.writeValue(this.shouldSilentAck);
dest.writeValue(this.readReceiptsTitle);
dest.writeValue(this.readReceiptsCheckboxLabel);
dest.writeValue(this.readReceiptsSubtitle);
            }
        }
