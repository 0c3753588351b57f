/*
 * Wraps the skin service's HTTP endpoints as suspend functions. Each one builds a String-to-Any
 * parameter map and hands a single RetrofitClient.skinApiService call to executeResponse, whose
 * typed Result goes back to the caller. Most functions forward a map the caller supplies, usually
 * copied into a new HashMap first. A few build the map themselves from typed arguments: they turn
 * booleans into the strings "1" and "0", or leave out a null category. The account functions for
 * unregistering and tourist registration add the device id, device model and channel code before
 * sending. The class holds no fields, so its calls share no state here and need no set order.
 */
package unnamed

import android.os.Build
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.net.Result
import com.jallenia.base.net.RetrofitClient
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
import com.jallenia.lotskin.util.ChannelUtil

/**
 * Has no constructor parameters or properties; every member is a suspend function, so each must be
 * called from a coroutine or another suspend function.
 */
class NetRepository : BaseRepository {

    /**
     * 游戏列表
     */
    suspend fun getGame(
        map: HashMap<String, Any> = HashMap()
    ): Result<GameListBean> {
        // HashMap(map) sends a shallow copy, so later changes to the caller's map do not affect
        // the request; with the default argument, a fresh empty map is made on each call and the
        // request carries no parameters.
        return executeResponse{ RetrofitClient.skinApiService.getSkinCate(HashMap(map)) }
    }

    /**
     * 开盲盒
     */
    suspend fun openBlindBox( cate: String, isFree : Boolean ): Result<OpenBlindBoxResult> {
        // The map is created inside this call and nothing else holds it, which is why it goes to
        // drawSkin without a copy.
        val map = HashMap<String, Any>()
        map["cate"] = cate
        // The flag is sent as a string, not a boolean: openBlindBox("a", true) sends cate=a and
        // free=1, while false sends free=0.
        if (isFree) {
            map["free"] = "1"
        } else {
            map["free"] = "0"
        }
        return  executeResponse{ RetrofitClient.skinApiService.drawSkin(map) }
    }

    /**
     * 获取节目列表
     */
    suspend fun doGetProgramList(
        map: HashMap<String, Any> = HashMap()
    ): Result<ProgramListBean> {
        return executeResponse{ RetrofitClient.skinApiService.getProgramList(HashMap(map)) }
    }

    /**
     * 获取节目详情
     */
    suspend fun doGetProgram(
        map: HashMap<String, Any>
    ): Result<ProgramBean> {
        // There is no default here, so callers must always supply the detail parameters
        // themselves.
        return executeResponse{ RetrofitClient.skinApiService.getProgram(HashMap(map)) }
    }

    /**
     * 抽卡
     */
    suspend fun drawCard(
        map: HashMap<String, Any> = HashMap()
    ): Result<DrawCardResult> {
        return executeResponse{ RetrofitClient.skinApiService.drawCard(HashMap(map)) }
    }

    /**
     * 领取福利
     */
    suspend fun doDrawBenefit(
        map: HashMap<String, Any> = HashMap()
    ): Result<Any> {
        // Result<Any> leaves the response body untyped; callers can only rely on success or
        // failure.
        return executeResponse{ RetrofitClient.skinApiService.drawBenefit(HashMap(map)) }
    }

    /**
     * 账号注销
     */
    suspend fun doCenterUnregister(
        map: HashMap<String, Any> = HashMap()
    ): Result<LoginInfoModel> {
        // These writes change the map the caller passed in and overwrite any deviceId, model or
        // realChannel keys it already held; the default argument creates a new empty map per call,
        // so nothing carries over between calls.
        map["deviceId"] = UserSessionManager.getDeviceId()
        // Build.MODEL is Android's end-user device model name.
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channelCode
        // The copy is taken after the three device keys are added, so the request always includes
        // them.
        return executeResponse{ RetrofitClient.skinApiService.unregister(HashMap(map)) }
    }

    /**
     * 选号
     */
    suspend fun doChooseProgramNumber(
        map: HashMap<String, Any>
    ): Result<Any> {
        // The choice of number is taken entirely from the caller's map; nothing is added here.
        return executeResponse{ RetrofitClient.skinApiService.chooseProgramNumber(HashMap(map)) }
    }

