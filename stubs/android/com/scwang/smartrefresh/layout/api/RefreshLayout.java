// Stand-in for SmartRefreshLayout's api.RefreshLayout: the type handed to the refresh callbacks (the app calls nothing on it).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
