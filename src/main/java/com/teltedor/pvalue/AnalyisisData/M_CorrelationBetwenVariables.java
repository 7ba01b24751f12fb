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

//Correlation Between Two Variables

public class M_CorrelationBetwenVariables extends AppCompatActivity {
    EditText n,€X,€Y,€XY,€X_square,€Y_square,pc;
    Button calculate;
    TextView title;
    Intent intent;
    String st_title;
    double PC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correlation_betwen_variables);
        title = findViewById(R.id.title);n = findViewById(R.id.ed_n);€X = findViewById(R.id.ed_eX);€Y = findViewById(R.id.ed_eY);
        €XY = findViewById(R.id.ed_eXY);€X_square = findViewById(R.id.ed_eX_square);€Y_square = findViewById(R.id.ed_eY_square);
        pc = findViewById(R.id.ed_pc);pc.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!n.getText().toString().trim().isEmpty() && !€X.getText().toString().trim().isEmpty() && !€Y.getText().toString().trim().isEmpty() && !€XY.getText().toString().trim().isEmpty() && !€X_square.getText().toString().trim().isEmpty() && !€Y_square.getText().toString().trim().isEmpty()){
                    try {

                        // With eN 3 and sums X 6, Y 12, XY 28, X² 14, Y² 56, result1 =
                        // (14-12)*(56-48) = 16, whose root is 4.
                        double eN = Double.parseDouble(n.getText().toString().trim()),e_x = Double.parseDouble(€X.getText().toString().trim()),e_y = Double.parseDouble(€Y.getText().toString().trim()),e_xy = Double.parseDouble(€XY.getText().toString().trim());
                        double result1 = (Double.parseDouble(€X_square.getText().toString().trim()) - (e_x*e_x/eN))*(Double.parseDouble(€Y_square.getText().toString().trim()) - (e_y*e_y/eN));
                        // If either sum of squares equals its squared total over eN, the root is 0
                        // and PC becomes NaN or Infinity. A negative product gives NaN. No
                        // exception is thrown.
                        result1 = Math.sqrt(result1);
                        // Here result2 = 28 - 6*12/3 = 4, so PC = 4/4 = 1.
                        double result2 = e_xy - (e_x*e_y)/eN;
                        PC = result2/result1;
                    } catch (ArithmeticException | NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                 // Set after the try block. This activity reports only the coefficient, with no p
                 // band.
                 pc.setText(String.valueOf(PC));
                }else{
                    Toast.makeText(M_CorrelationBetwenVariables.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }

            }
        });

    }
}
