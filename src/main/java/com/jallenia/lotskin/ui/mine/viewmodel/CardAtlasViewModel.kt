/*
 * Loads the game list and, for a given category id, the skins the user owns, and exposes both to
 * the UI through read-only LiveData. Each load launches a coroutine in viewModelScope and calls
 * the repository. It publishes only from the block passed to onSuccess, and handleResult is
 * chained after it.
 */
package com.jallenia.lotskin.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.lotskin.repository.bean.Game
import com.jallenia.lotskin.repository.bean.SkinBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.NetRepository
import unnamed.handleResult
import unnamed.onSuccess

class CardAtlasViewModel : BaseViewModel<NetRepository>() {

    private val _games = MutableLiveData<List<Game>>()
    val games: LiveData<List<Game>> = _games

    /**
     * Each inner list holds every skin of one category in which the user owns at least one skin,
     * ordered by numeric category.
     */
    private val _skinLists = MutableLiveData<List<List<SkinBean>>>()
    val skinLists: LiveData<List<List<SkinBean>>> = _skinLists

    fun loadGames() {
        viewModelScope.launch {
            repository.getGame()
                .onSuccess { listBean ->
                    val list = listBean.list ?: emptyList()
                    _games.value = list
                }
                .handleResult()
        }
    }

    fun loadMySkinList(id: String) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>().apply {
                put("cate", id)
            }
            repository.doGetMySkinList(params)
                .onSuccess { bean ->
                    val list = mutableListOf<List<SkinBean>>()

                    // Grouping and matching run on Dispatchers.Default. The LiveData write below
                    // happens only after returning to viewModelScope's main dispatcher, which
                    // setValue requires.
                    withContext(Dispatchers.Default) {
                        // Categories (sorted by number) in which the user owns at least one skin
                        val ownedSkinsByCategory = sortedMapOf<Int, List<SkinBean>>()
                        val skin = bean.skin.orEmpty()
                        val cate2Map = skin.filterNotNull().groupBy { it.cate2 ?: "" }
                        // Duplicate skin_id entries collapse to the first, so owning the same skin
                        // twice adds nothing extra.
                        val customerSkins = bean.customerSkin.orEmpty().filterNotNull().distinctBy { it.skin_id }

                        customerSkins.forEach { customerSkin ->
                            val skinId = customerSkin.skin_id.orEmpty()
                            if (skinId.isEmpty()) return@forEach

                            val skinBean = skin.find { it.id == skinId }
                            // Owned ids with no matching catalog skin, or whose category is null
                            // or empty, are skipped.
                            val cate2 = skinBean?.cate2 ?: return@forEach
                            if (cate2.isEmpty()) return@forEach

                            val skinBeans = cate2Map[cate2].orEmpty()
                            // Int keys make categories sort numerically, so owning skins in
                            // categories "10" and "2" yields list 2 before list 10. Here cate2
                            // must parse as an Int, or toInt throws. A second owned skin in the
                            // same category rewrites the same entry.
                            ownedSkinsByCategory[cate2.toInt()] = skinBeans
                        }

                        // Sets show in place on each skin: true when the user owns it, false
                        // otherwise. Unowned skins stay in the list too.
                        ownedSkinsByCategory.values.toList().filter { it.isNotEmpty() }.forEach { skinBeanList ->
                            skinBeanList.forEach { skinBean ->
                                skinBean.show = customerSkins.any { it.skin_id == skinBean.id }
                            }
                            list.add(skinBeanList)
                        }
                    }
                    _skinLists.value = list
                }
                .handleResult()
        }
    }
}
