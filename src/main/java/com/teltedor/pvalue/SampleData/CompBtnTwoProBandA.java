/*
 * Screen that reads two percentages P0 and P1 and, when calculate is tapped, writes a whole number
 * into a read-only field. Each percentage is paired with its complement Q = 100 − P. The value is
 * 7.84·(P0·Q0 + P1·Q1)/(P1 − P0)², multiplied by 1.2, then truncated to an int plus one, or "NC"
 * if it is infinite.
 */
package com.teltedor.pvalue.SampleData;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

public class CompBtnTwoProBandA extends AppCompatActivity {

    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    EditText p0,p1,q0,q1,n;
    /**
     * These are fields, so if p1 fails to parse, P0 has already been updated while P1 keeps the
     * previous tap's value.
     */
    double P0,P1,Q0,Q1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_btn_two_pro_band);


        title = findViewById(R.id.title);
        p0 = findViewById(R.id.ed_p0);
        p1 = findViewById(R.id.ed_p1);
        n = findViewById(R.id.ed_n);
        n.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!p0.getText().toString().trim().isEmpty() && !p1.getText().toString().trim().isEmpty()){

                    try {
                        P0 = Double.valueOf(p0.getText().toString().trim());
                        P1 = Double.valueOf(p1.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // The complements take the inputs to be on a 0–100 scale.
                    Q0 = 100.0 - P0;
                    Q1 = 100.0 - P1;

                    double a = (P0*Q0) + (P1*Q1);
                    a = a * 7.84;

                    double b = P1-P0;
                    double c = b*b;
                    // Equal P0 and P1 make c zero, so N is Infinity, shown as "NC", unless a is
                    // also zero.
                    double N = a/c;
                    // Example: P0=20 and P1=40 give Q0=80, Q1=60, a=4000·7.84=31360, c=400 and
                    // N=78.4, then 94.08 here.
                    N = N * 1.2;

                    Log.d("Value",""+N);

                    // 94.08 truncates to 94, so the field shows 95.
                    int Nout = (int) N;
                    Log.d("Value",""+Nout);

                    n.setText(Double.isInfinite(N) ? "NC" : String.valueOf(Nout+1));

                }

                else{
                    Toast.makeText(CompBtnTwoProBandA.this,"Please enter the values!",Toast.LENGTH_LONG).show();
                }

            }
        });

    }
}
