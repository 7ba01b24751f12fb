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

//Repeated Analysis of Variance Test

public class J_RepeatedAnovaTest extends AppCompatActivity {
    /**
     * rat and p are disabled after lookup, so only the calculate handler writes them.
     */
    EditText n,ex1,ex2,ex3,ex_square,rat,p;
    Button calculate;
    TextView title;
    Intent intent;
    String st_title;
    double RAT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeated_anova_test);
        title = findViewById(R.id.title);
        n = findViewById(R.id.n);ex1 = findViewById(R.id.ex1);ex2 = findViewById(R.id.ex2);ex3 = findViewById(R.id.ex3);
        ex_square = findViewById(R.id.ex_square);rat = findViewById(R.id.rat);p = findViewById(R.id.p);rat.setEnabled(false);p.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!n.getText().toString().trim().isEmpty() && !ex1.getText().toString().trim().isEmpty() && !ex2.getText().toString().trim().isEmpty() && !ex3.getText().toString().trim().isEmpty() && !ex_square.getText().toString().trim().isEmpty()){
                    try {
                        double N = Double.parseDouble(n.getText().toString().trim()),EX1 = Double.parseDouble(ex1.getText().toString().trim()),EX2 = Double.parseDouble(ex2.getText().toString().trim()),EX3 = Double.parseDouble(ex3.getText().toString().trim());
                        // With N 2 and totals 4, 6, 8, correction is 18*18/6 = 54. An N of zero
                        // gives NaN or Infinity rather than an exception.
                        double correction = (EX1+EX2+EX3)*(EX1+EX2+EX3)/(3*N);
                        // treatments = (16+36+64)/2 - 54 = 4.
                        double treatments = (EX1*EX1 + EX2*EX2 + EX3*EX3)/N - correction;
                        // The rest of the squares total has 3*N - 3 degrees of freedom, the
                        // treatments 2. A squares total of 70 gives residualMean = (70-54-4)/3 =
                        // 4, so RAT = (4/2)/4 = 0.5 and p shows "> 0.05".
                        double residualMean = (Double.parseDouble(ex_square.getText().toString().trim()) - correction - treatments)/(N*3-3);
                        RAT = (treatments/2) / residualMean;
                        // The signed ratio is shown before the magnitude replaces it for the band
                        // test, whose cutoffs for 0.05 and 0.001 are those at 2 and 3*N - 3
                        // degrees of freedom. A NaN matches no band and leaves p unchanged.
                        rat.setText(String.valueOf(RAT));
                        RAT = Math.sqrt(RAT*RAT);
                        double f05 = Cutoffs.f2(0.05, N*3-3), f001 = Cutoffs.f2(0.001, N*3-3);
                        if(RAT<f05){
                            p.setText("> 0.05");
                        }else if(RAT>=f05 && RAT<f001){
                            p.setText("< 0.05");
                        }else if(RAT>=f001){
                            p.setText("< 0.001");
                        }
                    } catch (ArithmeticException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(J_RepeatedAnovaTest.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }

            }
        });

    }
}
