/*
 * Loads the card-collection skins a user may pick and submits the chosen one. Both calls go
 * through the NetRepository that BaseViewModel builds from the type argument. Results reach the
 * screen through two LiveData fields, set on the main thread because viewModelScope runs there.
 */
package com.jallenia.lotskin.ui.blindbox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.handleFailure
import com.jallenia.base.net.onSuccess
import kotlinx.coroutines.launch
import unnamed.NetRepository

/**
 * 集卡皮肤选择
 */
class CollectionCardSelectSkinViewModel : BaseViewModel<NetRepository>() {

    val collectionCard = MutableLiveData<CollectionCardSkinList>()

    // 选择成功
    val skinConfirmed = MutableLiveData<Boolean>()

    /**
     * 加载可选皮肤
     */
    fun loadCollection() {
        viewModelScope.launch {
            repository.getCardCate().onSuccess { bean ->
                // image 不是数字时按皮肤 1 显示
                val skinList = bean.list.orEmpty().map {
                    // A null id becomes an empty string; image "7" gives icon 7, while null or
                    // "abc" gives 1.
                    CollectionCardSkinModel(it.id ?: "", it.image?.toIntOrNull() ?: 1)
                }
                collectionCard.value = CollectionCardSkinList(skinList)
            }.handleFailure()
        }
    }

    /**
     * 选择皮肤开始集卡
     */
    fun selectSkin(id: String) {
        viewModelScope.launch {
            repository.chooseCardCate(id).onSuccess {
                // Only ever set to true; a failure shows a toast through handleFailure and leaves
                // this field untouched.
                skinConfirmed.value = true
            }.handleFailure()
        }
    }
}

/**
 * 可选皮肤列表
 */
data class CollectionCardSkinList(
    val skinList: List<CollectionCardSkinModel>
)

/**
 * 可选皮肤：id 为分类 id，iconId 为皮肤 id
 */
data class CollectionCardSkinModel(
    val id: String,
    val iconId: Int
)
