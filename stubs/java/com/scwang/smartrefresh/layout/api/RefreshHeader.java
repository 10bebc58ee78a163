// Stand-in for SmartRefreshLayout 1.x's RefreshHeader: a view shown above the content while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshHeader {

    @NonNull
    View getView();
}
