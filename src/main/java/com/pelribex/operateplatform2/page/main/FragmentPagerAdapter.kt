/*
 * Serves the fragments in list to a pager: a position indexes straight into list, and the page
 * count is its size.
 */
package com.pelribex.operateplatform2.page.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentPagerAdapter(fm: FragmentManager, var list:List<Fragment>):androidx.fragment.app.FragmentPagerAdapter(fm){
    override fun getItem(arg0: Int): Fragment {
        return list[arg0]
    }

    override fun getCount(): Int {
        return list.size
    }
}
