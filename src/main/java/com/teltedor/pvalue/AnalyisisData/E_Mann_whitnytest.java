/*
 * Compares two groups given each group's size, mean and standard deviation. It divides the
 * difference of the means by the combined standard error and reports that statistic, the degrees
 * of freedom and a p-value band. The two size fields have focus listeners that recompute the
 * degrees of freedom into the read-only dof field when either loses focus, storing the parsed
 * sizes in the N1 and N2 fields. The calculate listener reparses everything into locals and
 * rewrites dof. It then shows the signed statistic and compares its magnitude against cutoffs
 * chosen by degrees-of-freedom range to set p.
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

public class E_Mann_whitnytest extends AppCompatActivity {

    Button calculate;
    EditText n1, n2, m1, m2, sd1, sd2, mwt, dof, p;
    /**
     * N1 and N2 hold the last sizes parsed by the focus listeners and start at 0; the click
     * handler uses its own locals instead. MWT holds the last statistic.
     */
    double N1, N2, MWT;
    Intent intent;
    TextView title;
    String st_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mann_whitnytest);

        title = findViewById(R.id.title);

        n1 = findViewById(R.id.n1);
        n2 = findViewById(R.id.n2);
        m1 = findViewById(R.id.m1);
        m2 = findViewById(R.id.m2);
        sd1 = findViewById(R.id.sd1);
        sd2 = findViewById(R.id.sd2);
        mwt = findViewById(R.id.mwt);
        dof = findViewById(R.id.dof);
        p = findViewById(R.id.p);

        // These fields are output-only. dof is written by the focus listeners below and by
        // calculate.
        mwt.setEnabled(false);
        dof.setEnabled(false);
        p.setEnabled(false);

        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        // Runs when n1 loses focus. An empty size keeps its previous field value, so with only n1
        // = 10 entered, dof shows 10 + 0 - 2 = 8.
        n1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    try {
                        if (!n1.getText().toString().trim().isEmpty()) {
                            N1 = Double.parseDouble(n1.getText().toString().trim());
                        }

                        if (!n2.getText().toString().trim().isEmpty()) {
                            N2 = Double.parseDouble(n2.getText().toString().trim());
                        }
                    } catch (NumberFormatException e) {
                        // A size that is only "." or "-" so far leaves dof as it was.
                        e.printStackTrace();
                        return;
                    }

                    double DoF = N1 + N2 - 2;
                    dof.setText(String.valueOf(DoF));

                }
            }
        });

        // Works like the n1 listener, so whichever size field loses focus last sets dof from both
        // sizes.
        n2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    try {
                        if (!n1.getText().toString().trim().isEmpty()) {
                            N1 = Double.parseDouble(n1.getText().toString().trim());
                        }

                        if (!n2.getText().toString().trim().isEmpty()) {
                            N2 = Double.parseDouble(n2.getText().toString().trim());
                        }
                    } catch (NumberFormatException e) {
                        // A size that is only "." or "-" so far leaves dof as it was.
                        e.printStackTrace();
                        return;
                    }

                    double DoF = N1 + N2 - 2;
                    dof.setText(String.valueOf(DoF));

                }
            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Besides the six inputs, dof must already hold text, and it only gets text once a
                // size field has lost focus. Until then the toast appears even when every input is
                // filled.
                if (!n1.getText().toString().trim().isEmpty() && !n2.getText().toString().trim().isEmpty() && !m1.getText().toString().trim().isEmpty() && !m2.getText().toString().trim().isEmpty() && !sd1.getText().toString().trim().isEmpty() && !sd2.getText().toString().trim().isEmpty() && !dof.getText().toString().trim().isEmpty()) {

                    try {
                        // These locals shadow the N1 and N2 fields, so the click result does not
                        // depend on values left by the focus listeners.
                        double N1 = Double.parseDouble(n1.getText().toString().trim());
                        double N2 = Double.parseDouble(n2.getText().toString().trim());
                        double M1 = Double.parseDouble(m1.getText().toString().trim());
                        double M2 = Double.parseDouble(m2.getText().toString().trim());
                        double SD1 = Double.parseDouble(sd1.getText().toString().trim());
                        double SD2 = Double.parseDouble(sd2.getText().toString().trim());
                        // DoF comes from n1 and n2 as parsed here, as a size may still have the
                        // focus.
                        double DoF = N1 + N2 - 2;
                        dof.setText(String.valueOf(DoF));

                        // The combined standard error is the square root of the sum of each
                        // variance divided by its group size. A zero size gives Infinity or NaN
                        // here rather than an exception.
                        double x = Math.sqrt((SD1 * SD1 / N1) + (SD2 * SD2 / N2));

                        // The statistic is signed as group 2 minus group 1, and the displayed
                        // value keeps that sign.
                        MWT = (M2 - M1) / x;
                        mwt.setText(String.valueOf(MWT));

                        // From here only the magnitude is used, so means of 7 and 5 fall in the
                        // same band as means of 5 and 7.
                        MWT = Math.sqrt(MWT * MWT);

                        // The DoF ranges are contiguous, so one row applies; up to 30 each whole DoF
                        // has its own cutoffs. A zero x gives Infinity or NaN, and NaN matches no
                        // branch, leaving p unchanged.
                        double t05 = Cutoffs.t05(DoF), t001 = Cutoffs.t001(DoF);
                        if (DoF <= 30 && MWT < t05) {
                            p.setText("> 0.05");
                        } else if (DoF <= 30 && MWT >= t05 && MWT < t001) {
                            p.setText("< 0.05");
                        } else if (DoF <= 30 && MWT >= t001) {
                            p.setText("< 0.001");
                        } else if (DoF > 30 && DoF <= 40 && MWT < 2.02) {
                            p.setText("> 0.05");
                        } else if (DoF > 30 && DoF <= 40 && MWT >= 2.02 && MWT < 3.55) {
                            p.setText("< 0.05");
                        } else if (DoF > 30 && DoF <= 40 && MWT >= 3.55) {
                            p.setText("< 0.001");
                        } else if (DoF > 40 && DoF <= 60 && MWT < 2.0) {
                            p.setText("> 0.05");
                        } else if (DoF > 40 && DoF <= 60 && MWT >= 2.0 && MWT < 3.46) {
                            p.setText("< 0.05");
                        } else if (DoF > 40 && DoF <= 60 && MWT >= 3.46) {
                            p.setText("< 0.001");
                        } else if (DoF > 60 && DoF <= 120 && MWT < 1.98) {
                            p.setText("> 0.05");
                        } else if (DoF > 60 && DoF <= 120 && MWT >= 1.98 && MWT < 3.37) {
                            p.setText("< 0.05");
                        } else if (DoF > 60 && DoF <= 120 && MWT >= 3.37) {
                            p.setText("< 0.001");
                        } else if (DoF > 120 && MWT < 1.96) {
                            p.setText("> 0.05");
                        } else if (DoF > 120 && MWT >= 1.96 && MWT < 3.29) {
                            p.setText("< 0.05");
                        } else if (DoF > 120 && MWT >= 3.29) {
                            p.setText("< 0.001");
                        }
                    } catch (ArithmeticException | NumberFormatException e) {
                        // Only parse failures are expected here, and they happen before any output
                        // is written. No message is shown, and dof, mwt and p keep their earlier
                        // text.
                        e.printStackTrace();
                    }
                } else {

                    Toast.makeText(E_Mann_whitnytest.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
