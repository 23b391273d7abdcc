package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentAreYouHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button iamguest;

  @NonNull
  public final Button iamhost;

  private FragmentAreYouHostBinding(@NonNull LinearLayout rootView, @NonNull Button iamguest, @NonNull Button iamhost) {
    this.rootView = rootView;
    this.iamguest = iamguest;
    this.iamhost = iamhost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_are_you_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreYouHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iamguest;
      Button iamguest = ViewBindings.findChildViewById(rootView, id);
      if (iamguest == null) {
        break missingId;
      }

      id = R.id.iamhost;
      Button iamhost = ViewBindings.findChildViewById(rootView, id);
      if (iamhost == null) {
        break missingId;
      }

      return new FragmentAreYouHostBinding((LinearLayout) rootView, iamguest, iamhost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
