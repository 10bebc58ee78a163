/*
 * Binds the layout_chat_header layout, whose whole tree is a single ProgressBar. root and tvTop
 * therefore hold the same object, and bind performs no child lookups at all.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordator.sino.R;

public final class LayoutChatHeaderBinding implements ViewBinding {
    @NonNull
    public final ProgressBar root;

    @NonNull
    public final ProgressBar tvTop;

    public LayoutChatHeaderBinding(@NonNull ProgressBar rootView,
                                    @NonNull ProgressBar tvTop) {
        this.root = rootView;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return root;
    }

    @NonNull
    public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_chat_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatHeaderBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException whose message names the argument, instead of failing later
        // inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ProgressBar fails here with a ClassCastException.
        ProgressBar tvTop = (ProgressBar) rootView;

        // The same view fills both fields.
        return new LayoutChatHeaderBinding(tvTop, tvTop);
    }

}
