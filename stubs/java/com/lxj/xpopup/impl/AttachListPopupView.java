// Stand-in for XPopup's AttachListPopupView: a small list (texts with optional icons) shown just below the
// watched view; picking an entry closes it and reports the position and text to the OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Unlike XPopup, whose AttachListPopupView is itself a view in the library's popup view hierarchy,
 * this stub is a plain object that builds its list as a LinearLayout and shows it through a
 * focusable PopupWindow.
 */
public class AttachListPopupView {

    private final View anchor;
    private final PopupWindow popupWindow;

    public AttachListPopupView(Context context, View anchor, String[] data, int[] iconIds,
                               OnSelectListener selectListener) {
        this.anchor = anchor;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(6 * density);
        list.setBackground(background);
        list.setElevation(4 * density);
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextColor(0xFF333333);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(padding);
            }
            item.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            list.addView(item);
        }
    }

    public AttachListPopupView show() {
        if (anchor != null && anchor.getWindowToken() != null) popupWindow.showAsDropDown(anchor);
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
