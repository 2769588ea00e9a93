/*
 * Backs a ViewPager with a caller-supplied list of fragments: page n is element n, and the page
 * count is the list's size.
 */
package belrilor.biewang.sport.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, in list order.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stored by reference, so the count follows whatever the caller's list holds.
     */
    private final List fragments;

    public TabPagerAdapter(FragmentManager manager, List fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Every element must be a Fragment, or this cast throws.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
