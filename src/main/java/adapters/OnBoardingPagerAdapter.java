/*
 * Feeds a view pager its onboarding fragments from a list that addFragment fills; each add makes
 * the pager recount, and a page position maps straight to a list index.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** Onboarding pages, in the order they were added. */
public final class OnBoardingPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> pages = new ArrayList<>();

    public OnBoardingPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the page on screen reaches the resumed state, while the pages
        // beside it stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public final void addFragment(Fragment fragment) {
        pages.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
