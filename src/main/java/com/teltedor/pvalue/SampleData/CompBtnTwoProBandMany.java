/*
 * Computes a sample size from three percentages and shows it in a read-only field. onCreate binds
 * the views, shows the title passed in the launching Intent, and installs a click handler on the
 * calculate button. All arithmetic runs inside that handler on each click. The handler parses the
 * inputs into the double fields, derives the result, logs it, and writes either a whole number or
 * "NC".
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

public class CompBtnTwoProBandMany extends AppCompatActivity {
    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    EditText p0,p1,p2,n;
    EditText q0,q1,q2;
    /**
     * These hold the parsed inputs and derived values for the latest click, and each click
     * overwrites them, so nothing carries over between clicks.
     */
    double Q,Q0,Q1,Q2;
    double P,P0,P1,P2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_btn_two_pro_band_many);
        title=findViewById(R.id.title);
        p0=findViewById(R.id.ed_p0);
        p1=findViewById(R.id.ed_p1);
        p2=findViewById(R.id.ed_p2);
        n=findViewById(R.id.ed_n);
        // The result field is output only: the handler writes into it and the user cannot type
        // into it.
        n.setEnabled(false);
        calculate=findViewById(R.id.calculate);


        intent = getIntent();
        // The heading comes from the "title" extra of the launching Intent, so the caller must put
        // it there for the title to show text.
        st_title=intent.getStringExtra("title");
        title.setText(st_title);


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Only blank fields are caught here. Other text that Double.parseDouble cannot
                // read throws NumberFormatException, caught below.
                if(p0.getText().toString().trim().isEmpty() || p1.getText().toString().trim().isEmpty() || p2.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(CompBtnTwoProBandMany.this, "Please enter the values!", Toast.LENGTH_LONG).show();
                }
                else {
                    try {
                        P0=Double.parseDouble(p0.getText().toString().trim());
                        P1=Double.parseDouble(p1.getText().toString().trim());
                        P2=Double.parseDouble(p2.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // P is the mean of the second and third inputs; for P1=60 and P2=70, P=65 and
                    // Q=35.
                    P=(P1+P2)/2;
                    Q=100-P;

                    Q0=100-P0;
                    Q1=100-P1;
                    Q2=100-P2;

                    // With P0=50 (so Q0=50) and P=65, up is (2500+2275)*7.84 = 37436 and down is
                    // 225.
                    double up=(P0*Q0+P*Q)*7.84;
                    double down=(P-P0) *(P-P0);

                    // 37436/225*1.2 is about 199.66. When P equals P0, down is zero and a positive
                    // up gives Infinity.
                    double n1=up/down*1.2;
                    Log.d("Value", ""+n1);

                    // The cast truncates toward zero, so adding 1 raises 199.66 to 200. An
                    // infinite n1 is shown as NC instead.
                    int n2=(int)n1;
                    Log.d("Value", ""+n2);

                    n.setText(Double.isInfinite(n1) ? "NC" : String.valueOf(n2+1));

                }

            }
        });



    }
}
