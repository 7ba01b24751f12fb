/*
 * Computes a ratio from six entered values and shows it with a p-value band. The click handler
 * requires all six fields to be non-blank and parses them. It forms two cross-product sums,
 * divides their absolute difference by their total, writes the result into a read-only field and
 * bands the absolute value against fixed cutoffs of 5.99 and 13.82.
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

public class H_CohranTest extends AppCompatActivity {

    TextView title;
    /**
     * q1–q6 are inputs, while cht and p are read-only outputs.
     */
    EditText q1, q2, q3, q4, q5, q6,cht,p;
    String st_title;
    Intent intent;
    Button calculate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__cohran_test);

        title = findViewById(R.id.title);
        q1 = findViewById(R.id.q1);
        q2 = findViewById(R.id.q2);
        q3 = findViewById(R.id.q3);
        q4 = findViewById(R.id.q4);
        q5 = findViewById(R.id.q5);
        q6 = findViewById(R.id.q6);
        cht = findViewById(R.id.cht);
        p = findViewById(R.id.p);

        cht.setEnabled(false);
        p.setEnabled(false);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate=findViewById(R.id.calculate);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any blank field stops the calculation with a toast, and the outputs keep their
                // earlier text.
                if (q1.getText().toString().trim().isEmpty()||q2.getText().toString().trim().isEmpty()||
                q3.getText().toString().trim().isEmpty()||q4.getText().toString().trim().isEmpty()||
                q5.getText().toString().trim().isEmpty()||q6.getText().toString().trim().isEmpty()) {
                    Toast.makeText(H_CohranTest.this,"Values can not be empty",Toast.LENGTH_LONG).show();
                } else {
                    try {
                        double Q1 = Double.parseDouble(q1.getText().toString().trim());
                        double Q2 = Double.parseDouble(q2.getText().toString().trim());
                        double Q3 = Double.parseDouble(q3.getText().toString().trim());
                        double Q4 = Double.parseDouble(q4.getText().toString().trim());
                        double Q5 = Double.parseDouble(q5.getText().toString().trim());
                        double Q6= Double.parseDouble(q6.getText().toString().trim());

                        // Example: Q1=2, Q2=3, Q3=1, Q4=1, Q5=4, Q6=5 give temp1 = 2·9 + 5·3 = 33
                        // and temp2 = 1·5 + 3·1 = 8.
                        double temp1=(Q1*(Q5+Q6))+(Q6*Q2);
                        double temp2=(Q3*(Q5+Q4))+(Q2*Q4);
                        double difference=temp1-temp2;
                        // Squaring and then rooting yields the absolute difference, 25 in the
                        // example; a difference beyond about 1e154 squares to Infinity.
                        difference=difference*difference;
                        difference=Math.sqrt(difference);

                        double sum=temp1+temp2;
                        // In the example, 25 / 41 ≈ 0.61; a zero sum gives Infinity, or NaN when
                        // the difference is also zero.
                        double CHT=difference/sum;
                        cht.setText(String.valueOf(CHT));

                        // The numerator is already non-negative, so this only changes the sign
                        // when sum is negative.
                        CHT = Math.sqrt(CHT * CHT);

                        // A NaN ratio fails every comparison, so p keeps its previous text; the
                        // example's 0.61 shows "> 0.05".
                        if (CHT < 5.99) {
                            p.setText("> 0.05");
                        } else if (CHT >= 5.99 && CHT < 13.82) {
                            p.setText("< 0.05");
                        } else if (CHT >= 13.82) {
                            p.setText("< 0.001");
                        }
                    } catch (ArithmeticException | NumberFormatException e) {
                        // Only a parse failure reaches here; it is logged without a message on
                        // screen.
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
