/*
 * Supplies the three tabs of a book detail pager, each built for the same channel id. getItem goes
 * through getFragment, so every tab's fragment is created once, kept in a map, and returned again
 * on later calls. getPageTitle gives fixed titles for positions 0 to 2 and defers to the
 * superclass for any other position.
 */
package fm.qingting.customize.samsung.book.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fm.qingting.customize.samsung.book.BookDetailConsumeFragment;
import fm.qingting.customize.samsung.book.BookDetailProgramFragment;
import fm.qingting.customize.samsung.book.BookDetailRecommendFragment;

import java.util.HashMap;
import java.util.Map;

public class BookDetailPageAdapter extends FragmentPagerAdapter {

    private String mChannelId;
    /**
     * Cache of created tab fragments keyed by pager position; it lives as long as this adapter
     * does.
     */
    private Map<Integer, Fragment> mFragment;

    public BookDetailPageAdapter(@NonNull FragmentManager fm, String channelId) {
        super(fm);
        mFragment = new HashMap<>();
        mChannelId = channelId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "简介";
        } else if (position == 1) {
            return "节目";
        } else if (position == 2) {
            return "推荐";
        }
        return super.getPageTitle(position);
    }

    /**
     * Looks up the cache first; on a miss, builds the fragment for position 0, 1 or 2 from
     * mChannelId and stores it, so a second call for the same position returns the same instance.
     */
    private Fragment getFragment(int position) {
        Fragment fragment = mFragment.get(position);
        if (fragment == null) {
            if (position == 0) {
                fragment = BookDetailConsumeFragment.newInstance(mChannelId);
            } else if (position == 1) {
                fragment = BookDetailProgramFragment.newInstance(mChannelId);
            } else if (position == 2) {
                fragment = BookDetailRecommendFragment.newInstance(mChannelId);
            }
            mFragment.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must agree with the positions handled in getFragment and getPageTitle.
        return 3;
    }
}
