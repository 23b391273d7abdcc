/*
 * Declares typed view references and two bindable float values for the camera screen layout, along
 * with static entry points that inflate or bind that layout. Each inflate and bind overload
 * without a component forwards to its component-taking form using DataBindingUtil's default
 * component. That form hands off to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_camera. View fields are final and filled once by the constructor.
 * mRecordingAlpha and mAlpha change through the abstract setters and are read back by plain
 * getters.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.camera.CameraTouchLayer;
import com.daltadex.teams.ui.camera.InterceptTouchEvent;
import com.daltadex.teams.ui.camera.PhotosView;
import com.daltadex.teams.ui.camera.RecordingView;

/**
 * Abstract, so instances come from inflate or bind through a subclass that implements
 * setRecordingAlpha and setAlpha.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final Guideline arrowGuideLine;

  @NonNull
  public final AppCompatImageView cameraFlip;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final Group cameraRecordingGroup;

  @NonNull
  public final CameraTouchLayer cameraTouchLayer;

  @NonNull
  public final AppCompatImageView closeCamera;

  @NonNull
  public final Guideline finishButtonGuideLine;

  @NonNull
  public final FloatingActionButton finishTakingPhotoVideo;

  @NonNull
  public final AppCompatImageView flashIcon;

  @NonNull
  public final AppCompatImageView flashIconAuto;

  @NonNull
  public final AppCompatImageView flashIconOff;

  @NonNull
  public final AppCompatImageView galleryArrowKey;

  @NonNull
  public final AppCompatImageView galleryDragBar;

  @NonNull
  public final AppCompatImageView galleryIcon;

  @NonNull
  public final PhotosView photoGallery;

  @NonNull
  public final View recordingTimerBackground;

  @NonNull
  public final View recordingTimerCircle;

  @NonNull
  public final View recordingTimerCircleSmall;

  @NonNull
  public final Group recordingTimerGroup;

  @NonNull
  public final Guideline recordingTimerGuideLine;

  @NonNull
  public final View recordingTimerInnerCircle;

  @NonNull
  public final AppCompatTextView recordingTimerText;

  @NonNull
  public final TextView takePhotoLabel;

  @NonNull
  public final RecordingView takePhotoOrVideo;

  @NonNull
  public final AppCompatImageView takePhotoOrVideoOuterLabel;

  @NonNull
  public final TextView takeVideoLabel;

  @NonNull
  public final InterceptTouchEvent topConstraintLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final SeekBar zoomBar;

  /**
   * Backing value for getRecordingAlpha. FragmentCameraBindingImpl's setter writes it and, on the
   * next binding pass, copies it onto five controls.
   */
  @Bindable
  protected float mRecordingAlpha;

  /**
   * Backing value for getAlpha. It holds Java's default 0.0f until setAlpha stores something else.
   */
  @Bindable
  protected float mAlpha;

  /**
   * View parameters arrive in alphabetical order of field name, not layout order. The subclass
   * fills each one with a cast slot from its bindings array. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline arrowGuideLine, AppCompatImageView cameraFlip, PreviewView cameraPreview,
      Group cameraRecordingGroup, CameraTouchLayer cameraTouchLayer,
      AppCompatImageView closeCamera, Guideline finishButtonGuideLine,
      FloatingActionButton finishTakingPhotoVideo, AppCompatImageView flashIcon,
      AppCompatImageView flashIconAuto, AppCompatImageView flashIconOff,
      AppCompatImageView galleryArrowKey, AppCompatImageView galleryDragBar,
      AppCompatImageView galleryIcon, PhotosView photoGallery, View recordingTimerBackground,
      View recordingTimerCircle, View recordingTimerCircleSmall, Group recordingTimerGroup,
      Guideline recordingTimerGuideLine, View recordingTimerInnerCircle,
      AppCompatTextView recordingTimerText, TextView takePhotoLabel,
      RecordingView takePhotoOrVideo, AppCompatImageView takePhotoOrVideoOuterLabel,
      TextView takeVideoLabel, InterceptTouchEvent topConstraintLayout, Guideline topGuideline,
      SeekBar zoomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowGuideLine = arrowGuideLine;
    this.cameraFlip = cameraFlip;
    this.cameraPreview = cameraPreview;
    this.cameraRecordingGroup = cameraRecordingGroup;
    this.cameraTouchLayer = cameraTouchLayer;
    this.closeCamera = closeCamera;
    this.finishButtonGuideLine = finishButtonGuideLine;
    this.finishTakingPhotoVideo = finishTakingPhotoVideo;
    this.flashIcon = flashIcon;
    this.flashIconAuto = flashIconAuto;
    this.flashIconOff = flashIconOff;
    this.galleryArrowKey = galleryArrowKey;
    this.galleryDragBar = galleryDragBar;
    this.galleryIcon = galleryIcon;
    this.photoGallery = photoGallery;
    this.recordingTimerBackground = recordingTimerBackground;
    this.recordingTimerCircle = recordingTimerCircle;
    this.recordingTimerCircleSmall = recordingTimerCircleSmall;
    this.recordingTimerGroup = recordingTimerGroup;
    this.recordingTimerGuideLine = recordingTimerGuideLine;
    this.recordingTimerInnerCircle = recordingTimerInnerCircle;
    this.recordingTimerText = recordingTimerText;
    this.takePhotoLabel = takePhotoLabel;
    this.takePhotoOrVideo = takePhotoOrVideo;
    this.takePhotoOrVideoOuterLabel = takePhotoOrVideoOuterLabel;
    this.takeVideoLabel = takeVideoLabel;
    this.topConstraintLayout = topConstraintLayout;
    this.topGuideline = topGuideline;
    this.zoomBar = zoomBar;
  }

  /**
   * Abstract setter: the subclass decides whether storing the value also marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setRecordingAlpha(float recordingAlpha);

  /**
   * Returns the last stored value, or 0.0f if nothing has been set.
   */
  public float getRecordingAlpha() {
    return mRecordingAlpha;
  }

  public abstract void setAlpha(float alpha);

  public float getAlpha() {
    return mAlpha;
  }

  /**
   * The default component keeps any binding adapters installed through DataBindingUtil in effect.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_camera into parent, attaches the result only when
   * attachToParent is true, and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must add the root to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  /**
   * For a view that was already inflated from R.layout.fragment_camera.
   */
  @NonNull
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_camera, because bind is keyed by that
    // layout id.
    return (FragmentCameraBinding) bind(component, view, R.layout.fragment_camera);
  }
}
