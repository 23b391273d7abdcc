/*
 * Typed binding for the message screen layout. It exposes views, Compose hosts, constraint helpers
 * and the nested bindings of included layouts as public final fields set once in the constructor.
 * It also carries one bindable value, mDividerColor: the setter is abstract, so storing and
 * applying it is up to the implementation subclass, and getDividerColor reads it back. The static
 * inflate and bind methods build or attach an instance for fragment_message. They route through
 * ViewDataBinding with the default DataBindingComponent unless one is supplied.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.camera.InterceptTouchEvent;
import com.daltadex.teams.ui.datepill.MessageStreamFloatingDatePill;
import com.daltadex.teams.ui.views.ArrowImageButton;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    /**
     * A ComposeView hosts Jetpack Compose content inside this view-based layout.
     * bannerComposeView, directChatBannerDropdown, directChatView and persistentChatBanner are
     * hosts of the same kind.
     */
    @NonNull public final ComposeView alertDialogComposeView;

    /**
     * Binding of an included layout, so its views are reached through this object.
     * imcChatFooterLayout, logoLayout and sendMessageLayoutContainer work the same way.
     */
    @NonNull public final AnnouncementBlockBinding announcementLayout;

    @NonNull public final ComposeView bannerComposeView;

    @NonNull public final ImageView bannerPinnedIcon;

    /**
     * A ConstraintLayout Barrier sits at the edge of the views it references, so anything
     * constrained to it moves as they resize or hide. messageListTopBarrier, sendLayoutBarrier and
     * sendMessageBarrier behave alike.
     */
    @NonNull public final Barrier barrier;

    @NonNull public final TextView conversationCloseReason;

    @NonNull public final ComposeView directChatBannerDropdown;

    @NonNull public final ComposeView directChatView;

    @NonNull public final View dividerLine;

    @NonNull public final MessageStreamFloatingDatePill floatingDatePill;

    @NonNull public final ImcChatFooterBinding imcChatFooterLayout;

    @NonNull public final FragmentLogoScreenBinding logoLayout;

    @NonNull public final ArrowImageButton messageDownArrow;

    @NonNull public final RecyclerView messageList;

    @NonNull public final View messageListPbarAnchor;

    @NonNull public final Barrier messageListTopBarrier;

    @NonNull public final View messageToolbarBorder;

    @NonNull public final InterceptTouchEvent messageView;

    @NonNull public final AppCompatButton newMessageCapsule;

    @NonNull public final AppCompatButton newReplyCapsule;

    @NonNull public final ComposeView persistentChatBanner;

    @NonNull public final AppCompatTextView pinnedMessageText;

    @NonNull public final LinearLayout pinningMessageBanner;

    @NonNull public final AppCompatButton readOnlySpaceCheckPolicy;

    @NonNull public final TextView readOnlySpaceDescription;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once.
     */
    @NonNull public final androidx.constraintlayout.widget.Group readOnlySpaceGroup;

    @NonNull public final TextView readOnlySpaceTitle;

    @NonNull public final Barrier sendLayoutBarrier;

    @NonNull public final Barrier sendMessageBarrier;

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout sendMessageBorder;

    @NonNull public final SendMessageBinding sendMessageLayoutContainer;

    /**
     * Space takes layout room without drawing.
     */
    @NonNull public final Space space;

    @NonNull public final TextView xmppBanner;

    @Bindable protected int mDividerColor;

    /**
     * Parameters follow the field order, so callers must pass each view in exactly this position.
     */
    protected FragmentMessageBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ComposeView alertDialogComposeView,
            AnnouncementBlockBinding announcementLayout,
            ComposeView bannerComposeView,
            ImageView bannerPinnedIcon,
            Barrier barrier,
            TextView conversationCloseReason,
            ComposeView directChatBannerDropdown,
            ComposeView directChatView,
            View dividerLine,
            MessageStreamFloatingDatePill floatingDatePill,
            ImcChatFooterBinding imcChatFooterLayout,
            FragmentLogoScreenBinding logoLayout,
            ArrowImageButton messageDownArrow,
            RecyclerView messageList,
            View messageListPbarAnchor,
            Barrier messageListTopBarrier,
            View messageToolbarBorder,
            InterceptTouchEvent messageView,
            AppCompatButton newMessageCapsule,
            AppCompatButton newReplyCapsule,
            ComposeView persistentChatBanner,
            AppCompatTextView pinnedMessageText,
            LinearLayout pinningMessageBanner,
            AppCompatButton readOnlySpaceCheckPolicy,
            TextView readOnlySpaceDescription,
            androidx.constraintlayout.widget.Group readOnlySpaceGroup,
            TextView readOnlySpaceTitle,
            Barrier sendLayoutBarrier,
            Barrier sendMessageBarrier,
            androidx.constraintlayout.widget.ConstraintLayout sendMessageBorder,
            SendMessageBinding sendMessageLayoutContainer,
            Space space,
            TextView xmppBanner) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);

        this.alertDialogComposeView = alertDialogComposeView;

        this.announcementLayout = announcementLayout;

        this.bannerComposeView = bannerComposeView;

        this.bannerPinnedIcon = bannerPinnedIcon;

        this.barrier = barrier;

        this.conversationCloseReason = conversationCloseReason;

        this.directChatBannerDropdown = directChatBannerDropdown;

        this.directChatView = directChatView;

        this.dividerLine = dividerLine;

        this.floatingDatePill = floatingDatePill;

        this.imcChatFooterLayout = imcChatFooterLayout;

        this.logoLayout = logoLayout;

        this.messageDownArrow = messageDownArrow;

        this.messageList = messageList;

        this.messageListPbarAnchor = messageListPbarAnchor;

        this.messageListTopBarrier = messageListTopBarrier;

        this.messageToolbarBorder = messageToolbarBorder;

        this.messageView = messageView;

        this.newMessageCapsule = newMessageCapsule;

        this.newReplyCapsule = newReplyCapsule;

        this.persistentChatBanner = persistentChatBanner;

        this.pinnedMessageText = pinnedMessageText;

        this.pinningMessageBanner = pinningMessageBanner;

        this.readOnlySpaceCheckPolicy = readOnlySpaceCheckPolicy;

        this.readOnlySpaceDescription = readOnlySpaceDescription;

        this.readOnlySpaceGroup = readOnlySpaceGroup;

        this.readOnlySpaceTitle = readOnlySpaceTitle;

        this.sendLayoutBarrier = sendLayoutBarrier;

        this.sendMessageBarrier = sendMessageBarrier;

        this.sendMessageBorder = sendMessageBorder;

        this.sendMessageLayoutContainer = sendMessageLayoutContainer;

        this.space = space;

        this.xmppBanner = xmppBanner;
    }

    /**
     * Abstract, so storing the value and any rebind are left to the implementation subclass.
     */
    public abstract void setDividerColor(int dividerColor);

    /**
     * Returns the stored value with no lock and no rebind; e.g. before any setDividerColor call it
     * returns 0.
     */
    public int getDividerColor() {
        return mDividerColor;
    }

    @NonNull
    public static FragmentMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_message and builds its binding. The cast
        // assumes that layout maps to this type.
        return (FragmentMessageBinding)
                ViewDataBinding.inflateInternal(
                        inflater, R.layout.fragment_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the inflated root carries no container layout params.
        return (FragmentMessageBinding)
                ViewDataBinding.inflateInternal(
                        inflater, R.layout.fragment_message, null, false, component);
    }

    public static FragmentMessageBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from fragment_message instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind picks the binding class by layout id, and the cast narrows it to this
        // type.
        return (FragmentMessageBinding) bind(component, view, R.layout.fragment_message);
    }
}
