/*
 * Click handler for one product area entry that tells the caller, then records the selection and
 * closes the menu.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.ProductAreaInfo
import com.daltadex.scf.commonhead.models.ProductAreaType
import kotlin.jvm.internal.Ref

private class ProductAreaSelectAction(
    private val onClick: (ProductAreaType) -> Unit,
    private val productAreaInfo: ProductAreaInfo,
    private val selType: Ref.ObjectRef<MutableState<ProductAreaType>>,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>
) : () -> Unit {
    override fun invoke() {
        // The caller is notified before either state write, so it still reads the previous
        // selection and an open menu.
        onClick(productAreaInfo.type)
        selType.element.value = productAreaInfo.type
        expanded.element.value = false
    }
}
