/*
 * Hosts the firmware-update screen, and on creation only inflates the activity_dfu layout as its
 * content.
 */
package com.zenlator.cgmlib;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DfuActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dfu);
    }
}
