// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration: a line under each item of a
// vertical list, inset left and right by the margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setOffset(Rect outRect) {
        outRect.set(0, 0, 0, mSize);
    }

    @Override
    protected Rect getDividerBound(View child, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        // Every child gets the same start and end margins here, while the library asks its margin
        // provider for each item's position.
        return new Rect(parent.getPaddingLeft() + mStartMargin, top,
                parent.getWidth() - parent.getPaddingRight() - mEndMargin, top + mSize);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
