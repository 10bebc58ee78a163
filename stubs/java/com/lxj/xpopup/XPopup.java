// Stand-in for XPopup's XPopup: its Builder makes the attach-list popup the app shows beside a view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {

        private final Context context;
        private View watchView;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view the popup is shown beside. */
        public Builder watchView(View watchView) {
            this.watchView = watchView;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return new AttachListPopupView(context, watchView, data, iconIds, selectListener);
        }
    }
}
