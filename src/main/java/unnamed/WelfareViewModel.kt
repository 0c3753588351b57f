/*
 * Serves the welfare screen's benefit list, award ticker text and four benefit actions through
 * LiveData, each backed by one repository call in its own viewModelScope coroutine. On success a
 * result is assigned to that call's MutableLiveData. On failure the result goes to handleFailure
 * and nothing is assigned here. The action results only ever receive true, so observers learn of
 * success but get no false from these fields.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.lotskin.repository.bean.BenefitListBean
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import kotlinx.coroutines.launch

class WelfareViewModel : BaseViewModel<NetRepository>() {

    private val benefitData = MutableLiveData<BenefitListBean>()
    val benefit: LiveData<BenefitListBean> = benefitData

    private val textData = MutableLiveData<String>()
    val text: LiveData<String> = textData

    fun loadWelfareData() {
        viewModelScope.launch {
            repository.doGetBenefitList()
                .onSuccess { benefit -> benefitData.value = benefit }
                .handleFailure()
        }
    }

    fun doAwardInfo() {
        viewModelScope.launch {
            repository.doAwardInfo()
                .onSuccess { awardInfoList ->
                    val notification = awardInfoList.list.orEmpty().map {
                        val userName = it.name ?: ""
                        // A null or non-numeric image falls back to skin id 0 before the registry
                        // lookup.
                        val awardName = BlindBoxSkinRegistry.instance.findBySkinId(it.image?.toIntOrNull() ?: 0).name
                        "恭喜用户${userName}获取${awardName}"
                    }.joinToString("       ")
                    textData.value = notification
                }
                .handleFailure()
        }
    }

    /**
     * Set to true after each successful add. Repeated successes assign true again rather than
     * toggling.
     */
    private val addNumResult = MutableLiveData<Boolean>()
    val addNumResultLive: LiveData<Boolean> = addNumResult

    fun addBenefitNum() {
        viewModelScope.launch {
            repository.doAddBenefitNum()
                .onSuccess { addNumResult.value = true }
                .handleFailure()
        }
    }

    private val drawResult = MutableLiveData<Boolean>()
    val drawResultLive: LiveData<Boolean> = drawResult

    fun drawBenefit() {
        viewModelScope.launch {
            repository.doDrawBenefit()
                .onSuccess { drawResult.value = true }
                .handleFailure()
        }
    }

    private val resignResult = MutableLiveData<Boolean>()
    val resignResultLive: LiveData<Boolean> = resignResult

    fun resignBenefit() {
        viewModelScope.launch {
            repository.doResignBenefit()
                .onSuccess { resignResult.value = true }
                .handleFailure()
        }
    }

    private val chooseResult = MutableLiveData<Boolean>()
    val chooseResultLive: LiveData<Boolean> = chooseResult

    fun chooseBenefit(id: String) {
        viewModelScope.launch {
            // The chosen benefit id goes to the repository as the single "id" entry of the request
            // map.
            val params = HashMap<String, Any>()
            params["id"] = id
            repository.doChooseBenefit(params)
                .onSuccess { chooseResult.value = true }
                .handleFailure()
        }
    }
}
