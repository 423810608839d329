// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator (1.x is not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
