/*
 * Computes a rank statistic for three sets from N and the three column rank totals, shows it in ft
 * and shows a p band in p. The calculate handler needs all four fields non-blank and otherwise
 * shows a message. The cutoffs 5.99 and 13.82 are fixed and do not depend on N.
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

// (Friedman)  Analysis of Variance Between  three Independent Sets.

public class L_FreidmenSet extends AppCompatActivity {
    EditText n,ex1,ex2,ex3,ft,p;
    Button calculate;
    TextView title;
    Intent intent;
    String st_title;
    /**
     * FT holds the displayed statistic first and its magnitude for the band test afterwards.
     */
    double FT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freidmen_set);
        title = findViewById(R.id.title);
        n = findViewById(R.id.n);ex1 = findViewById(R.id.eX1);ex2 = findViewById(R.id.eX2);ex3 = findViewById(R.id.eX3);
        ft = findViewById(R.id.ft);p = findViewById(R.id.p);
        ft.setEnabled(false);p.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!n.getText().toString().trim().isEmpty() && !ex1.getText().toString().trim().isEmpty() && !ex2.getText().toString().trim().isEmpty() && !ex3.getText().toString().trim().isEmpty()){
                    try {

                        double N = Double.parseDouble(n.getText().toString().trim()),EX1 = Double.parseDouble(ex1.getText().toString().trim()),EX2 = Double.parseDouble(ex2.getText().toString().trim()),EX3 = Double.parseDouble(ex3.getText().toString().trim());
                        // With N 2, meanRank is (6+1)/2 = 3.5. Each column total divided by N is
                        // compared against it.
                        double meanRank = (3*N + 1)/2;
                        // Totals 4, 7, 10 give 2, 3.5 and 5, so deviations = 2.25 + 0 + 2.25 = 4.5.
                        double deviations = ((EX1/N)-meanRank)*((EX1/N)-meanRank) + ((EX2/N)-meanRank)*((EX2/N)-meanRank) + ((EX3/N)-meanRank)*((EX3/N)-meanRank);
                        // With N 0, rankSum is 0 and N*deviations is NaN, so FT is NaN, ft shows
                        // NaN, and no band matches, which leaves p unchanged.
                        double rankSum = 3*N*meanRank;
                        // rankSum = M(M+1)/2 with M = 3*N, so 6/rankSum is 12/(M(M+1)). Here
                        // rankSum = 6*3.5 = 21, so FT = 6*2*4.5/21 ≈ 2.57 and p shows "> 0.05". For
                        // positive N, FT is never negative, so the magnitude step leaves it
                        // unchanged.
                        FT = 6*(N*deviations)/rankSum;
                        ft.setText(String.valueOf(FT));
                        FT = Math.sqrt(FT*FT);
                        // The example's 2.57 falls below 5.99, while an FT of 8 would show "<
                        // 0.05" and one of 14 would show "< 0.001".
                        if(FT<5.99){
                            p.setText("> 0.05");
                        }else if(FT>=5.99 && FT<13.82){
                            p.setText("< 0.05");
                        }else if(FT>=13.82){
                            p.setText("< 0.001");
                        }
                   } catch (ArithmeticException | NumberFormatException e) {
                        // All four parses happen before any output, so a malformed number leaves
                        // ft and p showing their earlier results.
                        e.printStackTrace();
                    }
                }else{
                    // Reached when any of the four fields is blank; nothing is parsed or computed.
                    Toast.makeText(L_FreidmenSet.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }

            }
        });

    }
}
