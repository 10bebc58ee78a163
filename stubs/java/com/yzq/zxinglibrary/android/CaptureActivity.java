// Stand-in for the yzq zxing library's CaptureActivity, the scan screen. There is no camera here: the code a
// run puts in codeInView is what the camera "sees". Once the screen is showing and a code is in view, it is
// taken (codeInView becomes null) and returned as the library does, as the "codedContent" extra of an OK
// result; with nothing in view the screen waits until the user leaves it (a cancelled result). The screen
// shows the app's activity_capture layout when there is one; its back button (backIv) leaves.
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    public static final String CODED_CONTENT = "codedContent";

    /** The code text in front of the stand-in camera, or null. */
    public static volatile String codeInView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent's zxingConfig extra is never read here, while the library's scan screen takes
        // its beep, shake, album and colour settings from it.
        int layout = getResources().getIdentifier("activity_capture", "layout", getPackageName());
        if (layout != 0) {
            setContentView(layout);
            int back = getResources().getIdentifier("backIv", "id", getPackageName());
            View backView = back != 0 ? findViewById(back) : null;
            if (backView != null) backView.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String code = codeInView;
        if (code != null) {
            codeInView = null;
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, code));
            finish();
        }
    }
}
