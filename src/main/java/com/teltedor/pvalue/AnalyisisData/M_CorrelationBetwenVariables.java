/*
 * Computes a correlation coefficient from N and the sums of X, Y, XY, X² and Y², using the
 * sums-of-squares formula. The calculate handler needs all six fields non-blank. It shows the
 * result in pc only after every step has completed, and it shows no p band.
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

//Correlation Between Two Variables

public class M_CorrelationBetwenVariables extends AppCompatActivity {
    EditText n,eX,eY,eXY,eX_square,eY_square,pc;
    Button calculate;
    TextView title;
    Intent intent;
    String st_title;
    /**
     * PC keeps the last computed value. The handler writes it to pc only after the computation for
     * the current inputs finishes.
     */
    double PC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correlation_betwen_variables);
        title = findViewById(R.id.title);n = findViewById(R.id.ed_n);eX = findViewById(R.id.ed_eX);eY = findViewById(R.id.ed_eY);
        eXY = findViewById(R.id.ed_eXY);eX_square = findViewById(R.id.ed_eX_square);eY_square = findViewById(R.id.ed_eY_square);
        pc = findViewById(R.id.ed_pc);pc.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If any of the six fields is blank, the else branch shows a message and pc is
                // left as it was.
                if(!n.getText().toString().trim().isEmpty() && !eX.getText().toString().trim().isEmpty() && !eY.getText().toString().trim().isEmpty() && !eXY.getText().toString().trim().isEmpty() && !eX_square.getText().toString().trim().isEmpty() && !eY_square.getText().toString().trim().isEmpty()){
                    try {

                        // With N 3 and sums X 6, Y 12, XY 28, X² 14, Y² 56, denominator =
                        // (14-12)*(56-48) = 16, whose root is 4.
                        double N = Double.parseDouble(n.getText().toString().trim()),EX = Double.parseDouble(eX.getText().toString().trim()),EY = Double.parseDouble(eY.getText().toString().trim()),EXY = Double.parseDouble(eXY.getText().toString().trim());
                        double denominator = (Double.parseDouble(eX_square.getText().toString().trim()) - (EX*EX/N))*(Double.parseDouble(eY_square.getText().toString().trim()) - (EY*EY/N));
                        // If either sum of squares equals its squared total over N, the root is 0
                        // and PC becomes NaN or Infinity. A negative product gives NaN. No
                        // exception is thrown.
                        denominator = Math.sqrt(denominator);
                        // Here numerator = 28 - 6*12/3 = 4, so PC = 4/4 = 1.
                        double numerator = EXY - (EX*EY)/N;
                        PC = numerator/denominator;
                    } catch (ArithmeticException | NumberFormatException e) {
                        e.printStackTrace();
                        // Returning here skips the setText below, so a malformed number leaves pc
                        // showing its previous text.
                        return;
                    }
                 // Because this line sits after the try, pc is written once, from a PC computed
                 // entirely from the current inputs. With the example's denominator of 4, a
                 // numerator of -4 would show -1.0.
                 pc.setText(String.valueOf(PC));
                }else{
                    // Reached when any of the six sums or N is blank.
                    Toast.makeText(M_CorrelationBetwenVariables.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }

            }
        });

    }
}
