package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.ConversationInfo;
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem;
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModelCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space information behind IConversationInfoViewModel: it knows the
 * spaces a test describes (their information) and answers the details of the space the app opened
 * (a space it doesn't know answers the model's defaults); records the space the app opens and the
 * changes it asks for (NativeCalls); the space's menu holds the entries a test says the core offers,
 * reported on the app's callback once the space is opened. It keeps the callback of the view model that
 * opened each space, through which a test reports the core's changes to it. A space the app renames takes
 * the title given (recorded, "conversationInfo.setRoomTitle" with the space and the title), and its new
 * information is reported on the callback of each view model that has the space open, as is that of a space
 * the core makes (ShadowCreateSpaceViewModel). A team space the user joins becomes known (under its title,
 * unless a test described it), and its information is reported, after the call returns, on the callback of
 * each view model that has it open. Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel", isInAndroidSdk = false)
public class ShadowConversationInfoViewModel {
    /** The spaces the core knows, by id. */
    public static final Map<UUID, ConversationInfo> spaces = new HashMap<>();
    /** The entries of the space's menu the core offers. */
    public static final List<ConversationInfoMenuItem> menuItems = new ArrayList<>();
    /** The callback of the view model that opened each space, by the space's id. */
    public static final Map<UUID, IConversationInfoViewModelCallback> callbacks = new HashMap<>();

    /** The view models the app has open. */
    private static final List<ShadowConversationInfoViewModel> live = new ArrayList<>();

    private UUID opened;
    private IConversationInfoViewModelCallback callback;

    @Implementation
    protected void registerNative(IConversationInfoViewModelCallback registered) {
        callback = registered;
        live.add(this);
    }

    @Implementation
    protected void unregisterNative() {
        live.remove(this);
    }

    @Implementation
    protected void initializeNative(RenderedEntity entity, UUID teamId, String callId) {
        opened = entity.id;
        NativeCalls.record("conversationInfo.initialize", entity.id, entity.type);
        if (callback != null) callbacks.put(entity.id, callback);
        if (callback != null && !menuItems.isEmpty()) callback.onConversationMenuItemsChanged(getConversationMenuItemsNative());
    }

    @Implementation
    protected List<ConversationInfoMenuItem> getConversationMenuItemsNative() {
        return new ArrayList<>(menuItems);
    }

    @Implementation
    protected ConversationInfo getConversationDetailsNative() {
        ConversationInfo info = opened == null ? null : spaces.get(opened);
        return info != null ? info : new ConversationInfo(true);
    }

    @Implementation
    protected void setIsFavoritedNative(boolean favorite) {
        NativeCalls.record("setIsFavorited", favorite);
    }

    @Implementation
    protected void setRoomTitleNative(String title) {
        NativeCalls.record("conversationInfo.setRoomTitle", opened, title);
        ConversationInfo info = opened == null ? null : spaces.get(opened);
        if (info == null) return;
        ConversationInfo renamed = NativeCalls.copy(info, ConversationInfo.CREATOR);
        renamed.roomInfo.title = title;
        changed(opened, renamed);
    }

    /** The space's information changed: it is kept, and reported to each view model that has the space open. */
    public static void changed(UUID space, ConversationInfo info) {
        spaces.put(space, info);
        for (ShadowConversationInfoViewModel open : new ArrayList<>(live)) {
            if (space.equals(open.opened)) open.callback.onConversationInfoChangedNative(info);
        }
    }

    /** The user joined this team space (ShadowTeamViewModel): the core knows it now. */
    static void joined(UUID conversationId, String title) {
        ConversationInfo info = spaces.get(conversationId);
        if (info == null) {
            info = new ConversationInfo(true);
            info.conversationId = conversationId;
            info.roomInfo.title = title;
            spaces.put(conversationId, info);
        }
        ConversationInfo known = info;
        for (ShadowConversationInfoViewModel open : new ArrayList<>(live)) {
            if (conversationId.equals(open.opened)) new Handler(Looper.getMainLooper()).post(() -> open.callback.onConversationInfoChangedNative(known));
        }
    }

    @Implementation
    protected void setRoomNotificationTypeNative(ConversationInfoRoomNotificationType type) {
        NativeCalls.record("conversationInfo.setRoomNotificationType", opened, type);
    }

    @Resetter
    public static void reset() {
        spaces.clear();
        menuItems.clear();
        callbacks.clear();
        live.clear();
    }
}
