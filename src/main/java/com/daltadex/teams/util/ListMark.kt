package com.daltadex.teams.util

/** Zero-length marks that record where an open list item starts. */
sealed class ListMark {
    class BulletListItem : ListMark()

    class NumberListItem(val number: Int) : ListMark()
}