    /**
     * 任务 看视频
     */
    suspend fun doTaskLookVideo(
        map: HashMap<String, Any> = HashMap()
    ): Result<DoTaskResult> {
        return executeResponse{ RetrofitClient.skinApiService.taskLookVideo(HashMap(map)) }
    }

    /**
     *获取节目号码列表
     */
    suspend fun doGetProgramNumber(
        map: HashMap<String, Any>
    ): Result<ProgramNumbersBean> {
        return executeResponse{ RetrofitClient.skinApiService.getProgramNumber(HashMap(map)) }
    }

    //抽卡牌 任务
    suspend fun drawCardTask(type: Int): Result<DrawCardResult> {
        val map = HashMap<String, Any>()
        // type goes in as an Int, unlike the "1"/"0" strings that openBlindBox and getSkinList
        // send.
        map["type"] = type
        return executeResponse { RetrofitClient.skinApiService.drawCardTask(HashMap(map)) }
    }

    /**
     * 签到
     */
    suspend fun doSignIn(
        map: HashMap<String, Any> = HashMap()
    ): Result<Any> {
        return executeResponse{ RetrofitClient.skinApiService.signIn(HashMap(map)) }
    }

    // 抽取电量
    suspend fun drawCardEnergy(
        map: HashMap<String, Any> = HashMap()
    ): Result<DrawCardEnergyResult> {
        return executeResponse{ RetrofitClient.skinApiService.drawCardEnergy(HashMap(map)) }
    }


    //获取皮肤列表，refresh 1 刷新，0 不刷新
    suspend fun getSkinList(cate: String,isRefresh: Boolean): Result<ServiceSkinModelListBean> {
        val map = HashMap<String, Any>()
        map["cate"] = cate
        // For example, getSkinList("b", false) sends cate=b and refresh=0.
        if (isRefresh) {
            map["refresh"] = "1"
        } else {
            map["refresh"] = "0"
        }
        return  executeResponse{ RetrofitClient.skinApiService.getSkinList(map) }
    }

    /**
     * 获取福利领取信息
     */
    suspend fun doAwardInfo(
        cate: String ?= null
    ): Result<AwardInfoListBean> {
        val map = HashMap<String, Any>()
        // A null cate leaves the key out entirely, so doAwardInfo() with no argument sends an
        // empty map; the map's value type Any cannot hold null in any case.
        cate?.let {
            map["cate"] = cate
        }

        return executeResponse{ RetrofitClient.skinApiService.awardInfo(HashMap(map)) }
    }

    /**
     * 选择活动卡片分类
     */
    suspend fun chooseCardCate(
        cate: String
    ): Result<Any> {
        // This map always carries exactly one key, cate.
        val map= HashMap<String, Any>()
        map["cate"] = cate

        return executeResponse{ RetrofitClient.skinApiService.chooseCardCate(HashMap(map)) }
    }

    /**
     * 获取转盘
     */
    suspend fun doGetRoundelList(
        map: HashMap<String, Any> = HashMap()
    ): Result<TurntableBean> {
        // Unlike most functions here, this passes the caller's map itself rather than a copy.
        return executeResponse{ RetrofitClient.skinApiService.getRoundelList(map) }
    }

    suspend fun doUserInfo(
        map: HashMap<String, Any> = HashMap()
    ): Result<UserInfoBean> {
        // This also passes the caller's map without copying.
        return executeResponse{ RetrofitClient.skinApiService.getUserInfo(map) }
    }

    /**
     * 微信注册
     */
    suspend fun doRegisterByWechat(
        map: HashMap<String, Any>
    ): Result<LoginInfoModel> {
        // The whole registration payload comes from the caller and is passed without a copy;
        // unlike doRegisterTourist, no device fields are added here.
        return executeResponse{ RetrofitClient.skinApiService.doRegisterByWechat(map) }
    }

    /**
     *转盘抽奖
     */
    suspend fun doRoundelIn(
        map: HashMap<String, Any> = HashMap()
    ): Result<TurntableResultBean> {
        return executeResponse{ RetrofitClient.skinApiService.roundelIn(HashMap(map)) }
    }

