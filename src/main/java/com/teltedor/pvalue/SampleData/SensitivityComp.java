/*
 * Computes a sample size from three percentages and shows it in a read-only field. onCreate binds
 * the views, sets the title from the launching Intent and installs the click handler, which parses
 * and computes on each click. The arithmetic matches DiagnosticAccuracy except that it divides by
 * P instead of 1-P.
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

public class SensitivityComp extends AppCompatActivity {
    Intent intent;
    String st_title;
    TextView title;
    EditText sn,p,l,n;
    Button calculate;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensitivity_comp);
        title=findViewById(R.id.title);
        sn=findViewById(R.id.ed_sn);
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
                if(sn.getText().toString().trim().isEmpty() || p.getText().toString().trim().isEmpty() || l.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(SensitivityComp.this, "Please enter the values!", Toast.LENGTH_LONG).show();
                }
                else {
                    double se, P, L;
                    try {
                        se=Double.parseDouble(sn.getText().toString().trim());
                        P=Double.parseDouble(p.getText().toString().trim());
                        L=Double.parseDouble(l.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }


                    // The inputs are percentages converted to fractions, so 85 becomes 0.85.
                    se=se/100;
                    L=L/100;
                    P=P/100;


                    // For inputs 85, 40 and 10: 4*0.85*0.15 = 0.51, divided by 0.4*0.01 = 0.004,
                    // gives 127.5. A P of 0 or an L of 0 makes the divisor zero.
                    double n1 = 4 * se *(1-se)/(P*(L*L));

                    Log.d("Value", ""+n1);

                    // 127.5 truncates to 127 and the field shows 128. Infinite values show NC.
                    int n2=(int)n1;
                    Log.d("Value", ""+n2);

                    n.setText(Double.isInfinite(n1) ? "NC" : String.valueOf(n2+1));



                }

            }
        });


    }
}
