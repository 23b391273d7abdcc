/*
 * Bundles a query for meeting information: a RequestParamType giving the kind of request, plus
 * eight strings such as the meeting ID, links, SIP address, key, and user, org and join
 * identifiers. writeToParcel and the Parcel constructor move all nine fields in one fixed order.
 * equals and hashCode cover all nine fields, while toString shows only queryType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfoInputParam implements Parcelable {
  /**
   * @brief 请求参数类型
   */
  public RequestParamType queryType;
  /**
   * @brief 会议ID
   */
  public String meetingUUID = "";
  /**
   * @brief 会议链接
   */
  public String meetingUrl = "";
  /**
   * @brief 群组会话链接
   */
  public String conversationUrl = "";
  /**
   * @brief SIP地址
   */
  public String sipUrl = "";
  /**
   * @brief meetingkey字段值
   */
  public String meetingKey = "";
  /**
   * @brief 额外信息
   */
  public String userId = "";
  /**
   * @brief 额外信息
   */
  public String orgId = "";
  /**
   * @brief 额外信息
   */
  public String ucfJoinId = "";

  /**
   * Reads the nine slots in the exact order writeToParcel writes them; a null slot reads back as
   * null rather than the empty-string default.
   */
  public MeetingInfoInputParam(Parcel in) {
    final ClassLoader classLoader = getClass().getClassLoader();
    queryType = ((RequestParamType)in.readValue(classLoader));
    meetingUUID = (String)in.readValue(classLoader);
    meetingUrl = (String)in.readValue(classLoader);
    conversationUrl = (String)in.readValue(classLoader);
    sipUrl = (String)in.readValue(classLoader);
    meetingKey = (String)in.readValue(classLoader);
    userId = (String)in.readValue(classLoader);
    orgId = (String)in.readValue(classLoader);
    ucfJoinId = (String)in.readValue(classLoader);
  }

  @SuppressWarnings("unused")
  public MeetingInfoInputParam(boolean init) {
    // With init false queryType stays null, while the strings still hold the empty strings set by
    // their initializers.
    if (init) {
      // Defaults to the first declared RequestParamType constant, so reordering that enum changes
      // the default.
      queryType = RequestParamType.values()[0];
      meetingUUID = "";
      meetingUrl = "";
      conversationUrl = "";
      sipUrl = "";
      meetingKey = "";
      userId = "";
      orgId = "";
      ucfJoinId = "";
    }
  }

  public MeetingInfoInputParam() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }
    MeetingInfoInputParam rhs = ((MeetingInfoInputParam) obj);
    // Two inputs are equal only when every field matches, queryType included, with null matching
    // null.
    return (Objects.equals(queryType, rhs.queryType) && Objects.equals(meetingUUID, rhs.meetingUUID) && Objects.equals(meetingUrl, rhs.meetingUrl) && Objects.equals(conversationUrl, rhs.conversationUrl) && Objects.equals(sipUrl, rhs.sipUrl) && Objects.equals(meetingKey, rhs.meetingKey) && Objects.equals(userId, rhs.userId) && Objects.equals(orgId, rhs.orgId) && Objects.equals(ucfJoinId, rhs.ucfJoinId));
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;
    // Enum hash codes are identity-based, so this value can differ between runs even for equal
    // objects; it stays consistent within one process.
    result = prime * result + Objects.hash(queryType);
    result = prime * result + Objects.hash(meetingUUID);
    result = prime * result + Objects.hash(meetingUrl);
    result = prime * result + Objects.hash(conversationUrl);
    result = prime * result + Objects.hash(sipUrl);
    result = prime * result + Objects.hash(meetingKey);
    result = prime * result + Objects.hash(userId);
    result = prime * result + Objects.hash(orgId);
    result = prime * result + Objects.hash(ucfJoinId);
    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingInfoInputParam{" +
                         "queryType=%s" +
                         "}",
                         LogHelper.debugStringValue("queryType", queryType));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the wire format; inserting a field mid-list shifts every later slot and breaks
    // the casts in the Parcel constructor.
    dest.writeValue(queryType);
    dest.writeValue(meetingUUID);
    dest.writeValue(meetingUrl);
    dest.writeValue(conversationUrl);
    dest.writeValue(sipUrl);
    dest.writeValue(meetingKey);
    dest.writeValue(userId);
    dest.writeValue(orgId);
    dest.writeValue(ucfJoinId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Lets Parcel rebuild instances, for example through readValue, by calling the Parcel
   * constructor.
   */
  public static final Creator<MeetingInfoInputParam> CREATOR = new Creator<MeetingInfoInputParam>() {
    @Override
    public MeetingInfoInputParam createFromParcel(Parcel in) {
        return new MeetingInfoInputParam(in);
    }

    @Override
    public MeetingInfoInputParam[] newArray(int size) {
        return new MeetingInfoInputParam[size];
    }
  };
}
