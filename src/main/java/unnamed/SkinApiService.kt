/*
 * Retrofit interface in which every endpoint is a suspend POST. Each endpoint sends a HashMap of
 * parameters as the request body and returns a BaseResponse wrapping a typed bean. Relative paths
 * resolve against the Retrofit base URL. As suspend functions they must be called from a
 * coroutine, and a non-2xx status surfaces as an HttpException rather than a returned value. Maps
 * typed Any? accept null values, while those typed Any do not. Endpoints returning
 * BaseResponse<out Any> give callers only the wrapper. The LoginInfoModel results of the
 * registration and unregister calls are the type UserSessionManager.saveLoginInfo persists.
 */
package unnamed

import com.jallenia.base.net.BaseResponse
import com.jallenia.lotskin.repository.bean.AwardInfoListBean
import com.jallenia.lotskin.repository.bean.BenefitListBean
import com.jallenia.lotskin.repository.bean.CardSkinBeanResult
import com.jallenia.lotskin.repository.bean.CollectionCardBean
import com.jallenia.lotskin.repository.bean.DoTaskResult
import com.jallenia.lotskin.repository.bean.DrawCardEnergyResult
import com.jallenia.lotskin.repository.bean.DrawCardResult
import com.jallenia.lotskin.repository.bean.GameListBean
import com.jallenia.lotskin.repository.bean.GameSkinBean
import com.jallenia.lotskin.repository.bean.LoginInfoModel
import com.jallenia.lotskin.repository.bean.OpenBlindBoxResult
import com.jallenia.lotskin.repository.bean.ProgramBean
import com.jallenia.lotskin.repository.bean.ProgramListBean
import com.jallenia.lotskin.repository.bean.ProgramNumbersBean
import com.jallenia.lotskin.repository.bean.ServiceSkinModelListBean
import com.jallenia.lotskin.repository.bean.SignListBean
import com.jallenia.lotskin.repository.bean.TurntableBean
import com.jallenia.lotskin.repository.bean.TurntableResultBean
import com.jallenia.lotskin.repository.bean.UserInfoBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 皮肤相关API接口
 */
interface SkinApiService {
    /**
     * 获取用户信息
     */
    @JvmSuppressWildcards
    @POST("userInfo")
    suspend fun getUserInfo(@Body params: HashMap<String, Any>): BaseResponse<UserInfoBean>

    /**
     * 获取转盘列表
     */
    @JvmSuppressWildcards
    @POST("getRoundelList")
    suspend fun getRoundelList(@Body params: HashMap<String, Any>): BaseResponse<TurntableBean>

    /**
     * 抽卡
     */
    @JvmSuppressWildcards
    @POST("drawCard")
    suspend fun drawCard(@Body params: HashMap<String, Any?>): BaseResponse<DrawCardResult>

    /**
     * 获取项目列表
     */
    @JvmSuppressWildcards
    @POST("getProgramList")
    suspend fun getProgramList(@Body params: HashMap<String, Any?>): BaseResponse<ProgramListBean>

