/*
 * Takes two values, a and b, and on each press of the calculate button shows the plain ratio a/b
 * in a read-only field. onCreate binds the views and sets the title from the intent. It then
 * registers a click listener that checks the input, parses it, stores the quotient in PLR and
 * displays it.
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

public class T_PositiveLikelihoodRatioActivity extends AppCompatActivity {
    TextView title;
    EditText a,b,plr;
    Button calculate;
    double PLR;
    Intent intent;
    String st_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t__positive_likelihood_ratio);
        title=findViewById(R.id.title);
        a=findViewById(R.id.ed_a);
        b=findViewById(R.id.ed_b);
        plr=findViewById(R.id.ed_plr);
        // The output field is disabled so the user cannot edit it.
        plr.setEnabled(false);
        calculate=findViewById(R.id.calculate);

        intent=getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // A blank a or b shows a toast and skips the calculation.
              if (a.getText().toString().trim().isEmpty() || b.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(T_PositiveLikelihoodRatioActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
              else {
                try {
                    // A value that is not a number throws NumberFormatException, which is handled
                    // below.
                    double a_new = Double.parseDouble(a.getText().toString().trim());
                    double b_new = Double.parseDouble(b.getText().toString().trim());
                    // The quotient is not multiplied by 100. Example: a=9 and b=3 give 3.0. When
                    // b=0, double division gives Infinity, or NaN if a is also 0, and that text is
                    // displayed.
                    PLR = a_new /b_new;
                } catch (ArithmeticException | NumberFormatException ex) {
                    ex.printStackTrace();
                    return;
                }
                // On a parse failure this line is never reached, so the previous result stays.
                plr.setText(String.valueOf(PLR));
            }}
        });
    }
}
