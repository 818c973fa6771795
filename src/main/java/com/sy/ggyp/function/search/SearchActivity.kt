/*
 * Hosts a search screen whose results area shows one of three result fragments, picked by the
 * "enterType" extra passed to start. initData builds the title bar, adds the chosen fragment to
 * the R.id.fm container, and wires the search box, the tag view and pull-to-refresh. All three
 * inputs end in toSearch(keyword), which stores the keyword in the view model, shows the results
 * area and asks the active fragment to reload. The SwipeRefreshLayout is handed to the view model
 * before any search runs.
 */
package com.sy.ggyp.function.search

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.databinding.ActivitySearchBinding
import com.sy.ggyp.function.search.viewmodel.SearchViewModel
import com.sy.module_common_base.extension.setVisibleOrGone
import ui.widget.titlebar.TitleBar

class SearchActivity : BaseCommonActivity<ActivitySearchBinding, SearchViewModel>(ActivitySearchBinding::inflate, SearchViewModel::class.java) {

    companion object {
        const val ENTER_TYPE_GOOD = 1
        const val ENTER_TYPE_SHEQU_GOOD = 2
        const val ENTER_TYPE_GROUP = 3

        /**
         * Puts the caller's title and one of the ENTER_TYPE_* values into the intent extras that
         * initData and enterType read back.
         */
        fun start(ac: Activity, titile: String, enterType: Int) {
            val intent = Intent(ac, SearchActivity::class.java)
            intent.putExtra("title", titile)
            intent.putExtra("enterType", enterType)
            ac.startActivity(intent)
        }
    }

    /**
     * Falls back to ENTER_TYPE_GOOD when the extra is missing, so a plain intent opens the goods
     * search.
     */
    val enterType by lazy {
        intent.getIntExtra("enterType", ENTER_TYPE_GOOD)
    }

    /**
     * The three fragments are created lazily, so only the one matching enterType is ever built.
     */
    val searchGoodFragment by lazy {
        SearchGoodFragment()
    }

    val searchSheQuFragment by lazy {
        SearchSheQuFragment()
    }

    val searchGroupFragment by lazy {
        SearchGroupFragment()
    }

    /**
     * Routes to a different method per type: the goods fragment uses toSearch, the other two use
     * toTabRefresh. An enterType outside 1–3 only turns the spinner on.
     */
    private fun toSearch() {
        binding.swRefresh.isRefreshing = true
        when (enterType) {
            ENTER_TYPE_GOOD -> {
                searchGoodFragment.toSearch()
            }

            ENTER_TYPE_SHEQU_GOOD -> {
                searchSheQuFragment.toTabRefresh()
            }

            ENTER_TYPE_GROUP -> {
                searchGroupFragment.toTabRefresh()
            }
        }
    }

    fun createFragment() {
        // The spinner starts only if the results container is already visible when the fragment is
        // added.
        binding.swRefresh.isRefreshing = binding.fm.visibility == View.VISIBLE
        val fragment = when (enterType) {
            ENTER_TYPE_GOOD -> {
                searchGoodFragment
            }

            ENTER_TYPE_SHEQU_GOOD -> {
                searchSheQuFragment
            }

            ENTER_TYPE_GROUP -> {
                searchGroupFragment
            }

            else -> return
        }
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fm, fragment)
            .commit()
    }

    override fun initData() {
        TitleBar.Builder(this)
            .setLayout(R.layout.layout_title_bar)
            .setFitsStatusBar(true)
            .setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, intent.getStringExtra("title"))
            .setBackView(R.id.ivLeftIcon)
            .build()
        mViewModel?.setSwRefresh(binding.swRefresh);
        createFragment()
        binding.etSearch.initBlock(
            enterType,
            { toSearch(it) },
            {
                // Second initBlock callback: hides the results, stops the spinner and refreshes
                // the tag view's state.
                binding.fm.setVisibleOrGone(false)
                binding.swRefresh.isRefreshing = false
                binding.tagSearch.notifyTagStatus()
            }
        )
        // Tapping a tag copies the keyword into the input field and saves it as a tag before
        // searching.
        binding.tagSearch.initStatus(enterType) { keyword ->
            binding.tagSearch.setVisibleOrGone(false)
            binding.etSearch.binding.etSearch.setText(keyword)
            binding.etSearch.saveTag(keyword)
            toSearch(keyword)
        }
        binding.swRefresh.setOnRefreshListener {
            // Pull-to-refresh repeats the last keyword stored in the view model, which may be
            // null.
            toSearch(mViewModel?.keyword)
        }
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    /**
     * Order matters: the keyword is stored before the fragment reloads, so the fragment can read
     * it.
     */
    fun toSearch(kekWords: String?) {
        mViewModel?.keyword = kekWords
        binding.tagSearch.setVisibleOrGone(false)
        binding.fm.setVisibleOrGone(true)
        toSearch()
    }
}