    /**
     * 微信注册
     */
    @JvmSuppressWildcards
    @POST("doRegisterByWechat")
    suspend fun doRegisterByWechat(@Body params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * 注销
     */
    @JvmSuppressWildcards
    @POST("center/unregister")
    suspend fun unregister(@Body params: HashMap<String, Any?>): BaseResponse<LoginInfoModel>

    /**
     * 查询项目信息
     */
    @JvmSuppressWildcards
    @POST("getProgram")
    suspend fun getProgram(@Body params: HashMap<String, Any?>): BaseResponse<ProgramBean>

    /**
     * 获取项目次数信息
     */
    @JvmSuppressWildcards
    @POST("getProgramNumber")
    suspend fun getProgramNumber(@Body params: HashMap<String, Any?>): BaseResponse<ProgramNumbersBean>

    /**
     * 获取我的皮肤列表
     */
    @JvmSuppressWildcards
    @POST("getMySkinList")
    suspend fun getMySkinList(@Body params: HashMap<String, Any?>): BaseResponse<GameSkinBean>

    /**
     * 抽卡能量
     */
    @JvmSuppressWildcards
    @POST("drawCardEnergy")
    suspend fun drawCardEnergy(@Body params: HashMap<String, Any?>): BaseResponse<DrawCardEnergyResult>

    /**
     * 签到
     */
    @JvmSuppressWildcards
    @POST("signIn")
    suspend fun signIn(@Body params: HashMap<String, Any?>): BaseResponse<out Any>

    /**
     * 抽卡任务
     */
    @JvmSuppressWildcards
    @POST("taskDrawCard")
    suspend fun taskDrawCard(@Body params: HashMap<String, Any?>): BaseResponse<DoTaskResult>

    /**
     * Posts to "resignBenefit" with a map whose values may be null. The payload type is left open
     * as out Any, so callers can inspect only the BaseResponse wrapper, such as its status, and
     * not a typed result.
     */
    @JvmSuppressWildcards
    @POST("resignBenefit")
    suspend fun resignBenefit(@Body params: HashMap<String, Any?>): BaseResponse<out Any>

    /**
     * 获取卡包分类
     */
    @JvmSuppressWildcards
    @POST("getCardCate")
    suspend fun getCardCate(@Body params: HashMap<String, Any?>): BaseResponse<CardSkinBeanResult>

    /**
     * 分享好友任务
     */
    @JvmSuppressWildcards
    @POST("taskFriendShare")
    suspend fun taskFriendShare(@Body params: HashMap<String, Any?>): BaseResponse<DoTaskResult>

    /**
     * 抽卡接口
     */
    @JvmSuppressWildcards
    @POST("drawCardTask")
    suspend fun drawCardTask(@Body params: HashMap<String, Any?>): BaseResponse<DrawCardResult>

    /**
     * 选择福利
     */
    @JvmSuppressWildcards
    @POST("chooseBenefit")
    suspend fun chooseBenefit(@Body params: HashMap<String, Any?>): BaseResponse<out Any>

    /**
     * Posts to "resignCardCate". Unlike resignBenefit, its map is typed with non-null values, so a
     * caller cannot put null entries. The payload is likewise untyped.
     */
    @JvmSuppressWildcards
    @POST("resignCardCate")
    suspend fun resignCardCate(@Body params: HashMap<String, Any>): BaseResponse<out Any>

    /**
     * 获取皮肤列表
     */
    @JvmSuppressWildcards
    @POST("getSkinList")
    suspend fun getSkinList(@Body params: HashMap<String, Any>): BaseResponse<ServiceSkinModelListBean>

    /**
     * 奖励记录列表
     */
    @JvmSuppressWildcards
    @POST("awardInfo")
    suspend fun awardInfo(@Body params: HashMap<String, Any?>): BaseResponse<AwardInfoListBean>

    /**
     * 盲盒抽奖
     */
    @JvmSuppressWildcards
    @POST("drawSkin")
    suspend fun drawSkin(@Body params: HashMap<String, Any>): BaseResponse<OpenBlindBoxResult>

    /**
     * 游客登陆
     */
    @JvmSuppressWildcards
    @POST("login/doRegisterTourist")
    suspend fun doRegisterTourist(@Body params: HashMap<String, Any?>): BaseResponse<LoginInfoModel>

    /**
     * 增加福利次数
     */
    @JvmSuppressWildcards
    @POST("addBenefitNum")
    suspend fun addBenefitNum(@Body params: HashMap<String, Any?>): BaseResponse<out Any>

    /**
     * 反馈建议
     */
    @JvmSuppressWildcards
    @POST("feedback")
    suspend fun feedback(@Body params: HashMap<String, Any?>): BaseResponse<out Any>

    /**
     * 领取福利
     */
    @JvmSuppressWildcards
    @POST("drawBenefit")
    suspend fun drawBenefit(@Body params: HashMap<String, Any?>): BaseResponse<out Any>

    /**
     * 转盘抽奖
     */
    @JvmSuppressWildcards
    @POST("roundelIn")
    suspend fun roundelIn(@Body params: HashMap<String, Any?>): BaseResponse<TurntableResultBean>

    /**
     * 选择卡包
     */
    @JvmSuppressWildcards
    @POST("chooseCardCate")
    suspend fun chooseCardCate(@Body params: HashMap<String, Any?>): BaseResponse<out Any>

    /**
     * 获取福利列表
     */
    @JvmSuppressWildcards
    @POST("getBenefitList")
    suspend fun getBenefitList(@Body params: HashMap<String, Any?>): BaseResponse<BenefitListBean>

    /**
     * 获取卡片列表
     */
    @JvmSuppressWildcards
    @POST("getCardList")
    suspend fun getCardList(@Body params: HashMap<String, Any?>): BaseResponse<CollectionCardBean>

    /**
     * 获取分类列表
     */
    @JvmSuppressWildcards
    @POST("getSkinCate")
    suspend fun getSkinCate(@Body params: HashMap<String, Any?>): BaseResponse<GameListBean>

    /**
     * 选择项目号
     */
    @JvmSuppressWildcards
    @POST("chooseProgramNumber")
    suspend fun chooseProgramNumber(@Body params: HashMap<String, Any?>): BaseResponse<out Any>

    /**
     * 看视频任务
     */
    @JvmSuppressWildcards
    @POST("taskLookVideo")
    suspend fun taskLookVideo(@Body params: HashMap<String, Any?>): BaseResponse<DoTaskResult>

    /**
     * 获取签到列表
     */
    @JvmSuppressWildcards
    @POST("getSignList")
    suspend fun getSignList(@Body params: HashMap<String, Any?>): BaseResponse<SignListBean>
}
