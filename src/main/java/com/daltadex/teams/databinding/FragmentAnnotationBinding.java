package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;
import com.daltadex.teams.ui.calls.video.VideoTextureView;

/**
 * Binding for fragment_annotation: the shared content render view with the annotation layer over it.
 */
public abstract class FragmentAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final AnnotationLayout annotationLayer;

  @NonNull
  public final VideoTextureView shareContainer;

  protected FragmentAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnnotationLayout annotationLayer,
      VideoTextureView shareContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annotationLayer = annotationLayer;
    this.shareContainer = shareContainer;
  }

  @NonNull
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnotationBinding>inflateInternal(inflater, R.layout.fragment_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnotationBinding>inflateInternal(inflater, R.layout.fragment_annotation, null, false, component);
  }

  public static FragmentAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnnotationBinding)bind(component, view, R.layout.fragment_annotation);
  }
}
