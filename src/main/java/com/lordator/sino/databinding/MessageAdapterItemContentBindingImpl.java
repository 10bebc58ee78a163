/*
 * Concrete binding for the message content item: it collects the root and the ten views whose ids
 * are in viewIdIndexes, passes the ten to the parent constructor, and keeps the root as
 * rootLayout. The layout declares no variables or observed fields, so its only binding state is
 * the dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reads it under the same lock.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.chat.weight.UnreadCountTextView;

/**
 * MessageAdapterItemContentBindingImpl
 * DataBinding实现类
 */
public class MessageAdapterItemContentBindingImpl extends MessageAdapterItemContentBinding {

  // 当前对象变更的标志位
  public long dirtyFlags = -1L;
  // 包含的布局（无）
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  // 控件和标志for view bindings
  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    // 控件ID与绑定索引的映射
    viewIdIndexes.put(R.id.chat_time_tv, 1);
    viewIdIndexes.put(R.id.left_user_icon_view, 2);
    viewIdIndexes.put(R.id.right_user_icon_view, 3);
    viewIdIndexes.put(R.id.user_name_tv, 4);
    viewIdIndexes.put(R.id.msg_content_ll, 5);
    viewIdIndexes.put(R.id.audio_unread, 6);
    viewIdIndexes.put(R.id.message_sending_pb, 7);
    viewIdIndexes.put(R.id.is_read_tv, 8);
    viewIdIndexes.put(R.id.message_status_iv, 9);
    // Ten ids take slots 1 to 10, and slot 0 is reserved for the root, so the lookup array needs
    // 11 slots.
    viewIdIndexes.put(R.id.msg_content_fl, 10);
  }

  // 整体布局
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * 构造
   */
  public MessageAdapterItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root's view tree and fills an 11-slot array; for example, the view with
    // R.id.chat_time_tv lands in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdIndexes));
  }

  /**
   * 执行绑定
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      // No variables exist, so no view is updated here; clearing the flag is all that makes
      // hasPendingBindings return false afterwards.
      dirtyFlags = 0;
    }
  }

  /**
   * 是否存在等待的绑定
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // dirtyFlags starts at -1, so this is true from construction until the first
      // executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * 标记全部失效并请求重新绑定
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only one flag bit is used, so 1 marks everything dirty.
      dirtyFlags = 0x1L;
    }
    // Called after the flag is set, outside the lock, so the scheduled pass sees pending work.
    requestRebind();
  }

  /**
   * 设置变量
   * @param variableId 变量ID
   * @param variable 变量
   * @return 始终返回true
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id, stores nothing and reports the variable as handled.
    return true;
  }

  /**
   * 变更监听
   * @param localFieldId 本地字段ID
   * @param object 对象
   * @param fieldId 字段ID
   * @return 是否存在改变
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  /**
   * 构造
   * @param bindingComponent 绑定组件
   * @param root 根视图
   * @param bindings 绑定的控件数组
   */
  public MessageAdapterItemContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts pick slots by index rather than by parameter order: audioUnread comes from slot 6 and
    // chatTimeTv from slot 1. A view of another type in a slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (UnreadCountTextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[7]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[10]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the lookup tag the root carried, so it is not read again as a binding marker.
    this.rootLayout.setTag(null);
    // Attaches this binding to root so it can later be found from the view.
    setRootTag(root);
    // Must run last, after every field is set, because it marks the binding dirty and schedules
    // its first pass.
    invalidateAll();
  }

}
