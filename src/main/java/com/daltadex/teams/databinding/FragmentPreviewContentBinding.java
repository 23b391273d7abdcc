/*
 * Declares typed handles to the eleven views of the file-preview layout, plus the static methods
 * that create them. The inflate overloads build the view tree from
 * R.layout.fragment_preview_content. The bind overloads wrap a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. Every path ends in ViewDataBinding, which builds the concrete subclass
 * for this layout and passes the located views to the protected constructor, so callers get a
 * ready binding instead of calling the constructor themselves.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.ZoomableRecyclerView;

public abstract class FragmentPreviewContentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final ProgressBar determinateDownloadingPb;

  @NonNull
  public final AppCompatImageView fileTypeIcon;

  @NonNull
  public final ProgressBar loadingPreview;

  @NonNull
  public final MaterialTextView noPreviewLabel;

  @NonNull
  public final ZoomableRecyclerView pagedPreviewList;

  @NonNull
  public final AppCompatImageView singleGifPreview;

  @NonNull
  public final SubsamplingScaleImageView singleSubsampledPreview;

  @NonNull
  public final MaterialButton tapToPlayBtn;

  @NonNull
  public final ImageView videoPlayBtn;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  /**
   * Receives each view already found and cast by the subclass. _localFieldCount is the number of
   * observable fields the subclass tracks. The fields are final, so each view is stored once here
   * and never reassigned.
   */
  protected FragmentPreviewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontalGuideline, ProgressBar determinateDownloadingPb,
      AppCompatImageView fileTypeIcon, ProgressBar loadingPreview, MaterialTextView noPreviewLabel,
      ZoomableRecyclerView pagedPreviewList, AppCompatImageView singleGifPreview,
      SubsamplingScaleImageView singleSubsampledPreview, MaterialButton tapToPlayBtn,
      ImageView videoPlayBtn, AppCompatImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.determinateDownloadingPb = determinateDownloadingPb;
    this.fileTypeIcon = fileTypeIcon;
    this.loadingPreview = loadingPreview;
    this.noPreviewLabel = noPreviewLabel;
    this.pagedPreviewList = pagedPreviewList;
    this.singleGifPreview = singleGifPreview;
    this.singleSubsampledPreview = singleSubsampledPreview;
    this.tapToPlayBtn = tapToPlayBtn;
    this.videoPlayBtn = videoPlayBtn;
    this.videoThumbnail = videoThumbnail;
  }

  @NonNull
  public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root before it is bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and looks up the binding for that id, so the
    // object returned is the subclass that belongs to this layout.
    return ViewDataBinding.<FragmentPreviewContentBinding>inflateInternal(inflater, R.layout.fragment_preview_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is inflated detached, and the layout_ attributes on its root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the detached form of the four-argument
    // overload.
    return ViewDataBinding.<FragmentPreviewContentBinding>inflateInternal(inflater, R.layout.fragment_preview_content, null, false, component);
  }

  public static FragmentPreviewContentBinding bind(@NonNull View view) {
    // Use for a view whose tree was inflated from fragment_preview_content elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (FragmentPreviewContentBinding)bind(component, view, R.layout.fragment_preview_content);
  }
}
