/*
 * Publishes a fixed set of seven question-and-answer entries to the UI through read-only LiveData,
 * with no repository call.
 */
package com.jallenia.lotskin.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.lotskin.ui.mine.adapter.QuestionItemModel
import kotlinx.coroutines.launch

class QuestionViewModel : BaseViewModel<BaseRepository>() {

    private val _questions = MutableLiveData<List<QuestionItemModel>>()
    val questions: LiveData<List<QuestionItemModel>> = _questions

    /**
     * Each call publishes a new list with the same contents. The coroutine does no I/O and only
     * wraps the LiveData write.
     */
    fun loadQuestions() {
        viewModelScope.launch {
            val list = arrayListOf(
                QuestionItemModel("1.没有我想要的皮肤", "商品还在陆续上架中，您可以通过\"意见反馈“反馈我们，我们会尽快安排更新", false),
                QuestionItemModel("2. 兑换后多久能到账", "兑换完记得及时联系客服确认信息，一般会在三个工作日内进行处理", false),
                QuestionItemModel("3. 皮肤通过什么方式发放", "通过游戏内赠送皮肤或者点券充值的方式进行，部分稀有皮肤通过cdk进行发放", false),
                QuestionItemModel("4. 怎么查看是否兑换成功", "联系客服发放奖励后，请在游戏邮箱查看奖励，或者留意点券余额", false),
                QuestionItemModel("5. 是否真实免费兑换皮肤", "是的，兑换成功后您可以直接联系客服，客服会通知具体发货事宜", false),
                QuestionItemModel("6. 联系客服", "您可以通过“意见反馈”联系我们", false),
                QuestionItemModel("7. 如何免费获得皮肤", "可以查看玩法规则，完成任务收集成功后就可以免费兑换皮肤", false),
            )
            // Runs on viewModelScope's main dispatcher, as setValue requires.
            _questions.value = list
        }
    }
}
