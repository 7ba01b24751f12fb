/*
 * Takes two counts, a and c, and on each press of the calculate button shows c/(a+c) as a fraction
 * in a read-only field. onCreate binds the views and shows the title from the launching intent. It
 * then registers a click listener that checks the input, parses it, computes into FNR and writes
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

public class U_Wrong_FalseNegativeRateActivity extends AppCompatActivity {
    TextView title;
    EditText a,c,fnr;
    Button calculate;
    double FNR;
    Intent intent;
    String st_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u__wrong_false_negative_rate);
        title=findViewById(R.id.title);

        a=findViewById(R.id.ed_a);
        c=findViewById(R.id.ed_c);
        fnr=findViewById(R.id.ed_fnr);
        // Disabled so the result can only be displayed.
        fnr.setEnabled(false);
        calculate=findViewById(R.id.calculate);

        intent=getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // A blank a or c shows a toast, and no result is computed.
              if (a.getText().toString().trim().isEmpty() || c.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(U_Wrong_FalseNegativeRateActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
              else {
                try {
                    // Text that is not a number throws NumberFormatException, which is caught
                    // below.
                    double a_new = Double.parseDouble(a.getText().toString().trim());
                    double c_new = Double.parseDouble(c.getText().toString().trim());
                    double total = a_new + c_new;
                    // The counted value c is the numerator, and the result is not multiplied by
                    // 100. Example: a=45 and c=5 give 5/50 = 0.1. When a and c are both 0, the
                    // result is NaN.
                    FNR = c_new / total;
                } catch (ArithmeticException | NumberFormatException ex) {
                    ex.printStackTrace();
                    return;
                }
                // String.valueOf writes the full double, for example 0.1 for the input above.
                fnr.setText(String.valueOf(FNR));
            }}
        });
    }
}
