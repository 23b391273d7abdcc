/*
 * No-argument callback that does nothing, for handlers a preview must supply.
 */
package unnamed

private object PreviewEmptyAction2 : () -> kotlin.Unit {
    override fun invoke() {}
}
