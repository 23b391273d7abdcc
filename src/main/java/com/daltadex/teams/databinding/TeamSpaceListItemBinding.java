package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Base for team_space_list_item, bound to the avatar colour and the avatar initials.
 */
public abstract class TeamSpaceListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView avatar;

  @NonNull
  public final android.widget.ImageView avatarLockedSpace;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected int mAvatarColor;

  @Bindable
  protected String mAvatarInitials;

  protected TeamSpaceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView avatar,
      android.widget.ImageView avatarLockedSpace,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarLockedSpace = avatarLockedSpace;
    this.container = container;
    this.title = title;
  }

  public abstract void setAvatarColor(int avatarColor);

  public int getAvatarColor() {
    return mAvatarColor;
  }

  public abstract void setAvatarInitials(@Nullable String avatarInitials);

  @Nullable
  public String getAvatarInitials() {
    return mAvatarInitials;
  }

  @NonNull
  public static TeamSpaceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeamSpaceListItemBinding>inflateInternal(inflater, R.layout.team_space_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamSpaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSpaceListItemBinding bind(@NonNull View view) {
    return (TeamSpaceListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.team_space_list_item);
  }
}
