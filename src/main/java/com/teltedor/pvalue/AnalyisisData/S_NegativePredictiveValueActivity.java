/*
 * Takes two counts, d and c, and on each press of the calculate button shows d/(d+c) as a
 * percentage in a read-only field. onCreate binds the views and shows the title from the launching
 * intent. It then attaches a click listener that checks the input, parses it, computes into NPV
 * and writes the result.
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

public class S_NegativePredictiveValueActivity extends AppCompatActivity {
    TextView title;
    EditText c,d,npv;
    Button calculate;
    double NPV;
    Intent intent;
    String st_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s__negative_predictive_value);
        title=findViewById(R.id.title);
        d=findViewById(R.id.ed_d);
        c=findViewById(R.id.ed_c);
        npv=findViewById(R.id.ed_npv);
        // Disabled so this field only displays the computed value.
        npv.setEnabled(false);
        calculate=findViewById(R.id.calculate);

        intent=getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // If either field is blank after trimming, only a toast is shown.
              if (d.getText().toString().trim().isEmpty() || c.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(S_NegativePredictiveValueActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
              else {
                try {
                    // A parse failure is caught below and ends the click without output.
                    double d_new = Double.parseDouble(d.getText().toString().trim());
                    double c_new = Double.parseDouble(c.getText().toString().trim());
                    double total = d_new + c_new;
                    // Example: d=90 and c=10 give 90/100 = 0.9, which becomes 90.0. If d and c are
                    // both 0, the result is NaN.
                    NPV = d_new / total;
                    NPV = NPV * 100;
                } catch (ArithmeticException | NumberFormatException ex) {
                    ex.printStackTrace();
                    return;
                }
                // String.valueOf shows the full double value without any rounding.
                npv.setText(String.valueOf(NPV));
            }}
        });
    }
}
