/*
 * Describes an onboarding screen that sends the user to an authorization URL. It carries header,
 * title, subtitle and footer content, a user-agent type, and a list of fallback entries. It
 * crosses component boundaries as a Parcelable, so writeToParcel and the Parcel constructor must
 * walk the same eight fields in the same order. equals and hashCode cover all eight fields, while
 * toString reports only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class OnboardingBrowserAuth implements Parcelable {
  public OnboardingHeader header;
  public OnboardingTextData title;
  public OnboardingTextData subTitle;
  public OnboardingFooter footer;
  public String authorizationUrl = "";
  public boolean isThirdpartyProviderUrl = false;
  public AuthorizationUserAgentType authorizationUserAgentType;
  public List<OnboardingBrowserFallbackInfo> fallbackInfo;

  public OnboardingBrowserAuth(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    header = (OnboardingHeader) in.readValue(loader);
    title = (OnboardingTextData) in.readValue(loader);
    subTitle = (OnboardingTextData) in.readValue(loader);
    footer = (OnboardingFooter) in.readValue(loader);
    authorizationUrl = (String) in.readValue(loader);
    // The primitive was written boxed, so readValue returns a Boolean that is unboxed here.
    // Reading a null at this position, for example because of an order mismatch with
    // writeToParcel, would throw NullPointerException.
    isThirdpartyProviderUrl = (Boolean) in.readValue(loader);
    authorizationUserAgentType = (AuthorizationUserAgentType) in.readValue(loader);
    // readValue rebuilds a written List as a list whose elements are read with this class's
    // loader. The cast is unchecked, so a wrong element type surfaces only when an element is
    // used.
    fallbackInfo = (java.util.List<com.daltadex.scf.commonhead.models.OnboardingBrowserFallbackInfo>) in.readValue(loader);
  }

  /**
   * isThirdpartyProviderUrl is left to its false initializer in both branches. fallbackInfo is
   * pointed at the ModelConstants.EMPTY_LIST object rather than a newly built list. When
   * useDefaults is false, the object fields stay null and authorizationUrl keeps its initializer.
   */
  public OnboardingBrowserAuth(boolean useDefaults) {
    if (useDefaults) {
      header = new OnboardingHeader();
      title = new OnboardingTextData();
      subTitle = new OnboardingTextData();
      footer = new OnboardingFooter();
      authorizationUrl = "";
      authorizationUserAgentType = AuthorizationUserAgentType.values()[0];
      fallbackInfo = ModelConstants.EMPTY_LIST;
    }
  }

  public OnboardingBrowserAuth() {
    this(true);
  }

  public static final Creator<OnboardingBrowserAuth> CREATOR =
      new Creator<OnboardingBrowserAuth>() {
        @Override
        public OnboardingBrowserAuth createFromParcel(Parcel in) {
          return new OnboardingBrowserAuth(in);
        }

        @Override
        public OnboardingBrowserAuth[] newArray(int size) {
          return new OnboardingBrowserAuth[size];
        }
      };

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    OnboardingBrowserAuth item = (OnboardingBrowserAuth) object;

    // Objects.equals on the boolean field autoboxes both sides, so it compares true/false values.
    // Lists compare element by element through each element's equals.
    return (Objects.equals(this.header, item.header))
        && Objects.equals(this.title, item.title)
        && Objects.equals(this.subTitle, item.subTitle)
        && Objects.equals(this.footer, item.footer)
        && Objects.equals(this.authorizationUrl, item.authorizationUrl)
        && Objects.equals(this.isThirdpartyProviderUrl, item.isThirdpartyProviderUrl)
        && Objects.equals(this.authorizationUserAgentType, item.authorizationUserAgentType)
        && Objects.equals(this.fallbackInfo, item.fallbackInfo);
  }

  @Override
  public int hashCode() {
    // Same 7-then-31 fold as the sibling models. The boolean adds Objects.hash(true) = 31 + 1231 =
    // 1262, or 31 + 1237 = 1268 for false.
    int result = 7;
    result = 31 * result + Objects.hash(this.header);
    result = 31 * result + Objects.hash(this.title);
    result = 31 * result + Objects.hash(this.subTitle);
    result = 31 * result + Objects.hash(this.footer);
    result = 31 * result + Objects.hash(this.authorizationUrl);
    result = 31 * result + Objects.hash(this.isThirdpartyProviderUrl);
    result = 31 * result + Objects.hash(this.authorizationUserAgentType);
    result = 31 * result + Objects.hash(this.fallbackInfo);
    return result;
  }

  @Override
  public String toString() {
    String result = "OnboardingBrowserAuth{header=";
    result += LogHelper.debugStringValue("header", header);
    return result + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Write order here defines the wire layout that the Parcel constructor reads back. Header comes
   * first and the fallback list comes last.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.header);
    dest.writeValue(this.title);
    dest.writeValue(this.subTitle);
    dest.writeValue(this.footer);
    dest.writeValue(this.authorizationUrl);
    dest.writeValue(this.isThirdpartyProviderUrl);
    dest.writeValue(this.authorizationUserAgentType);
    dest.writeValue(this.fallbackInfo);
  }
}
