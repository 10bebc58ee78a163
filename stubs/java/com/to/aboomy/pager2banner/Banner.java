// Stand-in for pager2banner's Banner: a ViewPager2 that pages through the given adapter's items. With
// circulate on (the default) it wraps round from the last page to the first; with auto play it turns to the
// next page every autoTurningTime ms while it is attached and not touched. Page changes go to its Indicator;
// setPageMargin lets neighbouring pages peek in.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {

    /** Extra pages kept on each side of the real ones when circulating. */
    private static final int SIDE_PAGES = 2;

    private final ViewPager2 viewPager2;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private RecyclerView.Adapter adapter;
    private final WrapperAdapter wrapper = new WrapperAdapter();
    private Indicator indicator;
    private boolean isAutoPlay = true;
    private boolean isCirculate = true;
    private long autoTurningTime = 3000;
    private boolean turning;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (!turning || getRealCount() <= 1) return;
            int next = viewPager2.getCurrentItem() + 1;
            viewPager2.setCurrentItem(next < wrapper.getItemCount() ? next : 0, next < wrapper.getItemCount());
            postDelayed(this, autoTurningTime);
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapper.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onDataChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        viewPager2.setPageTransformer(transformers);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null && getRealCount() > 0) {
                    indicator.onPageScrolled(toRealPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null && getRealCount() > 0) indicator.onPageSelected(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && isWrapping()) {
                    int position = viewPager2.getCurrentItem();
                    if (position < SIDE_PAGES) {
                        viewPager2.setCurrentItem(position + getRealCount(), false);
                    } else if (position >= SIDE_PAGES + getRealCount()) {
                        viewPager2.setCurrentItem(position - getRealCount(), false);
                    }
                }
            }
        });
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /** The real page shown (0-based). */
    public int getCurrentPager() {
        return getRealCount() == 0 ? 0 : toRealPosition(viewPager2.getCurrentItem());
    }

    public Banner setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        if (autoPlay && isAttachedToWindow()) startTurning();
        if (!autoPlay) stopTurning();
        return this;
    }

    public Banner setCirculate(boolean circulate) {
        isCirculate = circulate;
        onDataChanged();
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    /** Lets pages of multiWidth px peek in on both sides, pageMargin px apart. */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        recyclerView.setPadding(multiWidth + Math.abs(pageMargin), 0, multiWidth + Math.abs(pageMargin), 0);
        recyclerView.setClipToPadding(false);
        transformers.addTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public Banner setPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        return setIndicator(indicator, true);
    }

    /** With attachToRoot the indicator is placed at the banner's bottom centre, else it stays where it is. */
    public Banner setIndicator(Indicator indicator, boolean attachToRoot) {
        if (this.indicator != null && this.indicator.getView().getParent() == this) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (attachToRoot) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(indicator.getView(), params);
        }
        indicator.initIndicatorCount(getRealCount());
        indicator.onPageSelected(getCurrentPager());
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(dataObserver);
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        viewPager2.setAdapter(wrapper);
        onDataChanged();
        return this;
    }

    public void startTurning() {
        stopTurning();
        if (!isAutoPlay || getRealCount() <= 1) return;
        turning = true;
        postDelayed(task, autoTurningTime);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(task);
    }

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private boolean isWrapping() {
        return isCirculate && getRealCount() > 1;
    }

    private int toRealPosition(int position) {
        int count = getRealCount();
        return isWrapping() ? Math.floorMod(position - SIDE_PAGES, count) : Math.min(position, count - 1);
    }

    private void onDataChanged() {
        if (adapter == null) return;
        wrapper.notifyDataSetChanged();
        viewPager2.setCurrentItem(isWrapping() ? SIDE_PAGES : 0, false);
        if (indicator != null) {
            indicator.initIndicatorCount(getRealCount());
            indicator.onPageSelected(0);
        }
        if (isAttachedToWindow()) startTurning();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay && viewPager2.isUserInputEnabled()) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopTurning();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startTurning();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    /** Shows the real adapter's items, with SIDE_PAGES copies round each end while circulating. */
    @SuppressWarnings("unchecked")
    private class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            int count = getRealCount();
            return isWrapping() ? count + 2 * SIDE_PAGES : count;
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(toRealPosition(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, toRealPosition(position));
        }
    }
}
