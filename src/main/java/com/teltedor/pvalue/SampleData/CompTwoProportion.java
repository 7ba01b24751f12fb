/*
 * Computes a sample size from a percentage P and a difference P_d, then scales it by the number in
 * the first field and shows it in a read-only field. onCreate binds the views, sets the title from
 * the launching Intent and installs the click handler, where all parsing and arithmetic happen on
 * each click. Results are doubles passed to String.valueOf, so whole numbers show with a trailing
 * ".0".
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

public class CompTwoProportion extends AppCompatActivity {
    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    EditText ngn,pd,p,n,q;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_two_proportion);
        title=findViewById(R.id.title);
        ngn=findViewById(R.id.ed_ngn);
        pd=findViewById(R.id.ed_pd);
        p=findViewById(R.id.ed_p);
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
                // Only blank fields are stopped here. Unparsable text is caught by the try below,
                // and the click then does nothing.
                if(ngn.getText().toString().trim().isEmpty() || pd.getText().toString().trim().isEmpty() || p.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(CompTwoProportion.this, "Please enter the values!", Toast.LENGTH_LONG).show();
                }
                else {


                    double n_gn, P_d, P;
                    try {
                        n_gn=Double.parseDouble(ngn.getText().toString().trim());
                        P_d=Double.parseDouble(pd.getText().toString().trim());
                        P=Double.parseDouble(p.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }


                    // For P=30 and P_d=10, 15.68*30*70/100 = 329.28, which rounds to 329. A P_d of
                    // 0 divides by zero.
                    double n1=15.68*P*(100-P)/(P_d*P_d);
                    n1= Math.round(n1);


                    // Values of 2 or less keep the base size, while 3, 4 and 5 add 20%, 40% and
                    // 60% and round again. Any other value, including fractions such as 2.5 and
                    // anything above 5, shows NC.
                    if (n_gn<=2)
                    {
                        n.setText(String.valueOf(n1));
                    }
                    else if (n_gn==3)
                    {
                        // For a base of 329, 329+65.8 = 394.8, which rounds to 395 and is shown as
                        // "395.0".
                        n1=n1+0.20*n1;
                        n1=Math.round(n1);
                        n.setText(String.valueOf(n1));
                    }
                    else if (n_gn==4)
                    {
                        n1=n1+0.40*n1;
                        n1=Math.round(n1);
                        n.setText(String.valueOf(n1));
                    }
                    else if (n_gn==5)
                    {
                        n1=n1+0.60*n1;
                        n1=Math.round(n1);
                        n.setText(String.valueOf(n1));
                    }
                    else
                        {
                            n.setText("NC");
                    }
                }
            }
        });



    }

}
