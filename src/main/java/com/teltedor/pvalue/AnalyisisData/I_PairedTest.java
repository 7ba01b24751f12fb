/*
 * Computes a t-style statistic from a sample size, two means and two standard deviations, and
 * shows it with its degrees of freedom and a p-value band. Two listeners share the field N. When
 * the size field loses focus, N is parsed and dof shows N − 1. On a click, all inputs are
 * reparsed, dof is refreshed, and the mean difference is divided by a standard error built from
 * both deviations over N. The signed value is displayed and its absolute value is banded. For up
 * to 30 degrees of freedom the cutoffs come from Cutoffs.t05 and Cutoffs.t001; above that, fixed
 * pairs apply per range.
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

public class I_PairedTest extends AppCompatActivity {

    TextView title;
    EditText n, m1, m2, sd1, sd2, pt, dof, p;
    String st_title;
    Intent intent;
    Button calculate;
    /**
     * N is shared by both listeners and starts at 0.0 until a size parses; PT ends each click
     * holding its absolute value.
     */
    double PT, N;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paired_test);

        title = findViewById(R.id.title);
        n = findViewById(R.id.n);
        m1 = findViewById(R.id.m1);
        m2 = findViewById(R.id.m2);
        sd1 = findViewById(R.id.ed_sd1);
        sd2 = findViewById(R.id.ed_sd2);
        pt = findViewById(R.id.pt);
        dof = findViewById(R.id.dof);
        p = findViewById(R.id.p);

        pt.setEnabled(false);
        dof.setEnabled(false);
        p.setEnabled(false);

        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        // Degrees of freedom are filled in when the sample size field loses focus
        n.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field is blank, parsing is skipped and dof shows the previous N minus
                // 1, for example -1.0 if no size was ever parsed.
                if (!hasFocus) {
                    try {
                        if (!n.getText().toString().trim().isEmpty())
                            N = Double.parseDouble(n.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A size that is only "." or "-" so far leaves dof as it was.
                        e.printStackTrace();
                        return;
                    }

                    double DOF = N - 1;
                    dof.setText(String.valueOf(DOF));
                }
            }
        });


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dof field is filled here too, so the size may still have the focus.
                if (n.getText().toString().trim().isEmpty() || m1.getText().toString().trim().isEmpty() ||
                        m2.getText().toString().trim().isEmpty() || sd1.getText().toString().trim().isEmpty() ||
                        sd2.getText().toString().trim().isEmpty()) {
                    Toast.makeText(I_PairedTest.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // Reparsing here means a size typed after the last focus change is still
                        // used.
                        N = Double.parseDouble(n.getText().toString().trim());
                        double M1 = Double.parseDouble(m1.getText().toString().trim());
                        double M2 = Double.parseDouble(m2.getText().toString().trim());

                        double SD1 = Double.parseDouble(sd1.getText().toString().trim());
                        double SD2 = Double.parseDouble(sd2.getText().toString().trim());

                        // DOF comes from the N parsed just above.
                        double DOF = N - 1;
                        dof.setText(String.valueOf(DOF));

                        // Example: N=10, SD1=3, SD2=4 give SE = √(0.9 + 1.6) = √2.5 ≈ 1.58. Two
                        // zero deviations make SE 0, so PT becomes infinite, or NaN when the means
                        // are equal.
                        double SE = Math.sqrt((SD1 * SD1 / N) + (SD2 * SD2 / N));
                        // The sign follows M2 − M1; in the example M1=5 and M2=7 give PT ≈ 2 /
                        // 1.58 ≈ 1.26 with DOF 9.
                        PT = (M2 - M1) / SE;

                        pt.setText(String.valueOf(PT));
                        // Squaring and then rooting gives the absolute value, so the band does not
                        // depend on which mean is larger.
                        PT = Math.sqrt(PT * PT);

                        // Bands run from the smallest degrees of freedom upward, each excluding
                        // its lower bound, so every DOF value falls into exactly one band; up to 30
                        // each whole DOF has its own cutoffs. A NaN PT matches no branch and leaves
                        // p unchanged.
                        double t05 = Cutoffs.t05(DOF), t001 = Cutoffs.t001(DOF);
                        if (DOF <= 30 && PT < t05) {
                            p.setText("> 0.05");
                        } else if (DOF <= 30 && PT >= t05 && PT < t001) {
                            p.setText("< 0.05");
                        } else if (DOF <= 30 && PT >= t001) {
                            p.setText("< 0.001");
                        } else if (DOF > 30 && DOF <= 40 && PT < 2.02) {
                            p.setText("> 0.05");
                        } else if (DOF > 30 && DOF <= 40 && PT >= 2.02 && PT < 3.55) {
                            p.setText("< 0.05");
                        } else if (DOF > 30 && DOF <= 40 && PT >= 3.55) {
                            p.setText("< 0.001");
                        } else if (DOF > 40 && DOF <= 60 && PT < 2.00) {
                            p.setText("> 0.05");
                        } else if (DOF > 40 && DOF <= 60 && PT >= 2.00 && PT < 3.46) {
                            p.setText("< 0.05");
                        } else if (DOF > 40 && DOF <= 60 && PT >= 3.46) {
                            p.setText("< 0.001");
                        } else if (DOF > 60 && DOF <= 120 && PT < 1.98) {
                            p.setText("> 0.05");
                        } else if (DOF > 60 && DOF <= 120 && PT >= 1.98 && PT < 3.37) {
                            p.setText("< 0.05");
                        } else if (DOF > 60 && DOF <= 120 && PT >= 3.37) {
                            p.setText("< 0.001");
                        } else if (DOF > 120 && PT < 1.96) {
                            p.setText("> 0.05");
                        } else if (DOF > 120 && PT >= 1.96 && PT < 3.29) {
                            p.setText("< 0.05");
                        } else if (DOF > 120 && PT >= 3.29) {
                            p.setText("< 0.001");
                        }

                    } catch (ArithmeticException | NumberFormatException e) {
                        // Only a parse failure ends up here; it is logged, and dof may already
                        // show a value set by the focus listener.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
