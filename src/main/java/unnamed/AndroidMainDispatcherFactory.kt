/*
 * Chooses the main dispatcher from the Android SDK level. HandlerMainDispatcher is used at level
 * 24 or above, or when the level cannot be read; otherwise the parent factory's dispatcher is
 * used.
 */
package unnamed

open class AndroidMainDispatcherFactory : MainDispatcherFactory() {

    override fun createDispatcher(): MainDispatcher {
        return if (isSdkAtLeast(24)) HandlerMainDispatcher() else super.createDispatcher()
    }

    private fun isSdkAtLeast(api: Int): Boolean {
        // An unknown SDK level counts as new enough
        val sdkInt = SdkVersion.sdkInt ?: return true
        return sdkInt >= api
    }

    private object SdkVersion {
        @JvmField
        val sdkInt: Int? =
            try {
                // Reflection lets this load off Android. A failure, a non-Int value or a value of
                // 0 or below leaves null, which counts as new enough. For example, 23 falls back
                // to super.
                val buildClz = Class.forName("android.os.Build\$VERSION")
                buildClz.getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
    }
}
