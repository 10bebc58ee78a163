// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout that holds
// one content view with a header above and a footer below. Pulling the content down past its top starts a
// refresh, pulling it up past its bottom (or, with auto load more, scrolling it to the end) starts loading
// more; the header or footer shows until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mHeaderView;
    private View mContentView;
    private View mFooterView;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private int mState = STATE_IDLE;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownX;
    private float mDownY;
    /** 1 while the content is pulled down, -1 while pulled up, 0 otherwise. */
    private int mDragging;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Releasing beyond this fixed 60 dp starts a refresh or load here; SmartRefreshLayout
        // triggers at the header's or footer's height times its trigger rate.
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    /** Three children are header, content and footer; two are header and content or content and footer. */
    private void findParts() {
        int count = getChildCount();
        if (count >= 3) {
            mHeaderView = getChildAt(0);
            mContentView = getChildAt(1);
            mFooterView = getChildAt(2);
        } else if (count == 2) {
            if (getChildAt(0) instanceof RefreshHeader) {
                mHeaderView = getChildAt(0);
                mContentView = getChildAt(1);
            } else {
                mContentView = getChildAt(0);
                mFooterView = getChildAt(1);
            }
        } else if (count == 1) {
            mContentView = getChildAt(0);
        }
        if (mHeaderView == null) {
            RefreshHeader header = sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            setRefreshHeader(header);
        }
        if (mFooterView == null) {
            RefreshFooter footer = sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            mFooterView = footer.getView();
            addView(mFooterView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updatePartsVisibility();
    }

    private void updatePartsVisibility() {
        // Header and footer stay hidden except while refreshing or loading here;
        // SmartRefreshLayout lays them outside the content and reveals them as it is pulled.
        if (mHeaderView != null) mHeaderView.setVisibility(mState == STATE_REFRESHING ? VISIBLE : GONE);
        if (mFooterView != null) mFooterView.setVisibility(mState == STATE_LOADING ? VISIBLE : GONE);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mHeaderView != null) removeView(mHeaderView);
        mHeaderView = header.getView();
        addView(mHeaderView, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updatePartsVisibility();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            // The header hides at once here, where SmartRefreshLayout animates it closed.
            mState = STATE_IDLE;
            updatePartsVisibility();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            // Likewise the footer hides at once instead of animating closed.
            mState = STATE_IDLE;
            updatePartsVisibility();
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_IDLE || !mEnableRefresh) return false;
        // The listener runs inside this call here; SmartRefreshLayout first animates the header
        // open and calls onRefresh afterwards.
        startRefresh();
        return true;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        updatePartsVisibility();
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        updatePartsVisibility();
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    private void checkAutoLoadMore() {
        if (mState == STATE_IDLE && mEnableLoadMore && mEnableAutoLoadMore && mLoadMoreListener != null
                && mContentView != null && canScroll(mContentView, -1) && !canScroll(mContentView, 1)) {
            startLoadMore();
        }
    }

    /** Whether the view or any shown view inside it can still scroll in the direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragging(ev);
            default:
                return mDragging != 0;
        }
    }

    private boolean startDragging(MotionEvent ev) {
        if (mDragging != 0) return true;
        if (mState != STATE_IDLE || !isEnabled() || mContentView == null) return false;
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) return false;
        if (dy > 0 && mEnableRefresh && !canScroll(mContentView, -1)) {
            mDragging = 1;
        } else if (dy < 0 && mEnableLoadMore && !canScroll(mContentView, 1)) {
            mDragging = -1;
        }
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move only arms the pull here and nothing follows the finger;
                // SmartRefreshLayout slides the content and header or footer with damping as it
                // moves.
                startDragging(ev);
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (mDragging == 1 && dy >= mTriggerDistance) {
                    startRefresh();
                } else if (mDragging == -1 && -dy >= mTriggerDistance) {
                    startLoadMore();
                }
                mDragging = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContentView == null) findParts();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int used = 0;
        int width = 0;
        for (View part : new View[]{mHeaderView, mFooterView}) {
            if (part != null && part.getVisibility() != GONE) {
                measureChildWithMargins(part, widthMeasureSpec, 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
                used += part.getMeasuredHeight() + margins(part);
                width = Math.max(width, part.getMeasuredWidth());
            }
        }
        int height = used;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderView || child == mFooterView || child.getVisibility() == GONE) continue;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childHeight = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop()
                        - getPaddingBottom() - used - lp.topMargin - lp.bottomMargin);
                child.measure(getChildMeasureSpec(widthMeasureSpec,
                                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, used);
            }
            height = Math.max(height, used + child.getMeasuredHeight() + margins(child));
            width = Math.max(width, child.getMeasuredWidth());
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private static int margins(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        if (mHeaderView != null && mHeaderView.getVisibility() != GONE) top = layoutPart(mHeaderView, top);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeaderView || child == mFooterView || child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(),
                    top + lp.topMargin + child.getMeasuredHeight());
        }
        if (mContentView != null && mContentView.getVisibility() != GONE) {
            top = mContentView.getBottom() + ((MarginLayoutParams) mContentView.getLayoutParams()).bottomMargin;
        }
        if (mFooterView != null && mFooterView.getVisibility() != GONE) layoutPart(mFooterView, top);
    }

    private int layoutPart(View part, int top) {
        MarginLayoutParams lp = (MarginLayoutParams) part.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        part.layout(left, top + lp.topMargin, left + part.getMeasuredWidth(),
                top + lp.topMargin + part.getMeasuredHeight());
        return top + lp.topMargin + part.getMeasuredHeight() + lp.bottomMargin;
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
