/*
 * Takes two values, c and d, and on each press of the calculate button shows the plain ratio c/d
 * in a read-only field. onCreate binds the views and sets the title from the intent's "title"
 * extra. It then registers a click listener that checks the input, parses it, stores the quotient
 * in NLR and displays it.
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

public class U_NegativeLikelihoodRatioActivity extends AppCompatActivity {
    TextView title;
    EditText c,d,nlr;
    Button calculate;
    double NLR;
    Intent intent;
    String st_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u__negative_likelihood_ratio);
        title=findViewById(R.id.title);

        c=findViewById(R.id.ed_c);
        d=findViewById(R.id.ed_d);
        nlr=findViewById(R.id.ed_nlr);
        // The output field is disabled and is filled only by the listener.
        nlr.setEnabled(false);
        calculate=findViewById(R.id.calculate);

        intent=getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // If c or d is blank after trimming, only a toast is shown.
              if (c.getText().toString().trim().isEmpty() || d.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(U_NegativeLikelihoodRatioActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
              else {
                try {
                    // A parse failure is caught below and returns without changing the output.
                    double c_new = Double.parseDouble(c.getText().toString().trim());
                    double d_new = Double.parseDouble(d.getText().toString().trim());
                    // The ratio is shown as is, with no scaling. Example: c=1 and d=4 give 0.25.
                    // If d=0, the result is Infinity, or NaN when c is also 0.
                    NLR = c_new /d_new;
                } catch (ArithmeticException | NumberFormatException ex) {
                    ex.printStackTrace();
                    return;
                }
                // The previous value remains on screen whenever the try block returned early.
                nlr.setText(String.valueOf(NLR));
            }}
        });
    }
}
