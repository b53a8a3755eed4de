/*
 * Keeps two parallel lists, fragments and titles, that addFragment fills in step, so index i of
 * each belongs to tab i. Pages should be added before the adapter is set on the ViewPager, or
 * notifyDataSetChanged must be called after adding them.
 */
package com.valmerix.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of a tabbed ViewPager: each added fragment with the title its tab shows. */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the other pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance that was added, not a new one. FragmentPagerAdapter calls this only
        // when the fragment manager has no fragment for the position yet.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
