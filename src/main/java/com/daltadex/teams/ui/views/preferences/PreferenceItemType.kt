/*
 * Row kinds; each ordinal doubles as the adapter's view type.
 */
package com.daltadex.teams.ui.views.preferences

enum class PreferenceItemType {
    SectionHeader,
    RadioButton,
    Switch,
    Link,
    Note;
}
