/*
 * Computes a sample size from a standard deviation and a mean value, scales it by the count in the
 * first field, and writes it to a read-only field. onCreate binds the views, shows the title from
 * the launching Intent and installs the click handler that does all parsing and arithmetic on each
 * click. Each branch of the handler repeats the same steps: scale, log, truncate, add one, and
 * show NC when the value is infinite.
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

public class ComparisionBtnTwoMean extends AppCompatActivity
{
    Intent intent;
    String st_title;
    TextView title;
    EditText ngn,sd,mean,n;
    Button calculate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comparision_btn_two_mean);
        title=findViewById(R.id.title);
        ngn=findViewById(R.id.ed_ngn);
        sd=findViewById(R.id.ed_sd);
        mean=findViewById(R.id.ed_Mean);
        n=findViewById(R.id.ed_n);
        // Output only: the click handler fills this field and the user cannot edit it.
        n.setEnabled(false);
        calculate=findViewById(R.id.calculate);


        intent = getIntent();
        st_title=intent.getStringExtra("title");
        title.setText(st_title);


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Only blank fields are stopped here. Text that cannot be parsed is caught by the
                // try below, and nothing is computed.
                if(ngn.getText().toString().trim().isEmpty() || sd.getText().toString().trim().isEmpty() || mean.getText().toString().trim().isEmpty())
                {
                    Toast.makeText(ComparisionBtnTwoMean.this, "Please enter the values!", Toast.LENGTH_LONG).show();
                }
                else {


                    double ngn1, sd1, mean1;
                    try {
                        ngn1=Double.parseDouble(ngn.getText().toString().trim());
                        sd1=Double.parseDouble(sd.getText().toString().trim());
                        mean1=Double.parseDouble(mean.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }


                    // Scaling sd by 2.8 before squaring multiplies sd squared by 7.84. For sd=5
                    // and mean=4, sd1=14 and n1 = 196*2/16 = 24.5. A mean of 0 with a nonzero sd
                    // gives Infinity, which is shown as NC.
                    sd1 = sd1*2.8;
                    double n1 = sd1 * sd1 * 2.0 / (mean1 * mean1);


                    // A count of 2 or less keeps n1 as is, so 24.5 truncates to 24 and the field
                    // shows 25.
                    if (ngn1<=2)
                    {
                        Log.d("Value", ""+n1);

                        int n2=(int)n1;
                        Log.d("Value", ""+n2);

                        n.setText(Double.isInfinite(n1) ? "NC" : String.valueOf(n2+1));
                    }


                    else if (ngn1==3)
                    {
                        // A count of 3 adds 20%, so 24.5 becomes 29.4 and the field shows 30.
                        // Counts of 4 and 5 add 40% and 60% the same way (34.3 shows 35, and 39.2
                        // shows 40).
                        n1 = n1 + 0.20 * n1;

                        Log.d("Value", ""+n1);

                        int n2=(int)n1;
                        Log.d("Value", ""+n2);

                        n.setText(Double.isInfinite(n1) ? "NC" : String.valueOf(n2+1));
                    }
                    else if (ngn1==4)
                    {
                        n1 = n1 + 0.40 * n1;

                        Log.d("Value", ""+n1);

                        int n2=(int)n1;
                        Log.d("Value", ""+n2);

                        n.setText(Double.isInfinite(n1) ? "NC" : String.valueOf(n2+1));
                    }
                    else if (ngn1==5)
                    {
                        n1 = n1 + 0.60 * n1;

                        Log.d("Value", ""+n1);

                        int n2=(int)n1;
                        Log.d("Value", ""+n2);

                        n.setText(Double.isInfinite(n1) ? "NC" : String.valueOf(n2+1));
                    }
                    else
                        n.setText("NC");
                }

            }
        });


    }
}
