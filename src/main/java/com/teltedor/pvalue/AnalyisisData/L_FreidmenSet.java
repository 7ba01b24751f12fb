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

// (Friedman)  Analysis of Variance Between  three Independent Sets.

public class L_FreidmenSet extends AppCompatActivity {
    /**
     * ft and p are disabled and written only by the calculate handler.
     */
    EditText n,€x1,€x2,€x3,ft,p;
    Button calculate;
    TextView title;
    Intent intent;
    String st_title;
    double FT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freidmen_set);
        title = findViewById(R.id.title);
        n = findViewById(R.id.n);€x1 = findViewById(R.id.eX1);€x2 = findViewById(R.id.eX2);€x3 = findViewById(R.id.eX3);
        ft = findViewById(R.id.ft);p = findViewById(R.id.p);
        ft.setEnabled(false);p.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!n.getText().toString().trim().isEmpty() && !€x1.getText().toString().trim().isEmpty() && !€x2.getText().toString().trim().isEmpty() && !€x3.getText().toString().trim().isEmpty()){
                    try {

                        double eN = Double.parseDouble(n.getText().toString().trim()),e_x = Double.parseDouble(€x1.getText().toString().trim()),e_y = Double.parseDouble(€x2.getText().toString().trim()),re_x = Double.parseDouble(€x3.getText().toString().trim());
                        // With eN 2, result1 is (6+1)/2 = 3.5. Each column total divided by eN is
                        // compared against it.
                        double result1 = (3*eN + 1)/2;
                        // Totals 4, 7, 10 give 2, 3.5 and 5, so result2 = 2.25 + 0 + 2.25 = 4.5.
                        double result2 = ((e_x/eN)-result1)*((e_x/eN)-result1) + ((e_y/eN)-result1)*((e_y/eN)-result1) + ((re_x/eN)-result1)*((re_x/eN)-result1);
                        double result3 = 3*eN*result1;
                        // result3 = N(N+1)/2 with N = 3*eN, so 6/result3 is 12/(N(N+1)). Here
                        // result3 = 6*3.5 = 21, so FT = 6*2*4.5/21 ≈ 2.57 and p shows "> 0.05". For
                        // positive eN, FT is never negative, so the magnitude step leaves it
                        // unchanged.
                        FT = 6*(eN*result2)/result3;
                        ft.setText(String.valueOf(FT));
                        FT = Math.sqrt(FT*FT);
                        if(FT<5.99){
                            p.setText("> 0.05");
                        }else if(FT>=5.99 && FT<13.82){
                            p.setText("< 0.05");
                        }else if(FT>=13.82){
                            p.setText("< 0.001");
                        }
                   } catch (ArithmeticException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(L_FreidmenSet.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }

            }
        });

    }
}
