// Stand-in for recyclerview-flexibledivider's FlexibleDividerDecoration: a solid-colour divider of a given size
// after every item but the last, inset by margins; the builder shared by the horizontal and vertical kinds.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_SIZE = 2;

    protected final int mSize;
    protected final int mStartMargin;
    protected final int mEndMargin;
    protected final Paint mPaint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mSize = builder.mSize;
        mStartMargin = builder.mStartMargin;
        mEndMargin = builder.mEndMargin;
        mPaint.setColor(builder.mColor);
    }

    /** Whether a divider follows the child: every adapter item but the last. */
    protected boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    protected abstract void setOffset(Rect outRect);

    protected abstract Rect getDividerBound(View child, RecyclerView parent);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (hasDivider(view, parent)) setOffset(outRect);
        else outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) c.drawRect(getDividerBound(child, parent), mPaint);
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {

        protected final Context mContext;
        /**
         * A fixed colour is used when none is set, unlike the library, which then draws the
         * theme's list divider drawable.
         */
        private int mColor = 0x1F000000;
        private int mSize = DEFAULT_SIZE;
        private int mStartMargin;
        private int mEndMargin;

        public Builder(Context context) {
            mContext = context;
        }

        public T color(@ColorInt int color) {
            mColor = color;
            return (T) this;
        }

        public T colorResId(@ColorRes int colorId) {
            return color(ContextCompat.getColor(mContext, colorId));
        }

        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        public T sizeResId(@DimenRes int sizeId) {
            return size(mContext.getResources().getDimensionPixelSize(sizeId));
        }

        public T margin(int startMargin, int endMargin) {
            mStartMargin = startMargin;
            mEndMargin = endMargin;
            return (T) this;
        }

        public T margin(int margin) {
            return margin(margin, margin);
        }

        public T marginResId(@DimenRes int startMarginId, @DimenRes int endMarginId) {
            return margin(mContext.getResources().getDimensionPixelSize(startMarginId),
                    mContext.getResources().getDimensionPixelSize(endMarginId));
        }

        public T marginResId(@DimenRes int marginId) {
            return marginResId(marginId, marginId);
        }
    }
}
