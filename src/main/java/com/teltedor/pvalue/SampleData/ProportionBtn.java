/*
 * Computes a sample size from two percentages and shows it in a read-only field. onCreate binds
 * the views, sets the title from the launching Intent and installs the click handler. On each
 * click the handler parses both inputs, averages them into the fields P and Q, and divides by the
 * squared gap between them. The result is rounded to nearest and shown as a double.
 */
package com.teltedor.pvalue.SampleData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

public class ProportionBtn extends AppCompatActivity {

    Intent intent;
    String st_title;
    TextView title;
    EditText p1,p2,n,p,q;
    Button calculate;
    /**
     * P and Q are fields, but they are rewritten on every click, so no value carries over between
     * clicks.
     */
    double P,Q;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proportion_btn);
        title=findViewById(R.id.title);
        p1=findViewById(R.id.ed_p1);
        p2=findViewById(R.id.ed_p2);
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
                if(p1.getText().toString().trim().isEmpty() || p2.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(ProportionBtn.this, "Please enter the values!", Toast.LENGTH_LONG).show();
                }
                else {

                    double p_2, p_1;
                    try {
                        p_2=Double.parseDouble(p2.getText().toString().trim());
                        p_1=Double.parseDouble(p1.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }


                    // P is the mean of the two inputs and Q is its complement to 100; for inputs
                    // 40 and 60, P=50 and Q=50.
                    P=p_2+p_1;
                    P=P/2;
                    Q=100-P;

                    // 50*7.84*50*2 = 39200, and dividing by (60-40)^2 = 400 gives 98, shown as
                    // "98.0". Swapping the inputs gives the same value because the gap is squared,
                    // while equal inputs divide by zero.
                    double m1= P*(7.84)*(Q)*2.0;
                    m1=m1/((p_2-p_1)*(p_2-p_1));
                    m1= Math.round(m1);


                    n.setText(String.valueOf(m1));



                }

            }
        });


    }
}
