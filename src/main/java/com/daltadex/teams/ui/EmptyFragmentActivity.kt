/*
 * A FragmentActivity with no behavior of its own, serving as a plain host.
 */
package com.daltadex.teams.ui

import androidx.fragment.app.FragmentActivity

class EmptyFragmentActivity : FragmentActivity()
