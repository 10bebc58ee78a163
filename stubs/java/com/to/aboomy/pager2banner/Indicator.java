// Stand-in for pager2banner's Indicator: what a Banner tells its page indicator.
package com.to.aboomy.pager2banner;

import android.view.View;

public interface Indicator {

    View getView();

    /** The number of real pages. */
    void initIndicatorCount(int pagerCount);

    /** The real page shown, and how far (0..1) the next one has moved in. */
    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
