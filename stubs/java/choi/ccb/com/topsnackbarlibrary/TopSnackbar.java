// Stand-in for TopSnackbar: a bar (a FrameLayout holding the message) laid at the top of the window's frame;
// show() puts it there and takes it away again after its duration (-1 short, 0 long, -2 until hidden, else ms).
package choi.ccb.com.topsnackbarlibrary;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TopSnackbar {

    private final ViewGroup parent;
    private final FrameLayout view;
    private final int duration;
    private final Runnable hide = this::dismiss;

    private TopSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        TextView message = new TextView(parent.getContext());
        message.setText(text);
        view.addView(message);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** A bar for the FrameLayout that holds the view (the view itself when it is one). */
    public static TopSnackbar make(View view, CharSequence text, int duration) {
        View frame = view;
        while (!(frame instanceof FrameLayout)) {
            ViewParent next = frame.getParent();
            if (!(next instanceof View)) throw new IllegalArgumentException("No FrameLayout holds the view");
            frame = (View) next;
        }
        return new TopSnackbar((ViewGroup) frame, text, duration);
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (view.getParent() == null) parent.addView(view);
        view.bringToFront();
        view.removeCallbacks(hide);
        // The timing is a post on the bar itself with no shared queue, so two bars can show at
        // once, unlike Snackbar, whose manager shows one at a time.
        if (duration != -2) view.postDelayed(hide, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
    }

    public void dismiss() {
        view.removeCallbacks(hide);
        if (view.getParent() != null) parent.removeView(view);
    }
}
