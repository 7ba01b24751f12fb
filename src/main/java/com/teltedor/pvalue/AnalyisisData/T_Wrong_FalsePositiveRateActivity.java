/*
 * Takes two counts, b and d, and on each press of the calculate button shows b/(b+d) as a fraction
 * in a read-only field. onCreate binds the views and shows the title from the launching intent. It
 * then registers a click listener that checks the input, parses it, computes into FPR and writes
 * the result.
 */
package com.teltedor.pvalue.AnalyisisData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

public class T_Wrong_FalsePositiveRateActivity extends AppCompatActivity {
    TextView title;
    EditText b,d,fpr;
    Button calculate;
    double FPR;
    Intent intent;
    String st_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t__wrong_false_positive_rate);
        title=findViewById(R.id.title);
        b=findViewById(R.id.ed_b);
        d=findViewById(R.id.ed_d);
        fpr=findViewById(R.id.ed_fpr);
        // Disabled so the result field only shows output.
        fpr.setEnabled(false);
        calculate=findViewById(R.id.calculate);

        intent=getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Either field being blank after trimming gives a toast and no result.
              if (b.getText().toString().trim().isEmpty() || d.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(T_Wrong_FalsePositiveRateActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
              else {
                try {
                    // Text that is not a number throws NumberFormatException, which ends the click
                    // early.
                    double b_new = Double.parseDouble(b.getText().toString().trim());
                    double d_new = Double.parseDouble(d.getText().toString().trim());
                    double total = b_new + d_new;
                    // The value stays between 0 and 1 for non-negative counts and is not scaled to
                    // a percentage. Example: b=10 and d=90 give 10/100 = 0.1. A total of 0 gives
                    // NaN.
                    FPR = b_new / total;
                } catch (ArithmeticException | NumberFormatException ex) {
                    ex.printStackTrace();
                    return;
                }
                // String.valueOf prints the unrounded double, so b=1 and d=2 show
                // 0.3333333333333333.
                fpr.setText(String.valueOf(FPR));
            }}
        });
    }
}
