/*
 * Shows the activity_success layout and holds no state; the elixir screens are expected to start
 * it once their timed wait ends.
 */
package com.zalvodor.freeforandroid.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalvodor.freeforandroid.R;

public class SuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
    }
}
