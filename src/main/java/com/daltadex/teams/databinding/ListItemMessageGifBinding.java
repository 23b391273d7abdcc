/*
 * Declares the bindable state and view references for a GIF message row, plus the static ways to
 * create one from the list_item_message_gif layout. The item and its two listeners are protected
 * fields read by plain getters, while their setters are abstract, so a concrete subclass decides
 * how a new value leads to a rebind. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.NativeImageView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public abstract class ListItemMessageGifBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MessageContentItem mMessageContent;
    @Bindable
    protected View.OnClickListener mMessageContentClickListener;
    @Bindable
    protected View.OnLongClickListener mMessageContentLongClickListener;

    // getters / setters
    public abstract void setMessageContent(@Nullable MessageContentItem MessageContent);

    public MessageContentItem getMessageContent() {
        return mMessageContent;
    }

    public abstract void setMessageContentClickListener(@Nullable View.OnClickListener MessageContentClickListener);

    public View.OnClickListener getMessageContentClickListener() {
      return mMessageContentClickListener;
    }

    public abstract void setMessageContentLongClickListener(@Nullable View.OnLongClickListener MessageContentLongClickListener);

    public View.OnLongClickListener getMessageContentLongClickListener() {
      return mMessageContentLongClickListener;
    }

    /*Views*/
    public final NativeImageView gifView;
    public final ConstraintLayout messageImageGifContentView;

    /**
     * Stores the two view references supplied by the subclass after layout mapping;
     * localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ListItemMessageGifBinding(Object bindingComponent, View root, int localFieldCount
        , NativeImageView gifView
        , ConstraintLayout messageImageGifContentView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.gifView = gifView;
        this.messageImageGifContentView = messageImageGifContentView;
    }

    @NonNull
    public static ListItemMessageGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters; true also adds the
        // inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemMessageGifBinding>inflateInternal(inflater, R.layout.list_item_message_gif, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMessageGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ListItemMessageGifBinding>inflateInternal(inflater, R.layout.list_item_message_gif, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMessageGifBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageGifBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the result is cast to this type.
        return (ListItemMessageGifBinding) bind(bindingComponent, view, R.layout.list_item_message_gif);
    }
}
