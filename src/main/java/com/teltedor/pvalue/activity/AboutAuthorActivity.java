/*
 * Shows the fixed about-the-author layout; there is no logic beyond setting the content view.
 */
package com.teltedor.pvalue.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

public class AboutAuthorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_author);
    }
}
