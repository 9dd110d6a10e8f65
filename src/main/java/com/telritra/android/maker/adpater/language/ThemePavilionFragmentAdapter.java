/*
 * Pages come straight from the given list: createFragment returns the fragment already at that
 * position, and the page count follows the list's size.
 */
package com.telritra.android.maker.adpater.language;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter with one page per topic type fragment.
 */
public class ThemePavilionFragmentAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, so later changes to the list show up in the count.
     */
    private final List<Fragment> fragments;

    public ThemePavilionFragmentAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
