/*
 * Computes a sample size from a correlation value R and shows it in a read-only field. onCreate
 * binds the input and output, sets the title from the launching Intent and installs the click
 * handler, which parses R and derives the result on each click. The result is truncated and
 * incremented, or shown as NC when it is infinite.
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

public class RelationBtntwoVariables extends AppCompatActivity {
    Intent intent;
    String st_title;
    TextView title;
    EditText r,n;
    Button calculate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_btntwo_variables);
        title=findViewById(R.id.title);
        r=findViewById(R.id.ed_r);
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
                // Only an empty field is stopped here. Unparsable text is caught by the try below,
                // and the click then does nothing.
                if(r.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(RelationBtntwoVariables.this, "Please enter the values!", Toast.LENGTH_LONG).show();
                }
                else {

                    double R;
                    try {
                        R=Double.parseDouble(r.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }


                    // 0.5*ln((1+R)/(1-R)) equals atanh(R). R must lie strictly between -1 and 1,
                    // and R=0 divides by zero.
                    double m1 =0.5 *Math.log((1+R)/(1-R));
                    // Squaring makes the sign of R irrelevant, so -0.3 and 0.3 give the same size.
                    // For R=0.3, atanh is about 0.3095 and its square is about 0.0958.
                    m1= m1*m1;
                    // 7.84/0.0958 ≈ 81.83, and adding 3 gives about 84.83. With R=0 this is
                    // 7.84/0, which is Infinity.
                    m1 =7.84/m1 + 3;

                    Log.d("Value", ""+m1);

                    // 84.83 truncates to 84 and the field shows 85. Infinite values show NC.
                    int m2 = (int)m1;
                    Log.d("Value", ""+m2);

                    n.setText(Double.isInfinite(m1) ? "NC" : String.valueOf(m2+1));



                }

            }
        });


    }
}
