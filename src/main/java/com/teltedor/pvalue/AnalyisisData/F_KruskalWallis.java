/*
 * Computes a three-group ratio from three sizes, three sums and an overall sum of squares typed by
 * the user, and shows it with its two degrees of freedom and a p-value band. All the work happens
 * in the button's click handler. It rejects blank fields with a toast and parses the seven inputs.
 * It then derives the between and within sums of squares, writes the results into read-only fields
 * and picks a band by comparing the absolute ratio with cutoffs. Cutoffs for up to 60 denominator
 * degrees of freedom come from Cutoffs.f2; wider ranges use fixed pairs written inline.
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

public class F_KruskalWallis extends AppCompatActivity {

    TextView title;
    /**
     * n1–n3 and ex1–ex3 pair up by index in the formulas, with each n dividing its ex squared;
     * exSquare is the overall total, and kwt, dof_h, dof_v and p are outputs.
     */
    EditText n1, n2, n3, ex1, ex2, ex3, exSquare, kwt, dof_h, dof_v, p;
    String st_title;
    Intent intent;
    Button calculate;
    /**
     * Kept as fields, so they hold the last result between clicks; KWT is overwritten with its
     * absolute value before banding.
     */
    double KWT, DOF_H, DOF_V;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kruskal_wallis);

        title = findViewById(R.id.title);
        n1 = findViewById(R.id.n1);
        n2 = findViewById(R.id.n2);
        n3 = findViewById(R.id.n3);
        ex1 = findViewById(R.id.ex1);
        ex2 = findViewById(R.id.ex2);
        ex3 = findViewById(R.id.ex3);
        exSquare = findViewById(R.id.ex_square);
        dof_h = findViewById(R.id.dof_h);
        dof_v = findViewById(R.id.dof_v);
        kwt = findViewById(R.id.kwt);
        p = findViewById(R.id.p);

        // Outputs are disabled so only the click handler writes them.
        kwt.setEnabled(false);
        dof_h.setEnabled(false);
        dof_v.setEnabled(false);
        p.setEnabled(false);

        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        // The heading text comes from the launching intent's "title" extra.
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every one of the seven inputs must be non-blank after trimming; otherwise only a
                // toast appears and the outputs keep their old text.
                if (n1.getText().toString().trim().isEmpty() || n2.getText().toString().trim().isEmpty()
                        || n3.getText().toString().trim().isEmpty() || ex1.getText().toString().trim().isEmpty()
                        || ex2.getText().toString().trim().isEmpty() || ex3.getText().toString().trim().isEmpty()
                        || exSquare.getText().toString().trim().isEmpty()) {
                    Toast.makeText(F_KruskalWallis.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        double N1 = Double.parseDouble(n1.getText().toString().trim());
                        double N2 = Double.parseDouble(n2.getText().toString().trim());
                        double N3 = Double.parseDouble(n3.getText().toString().trim());

                        double EX1 = Double.parseDouble(ex1.getText().toString().trim());
                        double EX2 = Double.parseDouble(ex2.getText().toString().trim());
                        double EX3 = Double.parseDouble(ex3.getText().toString().trim());

                        double EXSQUARE = Double.parseDouble(exSquare.getText().toString().trim());

                        // Example: N1=N2=N3=5, EX1=10, EX2=20, EX3=30 gives correction = 60*60/15 =
                        // 240.
                        double correction = (EX1 + EX2 + EX3) * (EX1 + EX2 + EX3) / (N1 + N2 + N3);
                        // Subtracting the same correction leaves the part due to differences
                        // between the three groups; in the example, 100/5 + 400/5 + 900/5 - 240 =
                        // 280 - 240 = 40.
                        double between = EX1 * EX1 / N1 + EX2 * EX2 / N2 + EX3 * EX3 / N3 - correction;
                        // Within is whatever remains of exSquare after the correction and between;
                        // the example's 120 needs EXSQUARE = 400, since 400 - 240 - 40 = 120.
                        double within = EXSQUARE - correction - between;

                        // Same example: (40/2) / (120/12) = 20 / 10 = 2, with DOF_V = 15 - 3 = 12.
                        KWT = between / 2 / (within / (N1 + N2 + N3 - 3));
                        DOF_H = 2;
                        DOF_V = (N1 + N2 + N3) - 3;

                        // The signed ratio is displayed, while the absolute value taken next is
                        // used only for choosing the band.
                        kwt.setText(String.valueOf(KWT));
                        dof_h.setText(String.valueOf(DOF_H));
                        dof_v.setText(String.valueOf(DOF_V));

                        // Squaring and then rooting gives the absolute value, so a negative ratio,
                        // such as one from a negative within sum, is banded by its size.
                        KWT = Math.sqrt(KWT * KWT);

                        // Branches are tested in order, so at DOF_V exactly 120 the 91–120 band
                        // wins over the 120-and-above band. DOF_H is always 2 here, so that check
                        // always holds. Up to DOF_V 60 the cutoffs for 0.05 and 0.001 are worked out
                        // for each DOF_V. If KWT is NaN no comparison holds and p keeps its
                        // previous text.
                        double f05 = Cutoffs.f2(0.05, DOF_V), f001 = Cutoffs.f2(0.001, DOF_V);
                        if (DOF_H == 2 && DOF_V <= 60 && KWT < f05) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && DOF_V <= 60 && (KWT >= f05 && KWT < f001)) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && DOF_V <= 60 && KWT >= f001) {
                            p.setText("< 0.001");
                        } else if (DOF_H == 2 && (DOF_V >= 61 && DOF_V <= 75) && KWT < 3.12) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && (DOF_V >= 61 && DOF_V <= 75) && (KWT >= 3.12 && KWT < 7.59)) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && (DOF_V >= 61 && DOF_V <= 75) && KWT >= 7.59) {
                            p.setText("< 0.001");
                        } else if (DOF_H == 2 && (DOF_V >= 76 && DOF_V <= 90) && KWT < 3.09) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && (DOF_V >= 76 && DOF_V <= 90) && (KWT >= 3.09 && KWT < 7.47)) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && (DOF_V >= 76 && DOF_V <= 90) && KWT >= 7.47) {
                            p.setText("< 0.001");
                        } else if (DOF_H == 2 && (DOF_V >= 91 && DOF_V <= 120) && KWT < 3.07) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && (DOF_V >= 91 && DOF_V <= 120) && (KWT >= 3.07 && KWT < 7.32)) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && (DOF_V >= 91 && DOF_V <= 120) && KWT >= 7.32) {
                            p.setText("< 0.001");
                        } else if (DOF_H == 2 && DOF_V >= 120 && KWT < 2.99) {
                            p.setText("> 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 120 && (KWT >= 2.99 && KWT < 6.91)) {
                            p.setText("< 0.05");
                        } else if (DOF_H == 2 && DOF_V >= 120 && KWT >= 6.91) {
                            p.setText("< 0.001");
                        }
                    } catch (ArithmeticException | NumberFormatException e) {
                        // Double division by zero yields Infinity or NaN rather than throwing, so
                        // a zero total size reaches the bands; only a parse failure lands here,
                        // and it is logged while the screen stays unchanged.
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
