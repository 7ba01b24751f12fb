/*
 * Computes a sample size from three percentages and writes it to a read-only field. onCreate binds
 * the views, sets the title from the launching Intent and installs the click handler, which does
 * all parsing and arithmetic on each click. The result is truncated and incremented, or shown as
 * NC when it is infinite.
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

public class DiagnosticAccuracy extends AppCompatActivity {
    Intent intent;
    String st_title;
    TextView title;
    EditText da,p,l,n;
    Button calculate;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostic_accuracy);
        title=findViewById(R.id.title);
        da=findViewById(R.id.ed_da);
        p=findViewById(R.id.ed_p);
        l=findViewById(R.id.ed_l);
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
                // Only blank fields are stopped here. Other unreadable text is caught by the try
                // below.
                if(da.getText().toString().trim().isEmpty() || p.getText().toString().trim().isEmpty() || l.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(DiagnosticAccuracy.this, "Please enter the values!", Toast.LENGTH_LONG).show();
                }
                else {
                    double da_s, P, L;
                    try {
                        da_s=Double.parseDouble(da.getText().toString().trim());
                        P=Double.parseDouble(p.getText().toString().trim());
                        L=Double.parseDouble(l.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }


                    // All three inputs are percentages and are turned into fractions before use,
                    // so 85 becomes 0.85.
                    da_s=da_s/100;
                    L=L/100;
                    P=P/100;


                    // For inputs 85, 30 and 10: 4*0.85*0.15 = 0.51, divided by 0.7*0.01 = 0.007,
                    // gives about 72.86. A P of 100 or an L of 0 makes the divisor zero.
                    double n1 = 4 * da_s *(1-da_s)/((1-P)*(L*L));

                    Log.d("Value", ""+n1);

                    // Truncating 72.86 to 72 and adding 1 shows 73. An infinite n1 shows NC.
                    int n2=(int)n1;
                    Log.d("Value", ""+n2);

                    n.setText(Double.isInfinite(n1) ? "NC" : String.valueOf(n2+1));

                }

            }
        });


    }
}
