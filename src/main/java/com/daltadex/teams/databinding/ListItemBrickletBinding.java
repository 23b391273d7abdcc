/*
 * Binds the list_item_bricklet layout. The abstract class holds final references to the layout's
 * views and to its included join binding, plus four bindable variables: a view model and three
 * listeners. The setters for those variables are abstract and left to a subclass. Callers get an
 * instance through bind or inflate, which all go through ViewDataBinding with the same layout
 * resource, and then set the variables. A getter returns whatever the subclass setter last stored
 * in the matching protected field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.BrickletViewModel;

public abstract class ListItemBrickletBinding extends ViewDataBinding {

    /**
     * View references are supplied by the constructor and marked final and non-null, so each one
     * points at the same view of this row for the binding's whole life.
     */
    @NonNull
    public final ConstraintLayout avatarSpace;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView blockedPresence;
    @NonNull
    public final LinearLayout conversationIaInfoContainer;
    @NonNull
    public final LinearLayout conversationIaInfoNotificationContainer;
    @NonNull
    public final LinearLayout conversationIaListItem;
    /**
     * This is a nested binding for an included layout, not a plain view, so its own variables and
     * pending bindings live in that binding.
     */
    @NonNull
    public final JoinBtnWithPeopleBinding conversationIaListItemJoin;
    @NonNull
    public final RelativeLayout conversationIaSenderPreviewContainer;
    @NonNull
    public final TextView conversationTitle;
    @NonNull
    public final ImageView failedMessageIndicator;
    @NonNull
    public final TextView lastActivityPreview;
    /**
     * The four bindable fields are protected so that the subclass setters can store into them. The
     * getters below only return these fields and do nothing else.
     */
    @Bindable
    protected View.OnLongClickListener mLongClickListener;
    @Bindable
    protected BrickletViewModel mVm;
    @Bindable
    protected View.OnContextClickListener mContextClickListener;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final ImageView notificationsIndicator;
    @NonNull
    public final TextView sender;
    @NonNull
    public final TextView teamName;
    @NonNull
    public final TextView timestamp;

    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then stores each view reference. The caller decides which inflated view
     * goes into which parameter.
     */
    protected ListItemBrickletBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout avatarSpace,
            AvatarView avatarView, ImageView blockedPresence, LinearLayout conversationIaInfoContainer,
            LinearLayout conversationIaInfoNotificationContainer, LinearLayout conversationIaListItem,
            JoinBtnWithPeopleBinding conversationIaListItemJoin,
            RelativeLayout conversationIaSenderPreviewContainer, TextView conversationTitle,
            ImageView failedMessageIndicator, TextView lastActivityPreview, ImageView notificationsIndicator,
            TextView sender, TextView teamName, TextView timestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarSpace = avatarSpace;
        this.avatarView = avatarView;
        this.blockedPresence = blockedPresence;
        this.conversationIaInfoContainer = conversationIaInfoContainer;
        this.conversationIaInfoNotificationContainer = conversationIaInfoNotificationContainer;
        this.conversationIaListItem = conversationIaListItem;
        this.conversationIaListItemJoin = conversationIaListItemJoin;
        this.conversationIaSenderPreviewContainer = conversationIaSenderPreviewContainer;
        this.conversationTitle = conversationTitle;
        this.failedMessageIndicator = failedMessageIndicator;
        this.lastActivityPreview = lastActivityPreview;
        this.notificationsIndicator = notificationsIndicator;
        this.sender = sender;
        this.teamName = teamName;
        this.timestamp = timestamp;
    }

    /**
     * Uses the default component from DataBindingUtil. The view must already be the root of a
     * list_item_bricklet layout, because the result is cast to this type.
     */
    public static ListItemBrickletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBrickletBinding bind(View view, Object component) {
        // The cast throws ClassCastException if ViewDataBinding hands back a binding of another
        // type for this view.
        return (ListItemBrickletBinding) ViewDataBinding.bind(component, view, R.layout.list_item_bricklet);
    }

    @NonNull
    public static ListItemBrickletBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBrickletBinding inflate(LayoutInflater inflater, Object component) {
        return (ListItemBrickletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_bricklet, null, false,
                component);
    }

    /**
     * When root is non-null and attachToRoot is false, the inflater can take layout params from
     * root, but the caller must add the view itself.
     */
    @NonNull
    public static ListItemBrickletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBrickletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ListItemBrickletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_bricklet, root,
                attachToRoot, component);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public View.OnLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    public View.OnContextClickListener getContextClickListener() {
        return mContextClickListener;
    }

    public BrickletViewModel getVm() {
        return mVm;
    }

    /**
     * Each setter is abstract so that the subclass can both store the value and schedule a rebind.
     * Storing into the protected field alone would leave the views unchanged until some other
     * rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setContextClickListener(@Nullable View.OnContextClickListener contextClickListener);

    public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

    public abstract void setVm(@Nullable BrickletViewModel vm);
}
