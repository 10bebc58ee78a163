/*
 * Holds typed references to the nine id'd views of item_consult_view and offers static factories
 * that either inflate that layout or bind a view that is already inflated. Each factory without a
 * component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twins pass the layout id to the base class, whose
 * lookup returns the concrete binding for that id, and then cast it down to this type. The fields
 * are final and set once by the constructor, so callers read the views straight off the binding.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;

public abstract class ItemConsultViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationAtMsg;

  @NonNull
  public final ImageView igAvatar;

  @NonNull
  public final ImageView igGen;

  @NonNull
  public final LinearLayout llConsultBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the base class should track, passed through unchanged.
   */
  public ItemConsultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conversationAtMsg, ImageView igAvatar, ImageView igGen, LinearLayout llConsultBg,
      TextView tvAge, TextView tvContent, TextView tvCount, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationAtMsg = conversationAtMsg;
    this.igAvatar = igAvatar;
    this.igGen = igGen;
    this.llConsultBg = llConsultBg;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The view should be the root of an inflated item_consult_view, because the layout id given to
   * the base lookup is fixed to that layout.
   */
  public static ItemConsultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself, as a list adapter does with its parent.
   */
  @NonNull
  public static ItemConsultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class mapped to item_consult_view.
    return (ItemConsultViewBinding)bind(component, view, R.layout.item_consult_view);
  }

  @Deprecated
  @NonNull
  public static ItemConsultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemConsultViewBinding)inflateInternal(inflater, R.layout.item_consult_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // one adopts it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match the parentless single-argument inflate above.
    return (ItemConsultViewBinding)inflateInternal(inflater, R.layout.item_consult_view, null, false, component);
  }
}