    /**
     * 游客注册
     */
    suspend fun doRegisterTourist(
        map: HashMap<String, Any> = HashMap()
    ): Result<LoginInfoModel> {
        // These are the same device fields that doCenterUnregister adds, and they are likewise
        // written into the caller's own map before the copy is made.
        map["deviceId"] = UserSessionManager.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channelCode
        return executeResponse{ RetrofitClient.skinApiService.doRegisterTourist(HashMap(map)) }
    }

    /**
     * 获取签到列表
     */
    suspend fun doGetSignList(
        map: HashMap<String, Any> = HashMap()
    ): Result<SignListBean> {
        return executeResponse{ RetrofitClient.skinApiService.getSignList(HashMap(map)) }
    }

    /**
     * 获取我的皮肤
     */
    suspend fun doGetMySkinList(
        map: HashMap<String, Any>
    ): Result<GameSkinBean> {
        // The caller must supply the map, since there is no default.
        return executeResponse{ RetrofitClient.skinApiService.getMySkinList(HashMap(map)) }
    }


    /**
     * 关闭卡收集活动
     */
    suspend fun closeCardActivity(
        map: HashMap<String, Any> = HashMap()
    ): Result<Any> {
        // Calls the service's resignCardCate endpoint and passes the caller's map without copying.
        return executeResponse{ RetrofitClient.skinApiService.resignCardCate(map) }
    }

    /**
     * 选择福利
     */
    suspend fun doChooseBenefit(
        map: HashMap<String, Any>
    ): Result<Any> {
        return executeResponse{ RetrofitClient.skinApiService.chooseBenefit(HashMap(map)) }
    }

     /**
      * 获取卡收集列表
      */
     suspend fun getCollectionCardActivity(
         map: HashMap<String, Any> = HashMap()
     ): Result<CollectionCardBean> {
         return executeResponse{ RetrofitClient.skinApiService.getCardList(HashMap(map)) }
     }

     /**
      * 增加福利次数
      */
     suspend fun doAddBenefitNum(
         map: HashMap<String, Any> = HashMap()
     ): Result<Any> {
         // Sends whatever the caller puts in the map; the response body is untyped.
         return executeResponse{ RetrofitClient.skinApiService.addBenefitNum(HashMap(map)) }
     }

     /**
      * 反馈
      */
     suspend fun doFeedback(
         map: HashMap<String, Any>
     ): Result<Any> {
         // The feedback content must be in the caller's map; nothing is added here.
         return executeResponse{ RetrofitClient.skinApiService.feedback(HashMap(map)) }
     }

     /**
      * 获取福利列表
      */
     suspend fun doGetBenefitList(
         map: HashMap<String, Any> = HashMap()
     ): Result<BenefitListBean> {
         return executeResponse{ RetrofitClient.skinApiService.getBenefitList(HashMap(map)) }
     }

     /**
      * 重置福利
      */
     suspend fun doResignBenefit(
         map: HashMap<String, Any> = HashMap()
     ): Result<Any> {
         // The response body is untyped, so only success or failure is available to the caller.
         return executeResponse{ RetrofitClient.skinApiService.resignBenefit(HashMap(map)) }
     }

    /**
     * 获取活动卡片分类
     */
    suspend fun getCardCate(
        map: HashMap<String, Any> = HashMap()
    ): Result<CardSkinBeanResult> {
        return executeResponse{ RetrofitClient.skinApiService.getCardCate(HashMap(map)) }
    }

    /**
     *任务抽牌
     */
    suspend fun doTaskDrawCard(
        map: HashMap<String, Any> = HashMap()
    ): Result<DoTaskResult> {
        // Shares the DoTaskResult response type with doTaskLookVideo and doTaskFriendShare.
        return executeResponse{ RetrofitClient.skinApiService.taskDrawCard(HashMap(map)) }
    }

    /**
     *好友分享
     */
    suspend fun doTaskFriendShare(
        map: HashMap<String, Any> = HashMap()
    ): Result<DoTaskResult> {
        return executeResponse{ RetrofitClient.skinApiService.taskFriendShare(HashMap(map)) }
    }


}
