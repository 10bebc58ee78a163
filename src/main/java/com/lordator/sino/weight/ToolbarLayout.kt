/*
 * Inflates the toolbar binding into this frame at construction and applies the XML attributes to
 * it once. After that, each public setter changes one view of the binding directly, and
 * initToolbar hands the inner Toolbar to an AppCompatActivity. The binding is public, so callers
 * can also reach its views directly.
 */
package com.lordator.sino.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.lordator.sino.R
import com.lordator.sino.databinding.LayoutToolbarBaseTitleBinding

/**
 * Title bar of the screens: a Toolbar with a back icon, a centred title, and an optional text
 * button or image button on the right, set up from the toolbar_title_style attributes.
 */
class ToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This must be declared before init: Kotlin runs property initialisers and init blocks in
     * declaration order, and applyAttributes uses the binding.
     */
    val dataBind: LayoutToolbarBaseTitleBinding =
        LayoutToolbarBaseTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs)
    }

    /**
     * Without attributes, for example when built in code, the back arrow is shown and the right
     * views and the line stay hidden.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        // Each value comes from the styled attributes, and the default passed to each get below is
        // used when one is absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.toolbar_title_style)
        // A missing leftIcon falls back to arrow_left, so a navigation icon is always set.
        dataBind.baseTitleToolbar.setNavigationIcon(
            typedArray.getResourceId(R.styleable.toolbar_title_style_leftIcon, R.drawable.arrow_left)
        )
        setTitleStr(typedArray.getString(R.styleable.toolbar_title_style_titleStr))
        setRightStr(typedArray.getString(R.styleable.toolbar_title_style_rightStr))
        // The hasValue check means that without rightTextColor the text keeps its color from the
        // layout, and the 0 default is never applied.
        if (typedArray.hasValue(R.styleable.toolbar_title_style_rightTextColor)) {
            setRightTextColor(typedArray.getColor(R.styleable.toolbar_title_style_rightTextColor, 0))
        }
        // 0 means no icon was given, and the layout's own image is then left as it is.
        val rightIcon = typedArray.getResourceId(R.styleable.toolbar_title_style_rightIcon, 0)
        if (rightIcon != 0) dataBind.baseTitleIgRight.setImageResource(rightIcon)
        // Both right views are hidden unless their show flag is true, even when text or an icon
        // was given.
        setShowRightTv(typedArray.getBoolean(R.styleable.toolbar_title_style_showRightTv, false))
        setShowRightImage(typedArray.getBoolean(R.styleable.toolbar_title_style_showRightImage, false))
        dataBind.baseTitleViewLine.visibility =
            if (typedArray.getBoolean(R.styleable.toolbar_title_style_showViewLine, false)) View.VISIBLE else View.GONE
        // The array is returned to the system here and must not be read afterwards.
        typedArray.recycle()
    }

    /**
     * Makes the inner Toolbar the activity's action bar with an empty system title; the title is
     * shown by the centred text view instead. The action bar takes over the back icon's click, so
     * setLeftClickListener must be called after this.
     */
    fun initToolbar(activity: AppCompatActivity) {
        dataBind.baseTitleToolbar.title = ""
        activity.setSupportActionBar(dataBind.baseTitleToolbar)
    }

    fun setLeftClickListener(listener: View.OnClickListener) {
        dataBind.baseTitleToolbar.setNavigationOnClickListener(listener)
    }

    fun setTitleStr(title: String?) {
        // null becomes an empty string, so a missing titleStr attribute leaves the title blank.
        dataBind.baseTitleTvTitle.text = title ?: ""
    }

    fun setTitleColor(color: Int) {
        dataBind.baseTitleTvTitle.setTextColor(color)
    }

    fun setRightStr(str: String?) {
        dataBind.baseTitleTvRight.text = str ?: ""
    }

    fun setRightTextColor(color: Int) {
        dataBind.baseTitleTvRight.setTextColor(color)
    }

    /**
     * The size is in sp, like TextView.setTextSize.
     */
    fun setRightTextSizeStr(size: Float) {
        dataBind.baseTitleTvRight.textSize = size
    }

    fun setShowRightTv(isShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        dataBind.baseTitleTvRight.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setRightTvClickListener(listener: View.OnClickListener) {
        dataBind.baseTitleTvRight.setOnClickListener(listener)
    }

    fun setRightImage(resId: Int) {
        dataBind.baseTitleIgRight.setImageResource(resId)
    }

    fun setShowRightImage(isShow: Boolean) {
        dataBind.baseTitleIgRight.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setRightImageClickListener(listener: View.OnClickListener) {
        dataBind.baseTitleIgRight.setOnClickListener(listener)
    }
}
