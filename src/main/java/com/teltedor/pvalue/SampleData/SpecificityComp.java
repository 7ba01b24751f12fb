/*
 * Computes a sample size for a desired specificity from three percentages the user types in, and
 * shows the result in a read-only field. The screen heading comes from the launching intent's
 * "title" extra. All the work happens in the calculate button's click handler, which checks the
 * inputs, parses them, scales them to fractions and writes the result.
 */
package com.teltedor.pvalue.SampleData;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

public class SpecificityComp extends AppCompatActivity {

    EditText sp,p,l,n;
    Button calculate;
    String st_title;
    Intent intent;
    TextView title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specificity_comp);

        //initialization :-

        title =findViewById(R.id.title);
        sp =findViewById(R.id.ed_sp);
        p = findViewById(R.id.ed_p);
        l = findViewById(R.id.ed_l);
        n =  findViewById(R.id.ed_n);
        // Disabled so the field only displays the computed result and cannot be typed into.
        n.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        //Intent :-

        intent =getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        // for calculate the value of specificity :-

        calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // All three inputs must be non-blank; otherwise a toast is shown and the output
                // field keeps its old text.
                if (!sp.getText().toString().trim().isEmpty() && !p.getText().toString().trim().isEmpty() && !l.getText().toString().trim().isEmpty()) {

                    double specificity,P,L,spercent,ppercent,lpercent;

                    try {
                        specificity = Double.parseDouble(sp.getText().toString().trim());  // d-> desired specificity

                        P = Double.parseDouble(p.getText().toString().trim());

                        L = Double.parseDouble(l.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // Each percentage is divided by 100, so 50 becomes 0.5 before it enters the
                    // formula.
                    spercent = specificity/100;  // d-> desired specificity

                    ppercent = P/100;

                    lpercent = L/100;

                    double x , y, z;

                    x = 4.0 * (spercent)*(1-(spercent));

                    y = lpercent*lpercent *(1-(ppercent));

                    // Worked example with specificity 50, P 50 and L 50: x = 4 * 0.5 * 0.5 = 1.0,
                    // y = 0.5 * 0.5 * 0.5 = 0.125, so z = 8.
                    z = x/y ;

                    Log.d("Value", z + "");

                    // The cast drops the fractional part, and one is added when the value is
                    // shown, so the result is one above the truncated z; z = 8 shows 9.
                    int data = (int) z;

                    Log.d("Value", data + "");

                    // An L of 0 or a P of 100 makes y zero, so a nonzero x gives an infinite z and
                    // "NC" is shown instead of a number.
                    n.setText(Double.isInfinite(z) ? "NC" : String.valueOf(data+1));
                }
                else {
                    Toast.makeText(SpecificityComp.this, "Please enter the values!", Toast.LENGTH_LONG).show();

                }

            }
        });
    }
}
