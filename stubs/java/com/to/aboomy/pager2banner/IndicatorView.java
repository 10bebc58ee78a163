// Stand-in for pager2banner's IndicatorView: a row of dots, one per banner page; the current page's dot has the
// selector colour and is stretched by the selected ratio.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View implements Indicator {

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pagerCount;
    private int currentPosition;
    private float positionOffset;
    private float radius;
    private float spacing;
    private float selectedRatio = 1.0f;
    private int indicatorColor = 0x88FFFFFF;
    private int selectorColor = 0xFFFFFFFF;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 10 * density;
    }

    public IndicatorView setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectorColor) {
        this.selectorColor = selectorColor;
        invalidate();
        return this;
    }

    /** The gap between dots, in dp. */
    public IndicatorView setIndicatorSpacing(float spacingDp) {
        this.spacing = spacingDp * density;
        requestLayout();
        return this;
    }

    /** How many times its normal width the selected dot is. */
    public IndicatorView setIndicatorSelectedRatio(float selectedRatio) {
        this.selectedRatio = selectedRatio;
        requestLayout();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        this.pagerCount = pagerCount;
        currentPosition = 0;
        positionOffset = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        positionOffset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pagerCount <= 0 ? 0
                : pagerCount * 2 * radius + (pagerCount - 1) * spacing + 2 * radius * (selectedRatio - 1);
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pagerCount <= 1) return;
        int selected = positionOffset > 0.5f ? (currentPosition + 1) % pagerCount : currentPosition;
        float top = (getHeight() - 2 * radius) / 2f;
        float left = (getWidth() - getPaddingLeft() - getPaddingRight()
                - (pagerCount * 2 * radius + (pagerCount - 1) * spacing + 2 * radius * (selectedRatio - 1))) / 2f
                + getPaddingLeft();
        for (int i = 0; i < pagerCount; i++) {
            float width = i == selected ? 2 * radius * selectedRatio : 2 * radius;
            paint.setColor(i == selected ? selectorColor : indicatorColor);
            rect.set(left, top, left + width, top + 2 * radius);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += width + spacing;
        }
    }
}
