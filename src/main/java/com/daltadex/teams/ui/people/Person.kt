/*
 * Models a person shown in people lists, whose identity comes from a shared id or email rather
 * than from every field. It can also build a gray placeholder avatar from the email's initials.
 * The custom equals and the constant hashCode keep hash-based collections consistent with that
 * looser identity.
 */
package com.daltadex.teams.ui.people

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isInvalidUuid
import java.util.Locale

data class Person(
    val id: String = "",
    val email: String = "",
    var displayName: String = "",
    val type: Type? = Type.Active,
    val number: String = "",
    val isInContactList: Boolean = false,
    val isLocalContact: Boolean = false,
    val isSmsContact: Boolean = false,
) {
    /**
     * Declared in the body, so it is left out of the generated copy, toString and component
     * functions.
     */
    var avatar: LiveData<Avatar>? = null

    enum class Type {
        Active, Pending
    }

    fun createPlaceholderAvatar(context: Context): LiveData<Avatar> {
        val emailSplit = email.split('@')
        val initials = if (email.isNotEmpty() && emailSplit.size > 1) email.substring(0,1) + emailSplit[1].substring(0,1)
        else "."
        val createdAvatar = Avatar().apply {
            this.initials = initials.uppercase(Locale.getDefault())
            this.canShowContactCard = false
            this.backgroundColor = context.resources.getString(R.color.gray_30)
        }

        // The value is set synchronously, which LiveData only allows on the main thread.
        return MutableLiveData<Avatar>().apply { value = createdAvatar }
    }

    // Consider empty id strings as invalid as well
    override fun equals(other: Any?): Boolean {
        // For example, Person(id="1", email="a@x") equals Person(id="2", email="a@x") because
        // their non-empty emails match.
        return this === other || other is Person && (
                !id.isNullOrEmpty() && id == other.id || !email.isNullOrEmpty() && email == other.email
                        || isInvalidUuid(id) && email.isNullOrEmpty() && isInvalidUuid(other.id) && other.email.isNullOrEmpty())
    }

    /**
     * Because every Person hashes to 0, all persons fall into one bucket of a hash set or map, and
     * lookups become linear scans through equals.
     */
    override fun hashCode(): Int {
        // Always return a same hash code to make identity returned by equals() works correctly
        return 0
    }
}
