package com.daltadex.teams.appshared.settings

import com.daltadex.scf.commonhead.models.FeatureSetting

// Matches settings that are memory-only, hold JSON-like values or are separators.
internal object AllFeatureSettingsFilter : (FeatureSetting) -> Boolean {
    override fun invoke(setting: FeatureSetting): Boolean {
        // One condition is enough, and a '{' anywhere in the value counts, not only at its start.
        return setting.mSettingType.name == "MemoryOnly"
                || setting.mValue.contains('{')
                || setting.mName == "-"
    }
}
