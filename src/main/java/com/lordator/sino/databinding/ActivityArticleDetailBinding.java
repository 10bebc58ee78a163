/*
 * Declares the typed view fields and the view-model slot for the article detail screen, plus
 * static factories that inflate or bind R.layout.activity_article_detail through ViewDataBinding.
 * Callers get an instance from inflate or bind. They then assign an ArticleDetailViewModel with
 * setArticleDetailId, which the concrete subclass implements so that it triggers a rebind.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordator.sino.R;
import com.lordator.sino.ui.article.viewModel.ArticleDetailViewModel;
import com.lordator.sino.weight.ToolbarLayout;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LayoutErrViewBinding includeErrorArticle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webArticle;

  @NonNull
  public final ProgressBar webPro;

  /**
   * Read by the subclass's expressions, text callback and click callback; it stays null until
   * setArticleDetailId is called.
   */
  @Bindable
  protected ArticleDetailViewModel mArticleDetailId;

  /**
   * _localFieldCount is the number of observable sources the subclass watches; each view argument
   * is stored as passed.
   */
  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LayoutErrViewBinding includeErrorArticle, LinearLayout llBottom,
      ToolbarLayout toolbar, TextView tvSend, View viewLine, WebView webArticle,
      ProgressBar webPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.includeErrorArticle = includeErrorArticle;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
    this.viewLine = viewLine;
    this.webArticle = webArticle;
    this.webPro = webPro;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setArticleDetailId(@Nullable ArticleDetailViewModel articleDetailId);

  @Nullable
  public ArticleDetailViewModel getArticleDetailId() {
    return mArticleDetailId;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent, so the root view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_article_detail layout, or the cast of the
    // returned binding fails.
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
