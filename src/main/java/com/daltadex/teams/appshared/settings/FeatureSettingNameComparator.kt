/*
 * Orders feature settings by name without regard to case, lowercasing with Locale.ROOT so the
 * order stays the same under any device locale.
 */
package com.daltadex.teams.appshared.settings

import com.daltadex.scf.commonhead.models.FeatureSetting

import java.util.Locale

internal class FeatureSettingNameComparator<T : Any> : Comparator<FeatureSetting> {
    override fun compare(o1: FeatureSetting, o2: FeatureSetting): Int =
      compareValues(
        o1.mName.lowercase(Locale.ROOT),
        o2.mName.lowercase(Locale.ROOT)
      )
}
