/*
 * Screen that reads two standard deviations and a mean and, on a tap of calculate, writes a whole
 * number into a read-only field. The value is 2·15.68·(SD1−SD0)²/mean², truncated to an int and
 * increased by one, or "NC" when it is infinite. The steps are those of CompBtnTwoMeanBandMany,
 * except that the difference uses the second deviation input and the 1.20 factor is left out.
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

public class CompBtnTwoMeanBandF extends AppCompatActivity {

    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    EditText sd0,mean,sd1,n;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_btn_two_mean_band_f);


        title = findViewById(R.id.title);
        sd0 = findViewById(R.id.ed_sd0);
        sd1 = findViewById(R.id.ed_sd1);
        mean = findViewById(R.id.ed_Mean);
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
                        && !mean.getText().toString().trim().isEmpty()){

                    double SD0, SD1, MN;
                    try {
                        SD0 = Double.valueOf(sd0.getText().toString().trim());
                        SD1 = Double.valueOf(sd1.getText().toString().trim());
                        MN = Double.valueOf(mean.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // The order of SD0 and SD1 does not matter, because the difference is squared.
                    double b = SD1 - SD0;

                    double x = b*b;

                    x = x*15.68;

                    // A zero mean makes this Infinity for any nonzero difference, and that is
                    // shown as "NC" below.
                    x = x/(MN*MN);

                    // Example: SD0=1, SD1=3, MN=2 gives 4, then 62.72, 15.68 and 31.36.
                    x = x*2.0;

                    Log.d("Value",""+x);

                    // Truncation plus one: 31.36 becomes 31 and the field shows 32. An exact 31.0
                    // would also show 32.
                    int Xout = (int) x;
                    Log.d("Value",""+Xout);

                    n.setText(Double.isInfinite(x) ? "NC" : String.valueOf(Xout+1));

                }

                else{
                    Toast.makeText(CompBtnTwoMeanBandF.this,"Please enter the values!",Toast.LENGTH_LONG).show();
                }


            }
        });
    }
}
