// Stand-in for Android-PickerView's WheelView: a vertical wheel of texts (IPickerViewData text or toString) with
// the chosen one in the middle. Dragging or flinging turns it; once it settles on an item (snapped to the
// middle, wrapping round when cyclic) the index goes to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private int selectedItem;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final int itemHeight;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    /** How far the wheel is turned, in pixels; item i sits in the middle at i * itemHeight. */
    private int offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        itemHeight = (int) (40 * density);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(18 * scaled);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(16 * scaled);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        int count = getCount();
        selectedItem = count == 0 ? 0 : Math.min(selectedItem, count - 1);
        offset = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String textOf(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        // Integers print via toString here; the library pads 0 to 9 with a leading zero.
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(VISIBLE_ITEMS * itemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float centerY = getHeight() / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, dividerPaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, dividerPaint);
        if (count == 0) return;
        int first = Math.floorDiv(offset, itemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = isLoop ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) continue;
            // Rows are drawn flat at even spacing; the library draws them on a curved wheel with
            // scaled text.
            float y = centerY + i * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < half ? centerPaint : outerPaint;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(textOf(adapter.getItem(index)), getWidth() / 2f,
                    y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) return true;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A tap only re-snaps to the nearest item here; the library turns the wheel to the
                // tapped row.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                int target = clamp(offset + velocity / 4);
                smoothScrollTo(Math.round(target / (float) itemHeight) * itemHeight);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int clamp(int value) {
        if (isLoop) return value;
        return Math.max(0, Math.min(value, (getCount() - 1) * itemHeight));
    }

    private void smoothScrollTo(int target) {
        scroller.startScroll(0, offset, 0, target - offset, 300);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) return;
        scroller.computeScrollOffset();
        offset = scroller.getCurrY();
        if (scroller.isFinished()) {
            onSettled();
        } else {
            postInvalidateOnAnimation();
        }
        invalidate();
    }

    private void onSettled() {
        int count = getCount();
        if (count == 0) return;
        int index = Math.round(offset / (float) itemHeight);
        if (isLoop) {
            index = Math.floorMod(index, count);
            offset = index * itemHeight;
        }
        selectedItem = Math.max(0, Math.min(index, count - 1));
        // The listener is called at once here; the library posts it with a short delay.
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(selectedItem);
    }
}
