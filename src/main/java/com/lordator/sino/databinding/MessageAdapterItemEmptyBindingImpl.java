/*
 * Concrete binding for the empty message item: it collects the root plus the views with
 * R.id.chat_time_tv and R.id.msg_content_fl, passes the two views up, and keeps the root as
 * rootLayout. With no variables or observed fields, a single dirty flag is the whole binding
 * state. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.lordator.sino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

/**
 * MessageAdapterItemEmptyBindingImpl
 * DataBinding实现类
 */
public class MessageAdapterItemEmptyBindingImpl extends MessageAdapterItemEmptyBinding {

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
    // Slot 0 is the root, so two ids need a lookup array of 3 slots.
    viewIdIndexes.put(R.id.msg_content_fl, 2);
  }

  // 整体布局
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * 构造
   */
  public MessageAdapterItemEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills slot 0 with the root, slot 1 with the time view and slot 2 with the
    // content frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
  }

  /**
   * 执行绑定
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all that is needed, because nothing is bound to views.
      dirtyFlags = 0;
    }
  }

  /**
   * 是否存在等待的绑定
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Because the flag starts at -1, this is true until the first executeBindings.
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
      // One flag bit is enough, since nothing else can be dirty.
      dirtyFlags = 0x1L;
    }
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
    // Any id is accepted and its value ignored.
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
    // No fields are observed, so no change ever calls for a rebind.
    return false;
  }

  /**
   * 构造
   * @param bindingComponent 绑定组件
   * @param root 根视图
   * @param bindings 绑定的控件数组
   */
  public MessageAdapterItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 must hold a TextView and slot 2 a FrameLayout, or the casts throw.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's lookup tag once the views are found.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the fields are set, so the first scheduled pass sees a complete binding.
    invalidateAll();
  }

}
