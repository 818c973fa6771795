/*
 * Supplies the three main tabs to a ViewPager2, creating each fragment fresh from a factory
 * lambda. The factory map in use depends on the stored user ID and is looked up on every call, so
 * the item count and fragment creation always read the same set.
 */
package com.sy.ggyp.function.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sy.ggyp.function.goodtoplist.GoodMainFragment
import com.sy.ggyp.function.grouplist.GroupTopListFragment
import com.sy.ggyp.function.me.MeFragment
import com.sy.ggyp.function.merchantbridge.MerchantbridgeFragment
import core.storage.AccountStore

class MainPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { GroupTopListFragment() },
        1 to { MerchantbridgeFragment() },
        2 to { MeFragment() }
    )
    val tabVerifyFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { GoodMainFragment() },
        1 to { MerchantbridgeFragment() },
        2 to { MeFragment() }
    )

    private fun getTabFragments(): Map<Int, () -> Fragment> {
        // Only this user ID gets GoodMainFragment as the first tab; tabs 1 and 2 are the same in
        // both sets.
        return if (AccountStore.getUserId() == "124473")
            tabVerifyFragmentsCreators
        else
            tabFragmentsCreators
    }

    override fun getItemCount(): Int {
        return getTabFragments().size
    }

    override fun createFragment(position: Int): Fragment {
        // A position that has no key throws IndexOutOfBoundsException.
        return getTabFragments()[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
