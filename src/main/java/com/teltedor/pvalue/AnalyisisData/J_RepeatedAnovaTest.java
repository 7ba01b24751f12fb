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
    EditText n,€x1,€x2,€x3,€x_square,rat,p;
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
        n = findViewById(R.id.n);€x1 = findViewById(R.id.ex1);€x2 = findViewById(R.id.ex2);€x3 = findViewById(R.id.ex3);
        €x_square = findViewById(R.id.ex_square);rat = findViewById(R.id.rat);p = findViewById(R.id.p);rat.setEnabled(false);p.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!n.getText().toString().trim().isEmpty() && !€x1.getText().toString().trim().isEmpty() && !€x2.getText().toString().trim().isEmpty() && !€x3.getText().toString().trim().isEmpty() && !€x_square.getText().toString().trim().isEmpty()){
                    try {
                        double eN = Double.parseDouble(n.getText().toString().trim()),e_x = Double.parseDouble(€x1.getText().toString().trim()),e_y = Double.parseDouble(€x2.getText().toString().trim()),re_x = Double.parseDouble(€x3.getText().toString().trim());
                        // With eN 2 and totals 4, 6, 8, result1 is 18*18/6 = 54. An eN of zero
                        // gives NaN or Infinity rather than an exception.
                        double result1 = (e_x+e_y+re_x)*(e_x+e_y+re_x)/(3*eN);
                        // result2 = (16+36+64)/2 - 54 = 4.
                        double result2 = (e_x*e_x + e_y*e_y + re_x*re_x)/eN - result1;
                        // The rest of the squares total has 3*eN - 3 degrees of freedom, the
                        // treatments 2. A squares total of 70 gives result3 = (70-54-4)/3 = 4, so
                        // RAT = (4/2)/4 = 0.5 and p shows "> 0.05".
                        double result3 = (Double.parseDouble(€x_square.getText().toString().trim()) - result1 - result2)/(eN*3-3);
                        RAT = (result2/2) / result3;
                        // The signed ratio is shown before the magnitude replaces it for the band
                        // test, whose cutoffs for 0.05 and 0.001 are those at 2 and 3*eN - 3
                        // degrees of freedom. A NaN matches no band and leaves p unchanged.
                        rat.setText(String.valueOf(RAT));
                        RAT = Math.sqrt(RAT*RAT);
                        double f05 = Cutoffs.f2(0.05, eN*3-3), f001 = Cutoffs.f2(0.001, eN*3-3);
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
