/*
 * Lazily supplies the fragment's activity; calling it before attachment throws, as requireActivity
 * does.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class RequireActivityProvider(
    private val fragment: Fragment
): () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
