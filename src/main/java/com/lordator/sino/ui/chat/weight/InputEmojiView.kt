/*
 * Builds an emoji panel as tall as the soft keyboard. The emoji list from FaceManager is split
 * into pages of 7×3 cells, each page is a RecyclerView grid, and a ViewPager pages through them
 * while page changes drive EmojiIndicatorView. With customGroup at 0, each page gives one cell to
 * a delete button at the end. Blank Emoji items pad the page so that this button always takes the
 * last cell. Cell clicks go to the OnEmojiClickListener given to setListener; until one is set,
 * clicks do nothing.
 */
package com.lordator.sino.ui.chat.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.lordator.sino.R
import com.lordator.sino.bean.chat.Emoji
import com.lordator.sino.ui.chat.adapter.FaceGVAdapter
import com.lordator.sino.ui.chat.adapter.FaceVPAdapter
import com.lordator.sino.ui.chat.listener.OnEmojiClickListener
import com.lordator.sino.ui.chat.manager.FaceManager
import com.lordator.sino.utils.SoftKeyBoardUtil
import com.lordator.sino.utils.Utils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

/**
 * emoji表情布局<br></br>
 * 使用viewPage进行分类显示<br></br>
 */
class InputEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Read once, when the view is built; refresh rebuilds the pages from this same list and does
     * not reload it.
     */
    private var emojiList: List<Emoji> = FaceManager.getEmojiList()
    private var emojiClickListener: OnEmojiClickListener? = null
    private var columns = 7 //列数
    private var rows = 3 //行数
    /**
     * Only ever 0 in this class, so the delete-button branches are the ones taken; a positive
     * value would be passed as the group to onCustomFaceClick.
     */
    private var customGroup = 0 //自定义的表情没有删除按钮
    private var gridSpacing = 0 //表情间隔
    private var pageViews: MutableList<View> = ArrayList()
    private var viewPager: ViewPager? = null
    private var indicator: EmojiIndicatorView? = null
    private var faceGroupLayout: LinearLayout? = null
    private var firstSetIcon: FaceGroupIcon? = null

    init {
        val view =
                LayoutInflater.from(context).inflate(R.layout.input_emoji_view, this, false)

        // Sized to the stored soft keyboard height, not to the height the layout file declares.
        val height = SoftKeyBoardUtil.getSoftKeyBoardHeight()
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
        viewPager = view.findViewById<View>(R.id.face_manager) as ViewPager
        indicator = view.findViewById<View>(R.id.face_indicator) as EmojiIndicatorView
        faceGroupLayout = view.findViewById<View>(R.id.face_view_group) as LinearLayout
        firstSetIcon = view.findViewById<View>(R.id.face_first_set) as FaceGroupIcon
        // Pages are built before the view is attached; refresh needs viewPager and indicator,
        // which are looked up above.
        refresh()
        addView(view)
    }

    /**
     * 得到总页数
     */
    private fun pageCount(list: List<Emoji>): Int {
        val total = list.size
        val b = if (customGroup > 0) 0 else 1
        // Each page holds 21 cells less the one kept for delete, so 20 emojis; for example, 45
        // emojis give 2 full pages plus a remainder of 5, so 3 pages. An empty list gives 0 pages.
        var pageCount = total / (columns * rows - b)
        val left = total % (columns * rows - b)
        if (left != 0) pageCount += 1
        return pageCount
    }

    /**
     * 创建单页表情布局
     */
    @SuppressLint("InflateParams")
    private fun createPage(pageNum: Int, list: List<Emoji>): View {
        val view: View =
                LayoutInflater.from(context).inflate(R.layout.layout_face_grid, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.chart_face_gv)
        recyclerView.layoutManager = GridLayoutManager(context, 7)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(7, Utils.dip2px(16f),false))
        val pageEmojiList: MutableList<Emoji> = ArrayList()
        val b = if (customGroup > 0) 0 else 1
        // The page slice is [pageNum*20, min((pageNum+1)*20, size)); for page 2 of 45 emojis that
        // is indices 40 to 45.
        pageEmojiList.addAll(
            list.subList(
                pageNum * (columns * rows - b),
                if ((columns * rows - b) * (pageNum + 1) > list.size) list.size else (pageNum + 1) * (columns * rows - b)
            )
        )

        //补全假表情
        if (customGroup == 0 && pageEmojiList.size < columns * rows - b) {
            for (addFake in 0 until columns * rows - b - pageEmojiList.size) {
                pageEmojiList.add(Emoji())
            }
        }

        /* 加入删除按钮 */
        if (customGroup == 0) {
            val deleteEmoji = Emoji()
            deleteEmoji.icon =
                BitmapFactory.decodeResource(context.resources, R.drawable.face_delete)
            pageEmojiList.add(deleteEmoji)
        }
        val gvAdapter = FaceGVAdapter()
        gvAdapter.setData(pageEmojiList)
        recyclerView.adapter = gvAdapter
        gvAdapter.setOnItemClickListener { position -> //判断是自定义表情还是emoji表情
            if (customGroup > 0) {
                emojiClickListener?.onCustomFaceClick(customGroup, pageEmojiList[position])
            } else {
                // Index 20 (columns*rows-1) is the delete cell, because every emoji page holds
                // exactly 20 items before it.
                if (position == columns * rows - 1) {
                    emojiClickListener?.onEmojiDelete()
                    return@setOnItemClickListener
                }
                emojiClickListener?.onEmojiClick(pageEmojiList[position])
            }
        }
        return recyclerView
    }

    private fun initPages() {
        columns = 7
        rows = 3
        if (emojiList.size > 0) {
            val firstEmoji = emojiList[0]
            gridSpacing =
                (SoftKeyBoardUtil.getSoftKeyBoardHeight() - (Utils.dip2px(60f) + firstEmoji.height * rows)) / 4
        }
        val pageCount = pageCount(emojiList)
        indicator?.init(pageCount)

        //默认只加载emoji表情
        pageViews.clear()
        for (pageNum in 0 until pageCount) {
            pageViews.add(createPage(pageNum, emojiList))
        }
        val vpAdapter = FaceVPAdapter(pageViews)
        viewPager?.adapter = vpAdapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Starts at 0, the first page the ViewPager shows, so the indicator moves from the
            // page that was actually left.
            var oldPosition = 0
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                indicator?.playBy(oldPosition, position)
                oldPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 刷新整个表情布局
     */
    fun refresh() {
        initPages()
    }

    /**
     * 设置表情监听器
     */
    fun setListener(emojiClickListener: OnEmojiClickListener?) {
        this.emojiClickListener = emojiClickListener
    }
}
