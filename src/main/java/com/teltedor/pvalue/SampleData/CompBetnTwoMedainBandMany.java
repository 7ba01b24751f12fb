/*
 * Screen that reads three standard deviations and a median and, on a tap of calculate, writes a
 * whole number into a read-only field. The value N is 15.68 times the squared difference of the
 * third and first deviation inputs, divided by the squared median, then doubled and multiplied by
 * 1.20. The field shows N truncated to an int plus one, or "NC" when N is infinite. All four
 * inputs must be non-blank before any of them is parsed.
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

public class CompBetnTwoMedainBandMany extends AppCompatActivity {

    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    EditText sd0,sd1,sd2,median,n;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_betn_two_medain_band_many);

        title = findViewById(R.id.title);
        sd0 = findViewById(R.id.ed_sd0);
        sd1 = findViewById(R.id.ed_sd1);
        sd2 = findViewById(R.id.ed_sd2);
        median = findViewById(R.id.ed_median);
        n = findViewById(R.id.ed_n);
        n.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!sd0.getText().toString().trim().isEmpty() && !sd1.getText().toString().trim().isEmpty()
                && !sd2.getText().toString().trim().isEmpty() && !median.getText().toString().trim().isEmpty()){

                    // Text that is not a number makes Double.valueOf throw NumberFormatException,
                    // caught below.
                    double SD0, SD1, SD2, MD;
                    try {
                        SD0 = Double.valueOf(sd0.getText().toString().trim());
                        SD1 = Double.valueOf(sd1.getText().toString().trim());
                        SD2 = Double.valueOf(sd2.getText().toString().trim());
                        MD = Double.valueOf(median.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // The difference is squared next, so its sign does not matter.
                    double b = SD2 - SD0;

                    double rt = (b*b)*15.68;
                    double rf = MD*MD;

                    double N = rt/rf;

                    // Example: SD0=1, SD2=3, MD=2 gives b=2, rt=62.72, rf=4 and N=15.68, then
                    // 31.36 here and 37.632 after the next line.
                    N = N*2.0;
                    N = N*1.20;

                    Log.d("Value",""+N);

                    // The cast drops the fraction toward zero, so 37.632 gives 37 and the field
                    // shows 38.
                    int Nout = (int) N;
                    Log.d("Value",""+Nout);

                    // A zero median makes rf zero, and N is then Infinity for any nonzero b; that
                    // case shows "NC".
                    n.setText(Double.isInfinite(N) ? "NC" : String.valueOf(Nout+1));

                }

                else{
                    Toast.makeText(CompBetnTwoMedainBandMany.this,"Please enter the values!",Toast.LENGTH_LONG).show();
                }


            }
        });
    }
}
