/*
 * Fetches the report bean by posting the device id to a single endpoint; the Retrofit service is
 * created on the first call, and the outcome comes back as a Result.
 */
package unnamed

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.net.BaseResponse
import com.jallenia.base.net.Result
import com.jallenia.base.net.RetrofitClient
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 上报接口：按设备 ID 取用户编号（协议弹窗问候语里显示），无需 token
 */
object ReportRepository : BaseRepository {

    private val service: ReportApiService by lazy { RetrofitClient.create(ReportApiService::class.java) }

    suspend fun getReportIp(): Result<ReportIpBean> =
        executeResponse { service.getReportIp(hashMapOf("deviceId" to UserSessionManager.getDeviceId())) }
}

interface ReportApiService {
    @JvmSuppressWildcards
    @POST("report/getReportIp")
    suspend fun getReportIp(@Body params: HashMap<String, Any>): BaseResponse<ReportIpBean>
}

class ReportIpBean(val businessId: String?)
