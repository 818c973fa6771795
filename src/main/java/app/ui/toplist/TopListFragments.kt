/*
 * Extension functions that find the fragment shown on the current page of each binding's
 * ViewPager2 by looking up its FragmentManager tag.
 */
package app.ui.toplist

import androidx.fragment.app.FragmentManager
import com.sy.ggyp.databinding.FragmnetGoodToplistNewBinding
import com.sy.ggyp.databinding.FragmnetGroupToplistBinding
import com.sy.ggyp.function.goodtoplist.GoodTopListContentFragment
import com.sy.ggyp.function.grouplist.GroupTopListContentFragment

fun FragmnetGoodToplistNewBinding.findGoodTopListFragment(manager: FragmentManager): GoodTopListContentFragment? {
    // Builds the tag FragmentStateAdapter gives its fragments, "f" plus item id. With no adapter
    // the tag becomes "fnull", and a fragment of another type is cast to null.
    return manager.findFragmentByTag("f${viewPager2.adapter?.getItemId(viewPager2.currentItem)}") as? GoodTopListContentFragment
}

fun FragmnetGroupToplistBinding.findGroupTopListFragment(manager: FragmentManager): GroupTopListContentFragment? {
    return manager.findFragmentByTag("f${viewPager2.adapter?.getItemId(viewPager2.currentItem)}") as? GroupTopListContentFragment
}
