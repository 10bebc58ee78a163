// Stand-in for XPopup's OnSelectListener: told which entry of a list popup was picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    void onSelect(int position, String text);
}
