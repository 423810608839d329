// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (1.x is not served).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
