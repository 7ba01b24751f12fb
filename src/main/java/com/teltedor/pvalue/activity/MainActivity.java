/*
 * Start screen that wires each of its four buttons to one screen: the analysis list, the sample
 * size screen and the two about screens. setContentView must run before the lookups, since
 * findViewById searches the layout it sets.
 */
package com.teltedor.pvalue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;
import com.teltedor.pvalue.YesComparisionActivity.Sample_Size;

/**
 * Start screen: each button opens one part of the app.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * All four are assigned in onCreate and are not used after the listeners are set.
     */
    Button btnAnalysis,btnSampleSize,btnAboutApp,btnAboutAuthor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //initialization of button:-
        btnAnalysis = findViewById(R.id.button_analysis);
        btnSampleSize = findViewById(R.id.button_sample_size);
        btnAboutApp = findViewById(R.id.button_about_app);
        btnAboutAuthor = findViewById(R.id.button_about_author);

        open(btnAnalysis, AnalysisActivity.class);
        open(btnSampleSize, Sample_Size.class);
        open(btnAboutApp, AboutAppActivity.class);
        open(btnAboutAuthor, AboutAuthorActivity.class);
    }

    // to click on a button: opens its screen without extras
    private void open(Button button, final Class<?> screen) {
        // Each call makes its own listener, which captures the target class. The Intent carries no
        // extras, unlike the list adapters, which pass a title.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
