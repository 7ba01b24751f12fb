/*
 * Computes a statistic from two of four entered values, the squared difference of the second and
 * third divided by their sum, and shows it with a p-value band. The click handler checks that all
 * four fields are non-blank and parses them. It writes the signed statistic into a read-only field
 * and compares its absolute value with two fixed cutoffs, 3.84 and 10.83.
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

public class G_MecNumerTest extends AppCompatActivity {

    TextView title;
    EditText q1, q2, q3, q4, mnt, p;
    String st_title;
    Intent intent;
    Button calculate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g__mec_numer_test);

        title = findViewById(R.id.title);
        q1 = findViewById(R.id.q1);
        q2 = findViewById(R.id.q2);
        q3 = findViewById(R.id.q3);
        q4 = findViewById(R.id.q4);
        mnt = findViewById(R.id.mnt);
        p = findViewById(R.id.p);

        // Outputs are disabled so only the click handler writes them.
        mnt.setEnabled(false);
        p.setEnabled(false);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate=findViewById(R.id.calculate);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields must be filled, and each must parse, or nothing is computed.
                if (q1.getText().toString().trim().isEmpty()||q2.getText().toString().trim().isEmpty()||
                q3.getText().toString().trim().isEmpty()||q4.getText().toString().trim().isEmpty()){
                    Toast.makeText(G_MecNumerTest.this,"Values can not be empty",Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // Q1 and Q4 are only parsed, not used in the statistic
                        double Q1 = Double.parseDouble(q1.getText().toString().trim());
                        double Q2 = Double.parseDouble(q2.getText().toString().trim());
                        double Q3 = Double.parseDouble(q3.getText().toString().trim());
                        double Q4 = Double.parseDouble(q4.getText().toString().trim());

                        // Example: Q2 = 10 and Q3 = 4 give 36 / 14 ≈ 2.57, which is below 3.84, so
                        // p shows "> 0.05".
                        double numerator=Q2-Q3;
                        numerator=numerator*numerator;
                        double denominator=Q2+Q3;
                        // Q2 + Q3 = 0 gives NaN when both are zero, which matches no band and
                        // leaves p unchanged; otherwise it gives Infinity, which shows "< 0.001".
                        double MNT=numerator/denominator;
                        mnt.setText(String.valueOf(MNT));

                        // The numerator is a square, so this only flips the sign when Q2 + Q3 is
                        // negative.
                        MNT = Math.sqrt(MNT * MNT);

                        if (MNT < 3.84) {
                            p.setText("> 0.05");
                        } else if (MNT >= 3.84 && MNT < 10.83) {
                            p.setText("< 0.05");
                        } else if (MNT >= 10.83) {
                            p.setText("< 0.001");
                        }
                    } catch (ArithmeticException | NumberFormatException e) {
                        // Only a parse failure can land here; it is logged and no message is
                        // shown.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
