/*
 * Declares an internal holder that adds nothing to BaseBlindBoxHelper.
 */
package unnamed

internal class BlindBoxHolder : BaseBlindBoxHelper()
