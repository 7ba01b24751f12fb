/*
 * Takes the four cell counts of a 2 x 2 table and computes the odds ratio A·D/(B·C). It also
 * computes a chi-square statistic from expected counts, each built as row total times column total
 * over the grand total. It shows both and picks a p band from the fixed cutoffs 3.84 and 10.83.
 * All four cells must be non-blank.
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

//Odds Ratio and Chi-Square Test for 2 x 2 Table

public class N_OddsRatioActivity extends AppCompatActivity {
    EditText a,b,c,d,or,cst,p;
    Button calculate;
    TextView title;
    Intent intent;
    String st_title;
    /**
     * OR holds the last odds ratio, while the chi-square is kept in a local variable.
     */
    double OR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n__odds_ratio);
        title = findViewById(R.id.title);a = findViewById(R.id.ed_a);b = findViewById(R.id.ed_b);
        c = findViewById(R.id.ed_c);d = findViewById(R.id.ed_d);or = findViewById(R.id.ed_or);
        cst = findViewById(R.id.ed_cst);p = findViewById(R.id.ed_p);
        or.setEnabled(false);cst.setEnabled(false);p.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!a.getText().toString().trim().isEmpty() && !b.getText().toString().trim().isEmpty() && !c.getText().toString().trim().isEmpty() && !d.getText().toString().trim().isEmpty()){
                    try {
                        double A = Double.parseDouble(a.getText().toString().trim()),B = Double.parseDouble(b.getText().toString().trim());
                        double C = Double.parseDouble(c.getText().toString().trim()),D = Double.parseDouble(d.getText().toString().trim());
                        // With A 10, B 5, C 5 and D 10, OR = 100/25 = 4. A zero B or C gives
                        // Infinity, or NaN if A*D is also 0, rather than an exception.
                        OR = (A*D)/(B*C);
                        or.setText(String.valueOf(OR));
                        double total = A + B + C + D;
                        // In the example, the rows and columns each total 15 and the grand total
                        // is 30, so every expected count is 15*15/30 = 7.5.
                        double expectedA = (A+ B)*(A + C)/total;
                        double expectedB = (A+ B)*(B + D)/total;
                        double expectedC = (C+ D)*(A + C)/total;
                        double expectedD = (C+ D)*(B + D)/total;
                        // Each cell adds (observed - expected)²/expected. In the example that is
                        // 2.5²/7.5 ≈ 0.833, four times, giving about 3.33, which is below 3.84 and
                        // shows "> 0.05".
                        double Chi_Square = (A-expectedA)*(A-expectedA)/expectedA + (B-expectedB)*(B-expectedB)/expectedB + (C-expectedC)*(C-expectedC)/expectedC + (D-expectedD)*(D-expectedD)/expectedD;
                        cst.setText(String.valueOf(Chi_Square));
                        // A sum of squares over positive expected counts cannot be negative, so
                        // this step leaves it unchanged. If every cell is 0, the expected counts
                        // and Chi_Square are NaN, no band matches, and p is left unchanged.
                        Chi_Square = Math.sqrt(Chi_Square*Chi_Square);
                        if(Chi_Square<3.84){
                            p.setText("> 0.05");
                        }else  if(Chi_Square>=3.84 && Chi_Square<10.83){
                            p.setText("< 0.05");
                        }else  if(Chi_Square>=10.83){
                            p.setText("< 0.001");
                        }
                    } catch (ArithmeticException | NumberFormatException e) {
                        // The four cells are parsed before any output is written, so a malformed
                        // cell leaves or, cst and p unchanged.
                        e.printStackTrace();
                    }

                }else{
                    Toast.makeText(N_OddsRatioActivity.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }

            }
        });

    }
}
