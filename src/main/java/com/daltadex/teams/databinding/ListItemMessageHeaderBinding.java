/*
 * Declares the view handles and the single bindable MessageItem of the message header row, plus
 * static entry points that inflate that layout or attach to an already inflated one. inflate and
 * bind return the concrete subclass through ViewDataBinding, and the caller then calls
 * setMessageItem, which the subclass implements by storing the item and pushing its values into
 * these views. Every view field is final, assigned once in the constructor and declared non-null.
 */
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
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

abstract public class ListItemMessageHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View dotSeparator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editMessageLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView externalDomain;
    @NonNull
    public final android.widget.ImageView flagIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flexibleContentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier horizontalBottomBarrier;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier horizontalTopBarrier;
    @NonNull
    public final android.widget.ImageView pinnedIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView publishedTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView publishedTimeSecondLine;
    @NonNull
    public final android.widget.ImageView reminderIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier reminderIconBarrier;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sender;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier verticalBarrier;
    /**
     * Written only by the subclass setter and returned as is by getMessageItem, so it is null
     * until an item is set.
     */
    @Bindable
    protected MessageItem mMessageItem;

    /**
     * Receives views the subclass already found in the inflated layout; _localFieldCount is how
     * many observable fields the subclass watches.
     */
    protected ListItemMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dotSeparator
        , androidx.appcompat.widget.AppCompatTextView editMessageLabel
        , androidx.appcompat.widget.AppCompatTextView externalDomain
        , android.widget.ImageView flagIcon
        , androidx.constraintlayout.widget.ConstraintLayout flexibleContentLayout
        , androidx.constraintlayout.widget.Barrier horizontalBottomBarrier
        , androidx.constraintlayout.widget.Barrier horizontalTopBarrier
        , android.widget.ImageView pinnedIcon
        , androidx.appcompat.widget.AppCompatTextView publishedTime
        , androidx.appcompat.widget.AppCompatTextView publishedTimeSecondLine
        , android.widget.ImageView reminderIcon
        , androidx.constraintlayout.widget.Barrier reminderIconBarrier
        , androidx.appcompat.widget.AppCompatTextView sender
        , androidx.constraintlayout.widget.Barrier verticalBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotSeparator = dotSeparator;
        this.editMessageLabel = editMessageLabel;
        this.externalDomain = externalDomain;
        this.flagIcon = flagIcon;
        this.flexibleContentLayout = flexibleContentLayout;
        this.horizontalBottomBarrier = horizontalBottomBarrier;
        this.horizontalTopBarrier = horizontalTopBarrier;
        this.pinnedIcon = pinnedIcon;
        this.publishedTime = publishedTime;
        this.publishedTimeSecondLine = publishedTimeSecondLine;
        this.reminderIcon = reminderIcon;
        this.reminderIconBarrier = reminderIconBarrier;
        this.sender = sender;
        this.verticalBarrier = verticalBarrier;
    }
    //getters
    public MessageItem getMessageItem() {
        return mMessageItem;
    }

    //setters
    public abstract void setMessageItem(@Nullable MessageItem messageItem);

    @NonNull
    public static ListItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static ListItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.list_item_message_header under root and returns its
        // binding; attachToRoot has the same meaning as in LayoutInflater.inflate.
        return (ListItemMessageHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static ListItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is not attached, and the layout params from the layout's root
        // element are not applied.
        return (ListItemMessageHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_header, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMessageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a layout inflated from list_item_message_header for the cast to
        // hold.
        return (ListItemMessageHeaderBinding)bind(bindingComponent, view, R.layout.list_item_message_header);
    }


}
