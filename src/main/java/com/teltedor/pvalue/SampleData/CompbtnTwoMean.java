/*
 * Computes a sample size from a standard deviation and a mean value and shows it in a read-only
 * field. onCreate binds the views, shows the title from the launching Intent and installs the
 * click handler that does the parsing and arithmetic on each click. Unlike the group-scaled
 * variant, this result is rounded to nearest with Math.round rather than truncated and
 * incremented.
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

public class CompbtnTwoMean extends AppCompatActivity
{
    Intent intent;
    String st_title;
    TextView title;
    EditText sd,mean,n;
    Button calculate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compbtn_two_mean);
        title=findViewById(R.id.title);
        sd=findViewById(R.id.ed_sd);
        mean=findViewById(R.id.ed_Mean);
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
                // Only blank fields are stopped here. Unparsable text is caught by the try below.
                if(sd.getText().toString().trim().isEmpty() || mean.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(CompbtnTwoMean.this, "Please enter the values!", Toast.LENGTH_LONG).show();
                }
                else {

                    double sd1, mean1;
                    try {
                        sd1=Double.parseDouble(sd.getText().toString().trim());
                        mean1=Double.parseDouble(mean.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }


                    // For sd=5 and mean=4, sd1=14 and n1 = 196*2/16 = 24.5.
                    sd1 = sd1*2.8;
                    double n1 = sd1 * sd1 * 2.0 / (mean1 * mean1);
                    // Math.round rounds half up, so 24.5 becomes 25. Because it stays a double, it
                    // is shown as "25.0".
                    n1= Math.round(n1);
                    n.setFocusable(true);
                    n.setText(String.valueOf(n1));
                }

            }
        });


    }
}
