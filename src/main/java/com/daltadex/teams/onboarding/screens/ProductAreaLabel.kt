/*
 * Composable lambda that shows a product area's display string as primary text spanning the full
 * available width.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.ProductAreaInfo
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Each invocation renders the current stringValue of the held info.
 */
private class ProductAreaLabel(
    private val s: ProductAreaInfo
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WebexText.PrimaryText(s.stringValue, Modifier.fillMaxWidth())
    }
}
