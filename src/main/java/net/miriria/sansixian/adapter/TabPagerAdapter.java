/*
 * Serves a fixed list of fragments to a ViewPager, taking each tab title from the same index of a
 * second list; both lists are held by reference, not copied.
 */
package net.miriria.sansixian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager, titles[i] being the tab title of fragments[i].
 */
public class TabPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> fragments;
    private List<String> titles;

    public TabPagerAdapter(FragmentManager manager, List<T> fragments, List<String> titles) {
        super(manager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from fragments alone, so titles needs an entry at every index
        // fragments has.
        return titles.get(position);
    }

}
