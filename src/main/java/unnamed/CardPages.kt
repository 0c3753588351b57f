/*
 * Builds the pages of the card atlas. create stores a page number in the fragment's arguments;
 * each page reads it back, shows a three-column grid and fills it from the activity-scoped
 * ViewModel's skin lists. Because the ViewModel belongs to the activity, every page observes the
 * same skinLists and picks its own list by index. A position past the end of the lists gives an
 * empty page.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.lotskin.ui.blindbox.adapter.CardAtlasCardAdapter
import com.jallenia.lotskin.ui.blindbox.adapter.CardAtlasCardDefaultModel
import com.jallenia.lotskin.ui.blindbox.adapter.CardAtlasCardModel
import com.jallenia.lotskin.ui.mine.viewmodel.CardAtlasViewModel
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.skinwelfare.R

/**
 * 图鉴的分页：第 position 页显示图鉴页 ViewModel 中 skinLists[position] 的皮肤
 */
object CardPages {
    /**
     * The position goes into arguments rather than a constructor parameter, so it survives the
     * fragment being recreated.
     */
    fun create(position: Int): Fragment = CardPageFragment().apply {
        arguments = Bundle().apply { putInt("position", position) }
    }
}

/**
 * 图鉴一页：已拥有的皮肤显示皮肤图和名字，未拥有的显示卡牌正面
 */
class CardPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentCardAtlasBinding>(inflater, R.layout.fragment_card_atlas, container, false)
        val adapter = CardAtlasCardAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        val position = requireArguments().getInt("position")
        // 与图鉴页共用同一个 ViewModel
        ViewModelProvider(requireActivity())[CardAtlasViewModel::class.java].skinLists.observe(viewLifecycleOwner) { lists ->
            adapter.setList(lists.getOrNull(position).orEmpty().map { skin ->
                val type = if (skin.show) CardAtlasCardDefaultModel.TYPE_FRONT_CARD else CardAtlasCardDefaultModel.TYPE_DEFAULT_CARD
                // An id that is null or not an integer falls back to 1. For example, "12" looks up
                // 12 and "x" looks up 1.
                val skinIcon = BlindBoxSkinRegistry.findBySkinId(skin.id?.toIntOrNull() ?: 1).jackpotDrawableRes
                CardAtlasCardModel(type, skinIcon, skin.name.orEmpty(), 0)
            })
        }
        return binding.root
    }
}
