package com.lordator.sino;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordator.sino.databinding.MessageAdapterContentTextBindingImpl;
import com.lordator.sino.databinding.MessageAdapterContentTipsBindingImpl;
import com.lordator.sino.databinding.MessageAdapterItemContentBindingImpl;
import com.lordator.sino.databinding.MessageAdapterItemEmptyBindingImpl;
import com.lordator.sino.databinding.MyCalendarviewLayoutBindingImpl;
import com.lordator.sino.databinding.MyIncludeLayoutBindingImpl;
import com.lordator.sino.databinding.MyIncludeServiceLayoutBindingImpl;
import com.lordator.sino.databinding.PuAiEditLayoutBindingImpl;
import com.lordator.sino.databinding.RcMyItemLayoutBindingImpl;
import com.lordator.sino.databinding.ReportPopupLayoutBindingImpl;
import java.util.HashMap;

/**
 * Maps layout ids to generated binding classes. LAYOUT_IDS turns a layout id into an internal id
 * of 1 or more, and getDataBinder dispatches on that internal id in groups of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int BASE_LAYOUT_ID = 1;

  public static final int BINDER_VERSION = 2;

  public static final int LAYOUT_3 = 3;

  public static final int LAYOUT_4 = 4;

  public static final int BINDING_VERSION = 5;

  public static final int LAYOUT_6 = 6;

  public static final int LAYOUT_7 = 7;

  public static final int LAYOUT_8 = 8;

  /**
   * Sized for 360 entries, matching the highest internal id handled in createGroup8Binding.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(360);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so an unmapped layoutId yields 0, skips the
    // dispatch and ends in null rather than an exception.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what each creator compares against the expected "layout/..._0" string, so a
      // view without one cannot be matched to any binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one creator method per group
      switch((localizedLayoutId - 1) / 50) {
        case  0: {
          return createBindingByTag(bindingComponent, view, localizedLayoutId, tag);
        }
        case  1: {
          return getDataBinder2(bindingComponent, view, localizedLayoutId, tag);
        }
        case  2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case  3: {
          return createBindingForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
        }
        case  4: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case  5: {
          return createBindingForTag(bindingComponent, view, localizedLayoutId, tag);
        }
        case  6: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case  7: {
          return createGroup8Binding(bindingComponent, view, localizedLayoutId, tag);
        }
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, which callers treat as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles internal ids 351 to 360. A matching id with the wrong tag throws instead of returning
   * null, so a layout whose root tag does not match its id fails loudly; an id outside this range
   * returns null.
   */
  public final ViewDataBinding createGroup8Binding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  351: {
        if ("layout/message_adapter_content_text_0".equals(tag)) {
          return new MessageAdapterContentTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_adapter_content_text is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/message_adapter_content_tips_0".equals(tag)) {
          return new MessageAdapterContentTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_adapter_content_tips is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/message_adapter_item_content_0".equals(tag)) {
          return new MessageAdapterItemContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_adapter_item_content is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/message_adapter_item_empty_0".equals(tag)) {
          return new MessageAdapterItemEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_adapter_item_empty is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/my_calendarview_layout_0".equals(tag)) {
          return new MyCalendarviewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_calendarview_layout is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/my_include_layout_0".equals(tag)) {
          return new MyIncludeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_include_layout is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/my_include_service_layout_0".equals(tag)) {
          return new MyIncludeServiceLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_include_service_layout is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/pu_ai_edit_layout_0".equals(tag)) {
          return new PuAiEditLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pu_ai_edit_layout is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/rc_my_item_layout_0".equals(tag)) {
          return new RcMyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rc_my_item_layout is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/report_popup_layout_0".equals(tag)) {
          return new ReportPopupLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_popup_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Multi-view variant: after the checks, this always returns null; it only throws when the id is
   * known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns null before views[0] is read, which avoids an index or
    // null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    if(LAYOUT_IDS.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds tag-to-layout-id entries read by getLayoutId; a tag not present here resolves to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(360);

  }
}
