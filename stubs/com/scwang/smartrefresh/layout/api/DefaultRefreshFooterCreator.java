// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator (1.x is not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
