package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_meeting_password_dialog: title, password and captcha inputs with the captcha image and the two dialog buttons.
 */
public abstract class FragmentMeetingPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton captcha;

  @NonNull
  public final ConstraintLayout captchaContainer;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final ProgressBar captchaProgress;

  @NonNull
  public final Button dialogCancelButton;

  @NonNull
  public final Button dialogOkButton;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final ImageButton playCaptchaAudio;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout verificationCodeContainer;

  protected FragmentMeetingPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton captcha,
      ConstraintLayout captchaContainer,
      ImageView captchaImage,
      ProgressBar captchaProgress,
      Button dialogCancelButton,
      Button dialogOkButton,
      TextInputEditText inputPassword,
      TextInputEditText inputVerificationCode,
      TextInputLayout passwordContainer,
      ImageButton playCaptchaAudio,
      TextView title,
      TextInputLayout verificationCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captcha = captcha;
    this.captchaContainer = captchaContainer;
    this.captchaImage = captchaImage;
    this.captchaProgress = captchaProgress;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogOkButton = dialogOkButton;
    this.inputPassword = inputPassword;
    this.inputVerificationCode = inputVerificationCode;
    this.passwordContainer = passwordContainer;
    this.playCaptchaAudio = playCaptchaAudio;
    this.title = title;
    this.verificationCodeContainer = verificationCodeContainer;
  }

  @NonNull
  public static FragmentMeetingPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingPasswordDialogBinding>inflateInternal(inflater, R.layout.fragment_meeting_password_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingPasswordDialogBinding>inflateInternal(inflater, R.layout.fragment_meeting_password_dialog, null, false, component);
  }

  public static FragmentMeetingPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingPasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingPasswordDialogBinding)bind(component, view, R.layout.fragment_meeting_password_dialog);
  }
}
