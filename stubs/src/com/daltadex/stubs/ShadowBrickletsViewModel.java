package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.BrickletFilterType;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.ContextMenuItem;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.FilterListType;
import com.daltadex.scf.commonhead.models.FilterType;
import com.daltadex.scf.commonhead.models.ListMetadata;
import com.daltadex.scf.commonhead.models.UiNotificationState;
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space list behind IBrickletsViewModel: it holds the bricklets (the
 * space list's rows) that a test says the core has, and answers them to the app; it keeps the callback
 * the app registers (the core reports added, changed and removed bricklets through it); a space's
 * context menu holds the entries a test gives. A list the app pages (it sets a paging config) gets
 * those bricklets, in their order, as pages of the size it asked for, each reported on that list's
 * callback after the call has returned, on the main looper: the first pages once the list registers
 * or sets its filter, and the pages it asks for. The All filter lists every bricklet, another filter
 * those whose filter membership holds it (Unread of the Spaces list: UnreadSpaces); a group's spaces
 * are listed while its header is expanded, and the app's expanding or collapsing a group changes its
 * header and lists the pages again. A direct chat the app asks for with a person (by id, or a pending one
 * by e-mail address: the nil id names no person) is that person's direct chat as ShadowCreateSpaceViewModel makes it
 * (the nil id when neither names one), recorded ("bricklets.createOneOnOneSpace" with the person's id). Marking all spaces read (recorded, "bricklets.markAllConversationsRead") reads
 * every unread space (one whose filter membership holds an Unread filter): it leaves the Unread filters,
 * its title is no longer bold and its notification state loses its unread messages; each list the app
 * registered is told after the call returns, a paged list by its pages anew (a new version), another by
 * the changed spaces, and the navigation tabs' stand-in reports its unread count again. A space the core
 * makes (ShadowCreateSpaceViewModel) or the user joins (ShadowTeamViewModel) leads the bricklets; each list
 * the app registered is told after the call returns, a paged list by its pages anew, another by the space added.
 * Marking one space read (recorded, "bricklets.markConversationRead" with its conversation id) reads that
 * space as marking all reads every unread one; a context menu action is recorded ("bricklets.contextMenuAction").
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel", isInAndroidSdk = false)
public class ShadowBrickletsViewModel {
    /** The bricklets the core holds. */
    public static final List<Bricklet> bricklets = new ArrayList<>();
    public static IBrickletsViewModelCallback callback;
    /** The entries of a space's context menu. */
    public static final List<ContextMenuItem> contextMenu = new ArrayList<>();
    private IBrickletsViewModelCallback registered;
    private int pageSize;
    private int numberOfPages;
    private FilterType filterType = FilterType.All;
    private FilterListType filterListType = FilterListType.All;
    /** The version of the list, raised when the core changes what it lists. */
    private int version;
    /** The lists the app has registered. */
    private static final List<ShadowBrickletsViewModel> live = new ArrayList<>();

    @Implementation
    protected ContextMenu getBrickletsContextMenuNative(Bricklet bricklet, boolean isLongPress) {
        ContextMenu menu = new ContextMenu(true);
        menu.items = new ArrayList<>(contextMenu);
        return menu;
    }

    @Implementation
    protected List<Bricklet> getBrickletsNative() {
        return new ArrayList<>(bricklets);
    }

    @Implementation
    protected void registerNative(IBrickletsViewModelCallback registered) {
        callback = registered;
        this.registered = registered;
        live.add(this);
        reportPages(0, numberOfPages);
    }

    @Implementation
    protected void unregisterNative() {
        live.remove(this);
    }

    @Implementation
    protected void markAllConversationsReadNative() {
        NativeCalls.record("bricklets.markAllConversationsRead");
        markRead(null);
    }

    @Implementation
    protected void contextMenuActionNative(UUID conversationId, ContextMenuItemType type) {
        NativeCalls.record("bricklets.contextMenuAction", conversationId, type);
    }

    @Implementation
    protected void markConversationReadNative(UUID conversationId) {
        NativeCalls.record("bricklets.markConversationRead", conversationId);
        markRead(conversationId);
    }

    /** Reads the unread spaces (only that of this conversation, unless null); the lists and the tabs are told. */
    private static void markRead(UUID only) {
        List<Bricklet> read = new ArrayList<>();
        for (int i = 0; i < bricklets.size(); i++) {
            if (!isUnread(bricklets.get(i)) || only != null && !only.equals(bricklets.get(i).conversationId)) continue;
            Bricklet changed = NativeCalls.copy(bricklets.get(i), Bricklet.CREATOR);
            changed.filterMembership = new ArrayList<>(changed.filterMembership);
            changed.filterMembership.removeIf(type -> type.name().startsWith("Unread"));
            changed.headerTextFontIsBold = false;
            changed.unreadSelfAddedToSpace = false;
            if (changed.uiNotificationState != null) changed.uiNotificationState = read(changed.uiNotificationState);
            bricklets.set(i, changed);
            read.add(changed);
        }
        tell(to -> to.onBrickletsChangedNative(read));
        ShadowNavigationTabsViewModel.changed();
    }

    /** A space the user hasn't read: its filter membership holds an Unread filter. */
    static boolean isUnread(Bricklet bricklet) {
        if (bricklet.isGroupHeader || bricklet.filterMembership == null) return false;
        for (BrickletFilterType type : bricklet.filterMembership) {
            if (type.name().startsWith("Unread")) return true;
        }
        return false;
    }

    /** The notification state once the space's messages are read. */
    private static UiNotificationState read(UiNotificationState state) {
        switch (state) {
            case ImportantUnreadMessage: case UnreadMessage: case UnreadAllMention: case UnreadMention: case UnreadSelfAddedToSpace:
                return UiNotificationState.Default;
            case MutedRoomWithUnreadMessage: return UiNotificationState.MutedRoom;
            case MessageSendErrorWithUnreadMessage: return UiNotificationState.MessageSendError;
            case PresenceBlockedWithUnreadMessage: return UiNotificationState.PresenceBlocked;
            default: return state;
        }
    }

    /** The core made this space: it leads the bricklets, a paged list is given its pages anew, another the space added. */
    static void added(Bricklet space) {
        bricklets.add(0, space);
        tell(to -> to.onBrickletsAddedNative(List.of(space)));
    }

    /** The core's spaces changed: each registered list is told, a paged list by its pages anew, another by the change after the call returns. */
    static void tell(java.util.function.Consumer<IBrickletsViewModelCallback> change) {
        for (ShadowBrickletsViewModel list : new ArrayList<>(live)) {
            IBrickletsViewModelCallback to = list.registered;
            if (list.pageSize > 0) {
                list.version++;
                list.reportPages(0, list.numberOfPages);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> change.accept(to));
            }
        }
    }

    @Implementation
    protected void setPagingConfigNative(int pageSize, int numberOfPages) {
        this.pageSize = pageSize;
        this.numberOfPages = numberOfPages;
    }

    @Implementation
    protected void setCurrentFilterBySubtypeNative(FilterType filterType, FilterListType filterListType) {
        this.filterType = filterType;
        this.filterListType = filterListType;
        reportPages(0, numberOfPages);
    }

    @Implementation
    protected UUID createOneOnOneSpaceNative(UUID participantId, String participantEmailAddress) {
        NativeCalls.record("bricklets.createOneOnOneSpace", participantId);
        String person = participantId != null && !participantId.equals(new UUID(0, 0)) ? participantId.toString() : participantEmailAddress;
        return person == null || person.isEmpty() ? new UUID(0, 0) : UUID.fromString(ShadowCreateSpaceViewModel.directChat(person));
    }

    @Implementation
    protected void setGroupExpansionNative(UUID groupId, boolean isExpanded) {
        NativeCalls.record("bricklets.setGroupExpansion", groupId, isExpanded);
        for (int i = 0; i < bricklets.size(); i++) {
            Bricklet header = bricklets.get(i);
            if (!header.isGroupHeader || !groupId.equals(header.brickletId)) continue;
            Bricklet changed = NativeCalls.copy(header, Bricklet.CREATOR);
            changed.isExpanded = isExpanded;
            bricklets.set(i, changed);
        }
        ShadowSpaceGroupsViewModel.expand(groupId, isExpanded);
        version++;
        reportPages(0, numberOfPages);
    }

    /** The membership that the list's filter selects, as the app's own filtering maps it (null: all of them). */
    private BrickletFilterType selected() {
        if (filterType == FilterType.All && filterListType == FilterListType.All) return null;
        boolean people = filterListType == FilterListType.People;
        if (filterType == FilterType.Threads) return BrickletFilterType.Threads;
        if (filterType == FilterType.SMS && (people || filterListType == FilterListType.All)) return BrickletFilterType.SMS;
        if (people && (filterType == FilterType.All || filterType == FilterType.People)) return BrickletFilterType.People;
        String list = filterListType == FilterListType.All ? "" : filterListType.name();
        try {
            return BrickletFilterType.valueOf(filterType.name() + list);
        } catch (IllegalArgumentException e) {
            return people ? BrickletFilterType.People : BrickletFilterType.valueOf("All" + list);
        }
    }

    /** The bricklets the list shows under its filter, with the user's groups, the spaces of collapsed groups left out. */
    private List<Bricklet> listed() {
        BrickletFilterType type = selected();
        List<Bricklet> all = ShadowSpaceGroupsViewModel.grouped(bricklets);
        List<UUID> collapsed = new ArrayList<>();
        for (Bricklet bricklet : all) {
            if (bricklet.isGroupHeader && !bricklet.isExpanded) collapsed.add(bricklet.brickletId);
        }
        List<Bricklet> listed = new ArrayList<>();
        for (Bricklet bricklet : all) {
            if (bricklet.isGrouped && collapsed.contains(bricklet.groupId)) continue;
            if (type != null && (bricklet.filterMembership == null || !bricklet.filterMembership.contains(type))) continue;
            listed.add(bricklet);
        }
        return listed;
    }

    @Implementation
    protected void getItemsNative(int pageNumber) {
        reportPages(pageNumber, 1);
    }

    @Implementation
    protected void getItemsToFillStorageNative(int startingPage) {
        reportPages(startingPage, numberOfPages);
    }

    private void reportPages(int first, int count) {
        IBrickletsViewModelCallback to = registered;
        if (to == null || pageSize <= 0) return;
        List<Bricklet> listed = listed();
        ListMetadata metadata = new ListMetadata(true);
        metadata.size = listed.size();
        metadata.version = version;
        for (int page = first; page < first + count; page++) {
            List<Bricklet> items = new ArrayList<>(listed.subList(
                    Math.min(page * pageSize, listed.size()), Math.min((page + 1) * pageSize, listed.size())));
            long number = page;
            new Handler(Looper.getMainLooper()).post(() -> to.onItemsChangedNative(number, items, metadata));
        }
    }

    @Resetter
    public static void reset() {
        bricklets.clear();
        callback = null;
        contextMenu.clear();
        live.clear();
    }
}
