/*
 * Feeds a fixed list of fragments to a ViewPager2, using each fragment's hashCode as its item id.
 */
package com.ralvolio.academy.ui.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Vp2FragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Scans the list for a fragment with that hashCode. An id whose fragment is no longer listed
     * returns false, so the pager can drop that fragment's saved state.
     */
    override fun containsItem(id: Long): Boolean {
        for (fragment in fragments) {
            if (fragment.hashCode().toLong() == id) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
