/*
 * The extension ignores its receiver and always returns the single file-level lazy instance.
 */
package unnamed

import com.jallenia.base.net.RetrofitClient

private val skinApi: SkinApiService by lazy { RetrofitClient.create(SkinApiService::class.java) }

/**
 * 皮肤接口服务，首次使用时创建并缓存
 */
val RetrofitClient.skinApiService: SkinApiService
    get() = skinApi
