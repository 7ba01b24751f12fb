/*
 * Computes a sample size from a ratio r and a percentage c and writes it into a read-only field.
 * onCreate binds the two input fields and the output, sets the title from the launching Intent,
 * and installs the click handler that does the parsing and arithmetic on each click. The handler
 * derives a second proportion P1 from r and c, averages the two, and turns their gap into the
 * result.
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

public class OddsRatio extends AppCompatActivity {
    Intent intent;
    String st_title;
    TextView title;
    EditText r,c,n,p1;
    Button calculate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odds_ratio);
        title=findViewById(R.id.title);
        r=findViewById(R.id.ed_r);
        c=findViewById(R.id.ed_c);
        n=findViewById(R.id.ed_n);
        n.setEnabled(false);
        calculate=findViewById(R.id.calculate);


        intent = getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(r.getText().toString().trim().isEmpty() || c.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(OddsRatio.this, "Please enter the values!", Toast.LENGTH_LONG).show();
                }
                else {
                    double r_, c_;
                    try {
                        r_=Double.parseDouble(r.getText().toString().trim());
                        c_=Double.parseDouble(c.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }
                    // c is entered as a percentage, so 20 becomes 0.2.
                    c_=c_/100;

                    // For r=2 and c=0.2, P1 = 0.4/1.2 ≈ 0.333, p ≈ 0.267 and q ≈ 0.733.
                    double P1=c_*r_/((1+c_*(r_-1)));
                    double p=(P1+c_)/2;
                    double q=1.0-p;

                    // Then m1 ≈ 0.1956*15.68/0.01778 ≈ 172.48. With r=1, P1 equals c and the
                    // divisor is zero.
                    double m1= p*q*15.68/((P1-c_)*(P1-c_));
                    Log.d("Value", ""+m1);

                    // 172.48 truncates to 172 and the field shows 173. An infinite m1 shows NC.
                    int m2 = (int)m1;
                    Log.d("Value", ""+m2);

                    n.setText(Double.isInfinite(m1) ? "NC" : String.valueOf(m2+1));



                }

            }
        });


    }
}
