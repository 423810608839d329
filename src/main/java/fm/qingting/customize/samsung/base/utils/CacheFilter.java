/*
 * Builds one shared list of request path strings, two of which carry a %s slot, and hands out the
 * instance created at class load through init().
 */
package fm.qingting.customize.samsung.base.utils;

import java.util.ArrayList;
import java.util.List;

public class CacheFilter {
    public static CacheFilter mInstance = new CacheFilter();
    public List<String> mFilter = new ArrayList<>();

    /**
     * The field initializer has already made the list by the time this body runs, and each new
     * instance gets its own eight entries, so only mInstance is shared.
     */
    public CacheFilter() {
        if (mFilter == null)
            mFilter = new ArrayList<String>();
        mFilter.add("media/v7/tabs");
        mFilter.add("media/v7/hotpage");
        mFilter.add("media/v7/filter_tab");
        mFilter.add("media/v7/channelondemands");
        mFilter.add("media/v7/channelondemands/%s");
        mFilter.add("media/v7/channelondemands/%s/recommends");
        mFilter.add("media/v7/channellives");
        mFilter.add("media/v7/channellive_categories");
    }

    public static CacheFilter init() {
        return mInstance;
    }

}
