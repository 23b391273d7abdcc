package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * The type Fragment call breakout joinable binding.
 */
public final class FragmentCallBreakoutJoinableBinding implements ViewBinding {
  /**
   * Root of the layout. Its only required child is content.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Content.
   */
  @NonNull
  public final ComposeView content;

  private FragmentCallBreakoutJoinableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment call breakout joinable binding.
   *
   * @param inflater the inflater
   * @return the fragment call breakout joinable binding
   */
  @NonNull
  public static FragmentCallBreakoutJoinableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment call breakout joinable binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment call breakout joinable binding
   */
  @NonNull
  public static FragmentCallBreakoutJoinableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_call_breakout_joinable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment call breakout joinable binding.
   *
   * @param rootView the root view
   * @return the fragment call breakout joinable binding
   */
  @NonNull
  public static FragmentCallBreakoutJoinableBinding bind(@NonNull View rootView) {
    int id;
    // A missing content view skips the return and falls through to the throw.
    missingId: {
      id = R.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentCallBreakoutJoinableBinding((LinearLayoutCompat) rootView, content);
    }
    // id still holds the content ID here, the only one looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
