/*
 * Models a captcha step: a cancel action, image and audio data, refresh and play-audio actions, an
 * input box, a visibility value, and an image-request status. It is moved as a Parcelable, with
 * the Parcel constructor reading the eight fields in exactly the order writeToParcel writes them.
 * equals and hashCode use all eight fields, so a parcel round trip yields an equal object whenever
 * the nested types compare by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingCaptchaInfo implements Parcelable {
  public OnboardingScreenAction cancel;
  public ImageData image;
  public AudioData audio;
  public OnboardingScreenAction refreshCaptcha;
  public OnboardingScreenAction playAudio;
  public OnboardingInputAction captchaInputBox;
  public OnboardingItemVisibility itemVisibility;
  public RequestCaptchaImgStatus requestCaptchaImgStatus;

  /**
   * Positional read using this class's loader for the nested models and enums. Inserting a field
   * means adding it at the same position in writeToParcel.
   */
  public OnboardingCaptchaInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    cancel = (OnboardingScreenAction) in.readValue(loader);
    image = (ImageData) in.readValue(loader);
    audio = (AudioData) in.readValue(loader);
    refreshCaptcha = (OnboardingScreenAction) in.readValue(loader);
    playAudio = (OnboardingScreenAction) in.readValue(loader);
    captchaInputBox = (OnboardingInputAction) in.readValue(loader);
    itemVisibility = (OnboardingItemVisibility) in.readValue(loader);
    requestCaptchaImgStatus = (RequestCaptchaImgStatus) in.readValue(loader);
  }

  /**
   * Defaults build a fresh object for each nested model, so no two instances share an action. Both
   * enum fields take their type's first constant. Passing false leaves all eight fields null.
   */
  public OnboardingCaptchaInfo(boolean useDefaults) {
    if (useDefaults) {
      cancel = new OnboardingScreenAction();
      image = new ImageData();
      audio = new AudioData();
      refreshCaptcha = new OnboardingScreenAction();
      playAudio = new OnboardingScreenAction();
      captchaInputBox = new OnboardingInputAction();
      itemVisibility = OnboardingItemVisibility.values()[0];
      requestCaptchaImgStatus = RequestCaptchaImgStatus.values()[0];
    }
  }

  public OnboardingCaptchaInfo() {
    this(true);
  }

  public static final Creator<OnboardingCaptchaInfo> CREATOR =
      new Creator<OnboardingCaptchaInfo>() {
        @Override
        public OnboardingCaptchaInfo createFromParcel(Parcel in) {
          return new OnboardingCaptchaInfo(in);
        }

        @Override
        public OnboardingCaptchaInfo[] newArray(int size) {
          return new OnboardingCaptchaInfo[size];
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

    OnboardingCaptchaInfo item = (OnboardingCaptchaInfo) object;

    // Nested models are compared through their own equals, so value equality here depends on those
    // classes overriding it.
    return (Objects.equals(this.cancel, item.cancel))
        && Objects.equals(this.image, item.image)
        && Objects.equals(this.audio, item.audio)
        && Objects.equals(this.refreshCaptcha, item.refreshCaptcha)
        && Objects.equals(this.playAudio, item.playAudio)
        && Objects.equals(this.captchaInputBox, item.captchaInputBox)
        && Objects.equals(this.itemVisibility, item.itemVisibility)
        && Objects.equals(this.requestCaptchaImgStatus, item.requestCaptchaImgStatus);
  }

  @Override
  public int hashCode() {
    // Fold order follows the field order. Swapping two fields' lines changes the resulting number
    // even for the same values.
    int result = 7;
    result = 31 * result + Objects.hash(this.cancel);
    result = 31 * result + Objects.hash(this.image);
    result = 31 * result + Objects.hash(this.audio);
    result = 31 * result + Objects.hash(this.refreshCaptcha);
    result = 31 * result + Objects.hash(this.playAudio);
    result = 31 * result + Objects.hash(this.captchaInputBox);
    result = 31 * result + Objects.hash(this.itemVisibility);
    result = 31 * result + Objects.hash(this.requestCaptchaImgStatus);
    return result;
  }

  @Override
  public String toString() {
    String result = "OnboardingCaptchaInfo{cancel=";
    result += LogHelper.debugStringValue("cancel", cancel);
    return result + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * This write sequence is the layout the Parcel constructor expects.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.cancel);
    dest.writeValue(this.image);
    dest.writeValue(this.audio);
    dest.writeValue(this.refreshCaptcha);
    dest.writeValue(this.playAudio);
    dest.writeValue(this.captchaInputBox);
    dest.writeValue(this.itemVisibility);
    dest.writeValue(this.requestCaptchaImgStatus);
  }
}
