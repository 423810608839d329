// Stand-in for SmartRefreshLayout 1.x's RefreshKernel (1.x is not served).
package com.scwang.smartrefresh.layout.api;

/** Handed to headers and footers when laid out; the project's ones do not call back into it. */
public interface RefreshKernel {
}
