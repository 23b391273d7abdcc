/*
 * Describes an auxiliary device that can be listed and selected alongside people, with an icon
 * chosen by its image type. equals can match two devices on id alone or on email alone. No
 * field-based hash could agree with that, so hashCode returns a constant. Hash sets therefore stay
 * consistent with equals, but every lookup becomes a linear scan.
 */
package com.daltadex.teams.ui.people

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.ImageUtils

data class AuxiliaryDevice(
    // general info
    val id: String = "",
    val email: String = "",
    var displayName: String = "",
    val type: Type = Type.Active,
    val deviceImageType: DeviceImageType
) {

  /**
   * Maps the image type to a resource through DeviceProductInfo, then loads it. The result may be
   * null.
   */
  fun getDeviceIcon(context: Context): Drawable? {
    val deviceImageResource = DeviceProductInfo.getDeviceImageResource(deviceImageType)
    return ImageUtils.getDrawable(context, deviceImageResource)
  }

  enum class Type {
    Active,
    Pending
  }

  // Matches another device by non-empty id or email, or when both sides have an invalid id and no email.
  override fun equals(other: Any?): Boolean {
    return this === other || other is AuxiliaryDevice &&
        ((id.isNotEmpty() && id == other.id) || (email.isNotEmpty() && email == other.email) ||
            (id.isInvalidUuid() && email.isEmpty() && other.id.isInvalidUuid() &&
                other.email.isEmpty()))
  }

  override fun hashCode(): Int {
    return 0
  }
}
