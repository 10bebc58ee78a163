/*
 * View binding for the download progress dialog: inflate builds the view tree, and bind looks up
 * the progress bar and three text views by id and returns a holder with direct references. Nothing
 * is observed or rebound, so callers write progress values into the views themselves.
 */
package com.lordator.sino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordator.sino.R;

public final class LayoutDownloadDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar proValue;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSoFarBytes;

  @NonNull
  public final TextView tvTotalBytes;

  public LayoutDownloadDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar proValue, @NonNull TextView tvPro, @NonNull TextView tvSoFarBytes,
      @NonNull TextView tvTotalBytes) {
    this.rootView = rootView;
    this.proValue = proValue;
    this.tvPro = tvPro;
    this.tvSoFarBytes = tvSoFarBytes;
    this.tvTotalBytes = tvTotalBytes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params, then adds the root by
    // hand; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.pro_value;
      ProgressBar proValue = ViewBindings.findChildViewById(rootView, id);
      if (proValue == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_soFarBytes;
      TextView tvSoFarBytes = ViewBindings.findChildViewById(rootView, id);
      if (tvSoFarBytes == null) {
        break missingId;
      }

      id = R.id.tv_totalBytes;
      TextView tvTotalBytes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBytes == null) {
        break missingId;
      }

      return new LayoutDownloadDialogBinding((RelativeLayout) rootView, proValue, tvPro,
          tvSoFarBytes, tvTotalBytes);
    }
    // Turns the numeric id into its resource name, so a missing tv_pro produces an exception
    // naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
