package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.HelpPreferenceSection;
import com.daltadex.scf.commonhead.models.SettingItem;
import com.daltadex.scf.commonhead.models.SettingsItemType;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's mobile settings view model behind IMobileSettingsViewModel: the
 * settings drawer lists one entry for each item type the app knows (titled with the type's name), as
 * a core that enables every section would; the app itself adds its diagnostics entry. The Help page lists
 * the entries a test gives. Its other natives
 * answer the stand-in's defaults (ModelDefaults).
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel", isInAndroidSdk = false)
public class ShadowMobileSettingsViewModel {
    /** The Help page's entries, as a test gives them. */
    public static final List<HelpPreferenceSection> helpPreferences = new ArrayList<>();

    @Implementation
    protected List<HelpPreferenceSection> getHelpPreferencesNative() {
        return new ArrayList<>(helpPreferences);
    }

    @Resetter
    public static void reset() {
        helpPreferences.clear();
    }

    @Implementation
    protected List<SettingItem> getMainSettingItemsNative() {
        List<SettingItem> items = new ArrayList<>();
        for (SettingsItemType type : SettingsItemType.values()) {
            if (type == SettingsItemType.Unknown || type == SettingsItemType.IntuneDiagnostics) continue;
            SettingItem item = new SettingItem(true);
            item.type = type;
            item.title = type.name();
            items.add(item);
        }
        return items;
    }
}
