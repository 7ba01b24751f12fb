/*
 * Computes a one-way analysis of variance for three groups from each group's size and sum plus a
 * sum of squares. It shows the ratio, its two degrees of freedom and a p-value band. onCreate
 * looks up the views, disables the four output fields so they only display results, and sets the
 * heading from the launching intent's "title" extra. All of the work happens in the calculate
 * click listener. It checks that every input has text, parses the inputs, and writes AT, DOF_H and
 * DOF_V into the activity's fields and the outputs. It then compares the magnitude of AT with
 * cutoffs to choose the text for p.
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

public class D_AnovaTest extends AppCompatActivity {

    Button calculate;
    EditText  n1, n2, n3;
    EditText  ex1, ex2, ex3, ex_square;
    EditText  dof_h, dof_v, at, p;
    /**
     * Last computed ratio and its degrees of freedom. Only the click handler writes them, and AT
     * is replaced by its absolute value before the p-value comparison.
     */
    double AT, DOF_H, DOF_V;
    Intent intent;
    TextView title;
    String st_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anova_test);

        title =  findViewById(R.id.title);

        n1 = findViewById(R.id.n1);
        n2 = findViewById(R.id.n2);
        n3 = findViewById(R.id.n3);

        ex1 = findViewById(R.id.ex1);
        ex2 = findViewById(R.id.ex2);
        ex3 = findViewById(R.id.ex3);

        ex_square = findViewById(R.id.ex_square);

        dof_h = findViewById(R.id.dof_h);
        dof_v = findViewById(R.id.dof_v);
        at = findViewById(R.id.at);
        p = findViewById(R.id.p);

        // The user cannot type into these outputs; only the click handler fills them.
        at.setEnabled(false);
        dof_h.setEnabled(false);
        dof_v.setEnabled(false);
        p.setEnabled(false);

        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        // The heading comes from the caller, so one layout serves whatever title the launching
        // screen passes in.
        st_title = intent.getStringExtra("title");
        title.setText(st_title);


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All seven inputs must have non-blank text, or the toast shows and every output
                // is left untouched. Text that is not a number passes this check and fails at the
                // parse below.
                if (!n1.getText().toString().trim().isEmpty() && !n2.getText().toString().trim().isEmpty() && !n3.getText().toString().trim().isEmpty() && !ex1.getText().toString().trim().isEmpty() && !ex2.getText().toString().trim().isEmpty() && !ex3.getText().toString().trim().isEmpty() && !ex_square.getText().toString().trim().isEmpty()) {

                    try {
                        double N1 = Double.parseDouble(n1.getText().toString().trim());
                        double N2 = Double.parseDouble(n2.getText().toString().trim());
                        double N3 = Double.parseDouble(n3.getText().toString().trim());

                        double EX1 = Double.parseDouble(ex1.getText().toString().trim());
                        double EX2 = Double.parseDouble(ex2.getText().toString().trim());
                        double EX3 = Double.parseDouble(ex3.getText().toString().trim());

                        double EX_Square = Double.parseDouble(ex_square.getText().toString().trim());

                        // Example: sums 10, 20, 30 with sizes 5 each give total = 60, N = 15,
                        // correction = 240, between = 20 + 80 + 180 - 240 = 40. With EX_Square
                        // 400, within = 120, AT = 40 / 2 / (120 / 12) = 2, DOF_V = 12, so p is
                        // "> 0.05".
                        double total = EX1 + EX2 + EX3;
                        double N = N1 + N2 + N3;

                        // The correction term is the squared grand total divided by the total
                        // count. It is subtracted from both the raw between-group sum and the
                        // total sum of squares.
                        double correction = total * total / N;

                        double between = EX1 * EX1 / N1 + EX2 * EX2 / N2 + EX3 * EX3 / N3 - correction;
                        // Within-group variation is what is left of the corrected total once the
                        // between-group part is taken out.
                        double within = EX_Square - correction - between;

                        // The between mean square (2 degrees of freedom for three groups) is
                        // divided by the within mean square (N minus 3). When N is 3 the divisor
                        // is zero, and AT becomes Infinity or NaN rather than throwing.
                        AT = between / 2 / (within / (N - 3));
                        DOF_H = 2;
                        DOF_V = N - 3;

                        // The ratio is shown with its sign, before the absolute value is taken
                        // below.
                        at.setText(String.valueOf(AT));
                        dof_h.setText(String.valueOf(DOF_H));
                        dof_v.setText(String.valueOf(DOF_V));

                        // Squaring and then taking the square root gives the magnitude. A negative
                        // ratio, possible when within comes out negative, is banded by its size.
                        AT = Math.sqrt(AT * AT);

                        // The band is picked by DOF_V range, then by AT against the cutoffs for
                        // 0.05 and 0.001, worked out for each DOF_V up to 60. If AT is NaN or no
                        // branch matches, p keeps its previous text.
                        double f05 = Cutoffs.f2(0.05, DOF_V), f001 = Cutoffs.f2(0.001, DOF_V);
                        // DOF_H is always 2 at this point, so each branch is decided by DOF_V and
                        // AT alone.
                        if (DOF_H == 2 && DOF_V <= 60 && AT < f05) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && DOF_V <= 60 && AT >= f05 && AT < f001) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && DOF_V <= 60 && AT >= f001) {
                            p.setText("< 0.001");
                        } else if (DOF_H == 2 && DOF_V >= 61 && DOF_V <= 75 && AT < 3.12) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 61 && DOF_V <= 75 && AT >= 3.12 && AT < 7.59) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 61 && DOF_V <= 75 && AT >= 7.59) {
                            p.setText("< 0.001");
                        } else if (DOF_H == 2 && DOF_V >= 76 && DOF_V <= 90 && AT < 3.09) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 76 && DOF_V <= 90 && AT >= 3.09 && AT < 7.47) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 76 && DOF_V <= 90 && AT >= 7.47) {
                            p.setText("< 0.001");
                        } else if (DOF_H == 2 && DOF_V >= 91 && DOF_V <= 120 && AT < 3.07) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 91 && DOF_V <= 120 && AT >= 3.07 && AT < 7.32) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 91 && DOF_V <= 120 && AT >= 7.32) {
                            p.setText("< 0.001");
                        } else if (DOF_H == 2 && DOF_V >= 120 && AT < 2.99) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 120 && AT >= 2.99 && AT < 6.91) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 120 && AT >= 6.91) {
                            p.setText("< 0.001");
                        }
                    } catch (ArithmeticException | NumberFormatException e) {
                        // Only parse failures occur here, and they happen before any output is
                        // written. No message is shown, and at, dof_h, dof_v and p keep their
                        // earlier text.
                        e.printStackTrace();
                    }
                } else {

                    Toast.makeText(D_AnovaTest.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
