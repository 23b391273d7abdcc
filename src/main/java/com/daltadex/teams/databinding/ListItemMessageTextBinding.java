/*
 * Declares the views and bindable variables of the list_item_message_text row, plus static
 * factories that build it; a concrete subclass supplies the setters. The constructor receives
 * every view already looked up and keeps each as a final field, including two nested bindings for
 * the forward and header layouts. Each variable has a protected field read by a plain getter and
 * an abstract setter, so every write goes through the subclass. inflate creates the layout from
 * scratch, while bind attaches to a view already inflated from it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageTextBinding extends ViewDataBinding {
  /**
   * These fields are written only through the subclass setters; each getter returns its field as
   * stored, which is null until set.
   */
  @Bindable
  protected View.OnLongClickListener mMessageLongClickListener;

  @Bindable
  protected View.OnContextClickListener mMessageContextClickListener;

  @Bindable
  protected View.OnClickListener mMessageAvatarClickListener;

  @Bindable
  protected View.OnClickListener mMessageClickListener;

  @Bindable
  protected View.OnTouchListener mMessageTouchListener;

  @Bindable
  protected MessageItem mMessage;

  public final AvatarView avatarView;

  public final View bottomGap;

  public final LinearLayout llAnnounceMessage;

  public final LinearLayout llErrorMessage;

  public final AppCompatTextView messageAnnounce;

  public final RecyclerView messageCardContentList;

  public final RecyclerView messageCodeBlock;

  public final RecyclerView messageContentList;

  public final AppCompatTextView messageFailure;

  /**
   * Nested bindings for included layouts rather than plain views.
   */
  public final ListItemMessageForwardBinding messageForwardItem;

  public final ListItemMessageHeaderBinding messageHeader;

  public final ConstraintLayout messageItemView;

  public final AppCompatTextView messageText;

  public final Guideline paddingStartBodyGuideline;

  public final Guideline paddingStartGuideline;

  public final ConstraintLayout reactionBarContainer;

  public final RecyclerView reactionsList;

  public final View threadedMessageLine;

  public final View topGap;

  public final View touchIntercept;

  /**
   * _localFieldCount is the number of observable values the subclass tracks and is passed straight
   * to ViewDataBinding. Each view argument is stored unchanged and, since the fields are final,
   * can't be replaced later.
   */
  protected ListItemMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, View bottomGap, LinearLayout llAnnounceMessage,
      LinearLayout llErrorMessage, AppCompatTextView messageAnnounce,
      RecyclerView messageCardContentList, RecyclerView messageCodeBlock,
      RecyclerView messageContentList, AppCompatTextView messageFailure,
      ListItemMessageForwardBinding messageForwardItem, ListItemMessageHeaderBinding messageHeader,
      ConstraintLayout messageItemView, AppCompatTextView messageText,
      Guideline paddingStartBodyGuideline, Guideline paddingStartGuideline,
      ConstraintLayout reactionBarContainer, RecyclerView reactionsList,
      View threadedMessageLine, View topGap, View touchIntercept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.bottomGap = bottomGap;
    this.llAnnounceMessage = llAnnounceMessage;
    this.llErrorMessage = llErrorMessage;
    this.messageAnnounce = messageAnnounce;
    this.messageCardContentList = messageCardContentList;
    this.messageCodeBlock = messageCodeBlock;
    this.messageContentList = messageContentList;
    this.messageFailure = messageFailure;
    this.messageForwardItem = messageForwardItem;
    this.messageHeader = messageHeader;
    this.messageItemView = messageItemView;
    this.messageText = messageText;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
    this.reactionBarContainer = reactionBarContainer;
    this.reactionsList = reactionsList;
    this.threadedMessageLine = threadedMessageLine;
    this.topGap = topGap;
    this.touchIntercept = touchIntercept;
  }

  /**
   * Implemented by the subclass; the matching getter below reads the field the subclass writes.
   */
  public abstract void setMessageLongClickListener(View.OnLongClickListener messageLongClickListener);

  public View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }

  public abstract void setMessageContextClickListener(View.OnContextClickListener messageContextClickListener);

  public View.OnContextClickListener getMessageContextClickListener() {
    return mMessageContextClickListener;
  }

  public abstract void setMessageAvatarClickListener(View.OnClickListener messageAvatarClickListener);

  public View.OnClickListener getMessageAvatarClickListener() {
    return mMessageAvatarClickListener;
  }

  public abstract void setMessageClickListener(View.OnClickListener messageClickListener);

  public View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  public abstract void setMessageTouchListener(View.OnTouchListener messageTouchListener);

  public View.OnTouchListener getMessageTouchListener() {
    return mMessageTouchListener;
  }

  public abstract void setMessage(MessageItem message);

  public MessageItem getMessage() {
    return mMessage;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. root supplies layout parameters
   * and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static ListItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageTextBinding>inflateInternal(inflater, R.layout.list_item_message_text, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated detached: a null root and attachToRoot false, as in the
   * component form below.
   */
  @NonNull
  public static ListItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageTextBinding>inflateInternal(inflater, R.layout.list_item_message_text, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_item_message_text, using the default component.
   */
  @NonNull
  public static ListItemMessageTextBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageTextBinding bind(@NonNull View root, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (ListItemMessageTextBinding)bind(component, root, R.layout.list_item_message_text);
  }
}
