// Stand-in for GuideView (com.sen.guideciew): a dimmed layer over the whole activity with a clear hole over the
// target view and the hint view under it; a tap anywhere on the layer reports to the click callback.
package com.sen.guideciew;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GuideView extends FrameLayout {

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Activity activity;
    private View targetView;
    private View hintView;
    private OnClickCallback onClickCallback;
    private boolean isShowing;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();

    private GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            if (onClickCallback != null) onClickCallback.onClickedGuideView();
        });
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void show() {
        if (isShowing) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        hole.set(location[0], location[1], location[0] + targetView.getWidth(), location[1] + targetView.getHeight());
        if (hintView != null && hintView.getParent() == null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) hole.bottom;
            addView(hintView, params);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        isShowing = true;
    }

    public void hide() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        isShowing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xCC000000);
        float radius = 8 * getResources().getDisplayMetrics().density;
        int[] self = new int[2];
        getLocationInWindow(self);
        canvas.save();
        canvas.translate(-self[0], -self[1]);
        canvas.drawRoundRect(hole, radius, radius, clearPaint);
        canvas.restore();
    }

    public static class Builder {

        private final GuideView guideView;

        public Builder(Context context) {
            guideView = new GuideView((Activity) context);
        }

        public Builder setTargetView(View targetView) {
            guideView.targetView = targetView;
            return this;
        }

        public Builder setHintView(View hintView) {
            guideView.hintView = hintView;
            return this;
        }

        /** The stand-in always puts the hint under the target. */
        public Builder setHintViewDirection(int direction) {
            return this;
        }

        /** The stand-in's hole is always a rounded rectangle. */
        public Builder setmForm(int form) {
            return this;
        }

        public Builder setOnClickListener(OnClickCallback onClickCallback) {
            guideView.onClickCallback = onClickCallback;
            return this;
        }

        public GuideView create() {
            return guideView;
        }
    }
}
