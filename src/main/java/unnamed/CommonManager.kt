/*
 * Exposes one default-configured Gson instance so every caller reuses the same converter.
 */
package unnamed

import com.google.gson.Gson

object CommonManager {
    /**
     * 全局共用的 Gson
     */
    val GSON: Gson = Gson()
}
