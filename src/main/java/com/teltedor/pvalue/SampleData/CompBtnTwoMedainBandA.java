/*
 * Screen that reads two standard deviations and a median and, on a tap of calculate, writes a
 * whole number into a read-only field. The value is 2·15.68·(SD1−SD0)²/median², truncated to an
 * int and increased by one, or "NC" when it is infinite. The steps are the same as in
 * CompBtnTwoMeanBandF, with the median in place of the mean.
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

public class CompBtnTwoMedainBandA extends AppCompatActivity {

    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    EditText sd0,sd1,median,n;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids looked up below must exist in this layout; otherwise findViewById returns null
        // and the later calls on those views throw.
        setContentView(R.layout.activity_comp_btn_two_medain_band);


        title = findViewById(R.id.title);
        sd0 = findViewById(R.id.ed_sd0);
        sd1 = findViewById(R.id.ed_sd1);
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

                // All three fields must be non-blank after trimming; otherwise only the toast is
                // shown.
                if(!sd0.getText().toString().trim().isEmpty() && !sd1.getText().toString().trim().isEmpty()
                && !median.getText().toString().trim().isEmpty()){

                    double SD0, SD1, MD;
                    try {
                        SD0 = Double.valueOf(sd0.getText().toString().trim());
                        SD1 = Double.valueOf(sd1.getText().toString().trim());
                        MD = Double.valueOf(median.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    double b = SD1 - SD0;

                    double x = b*b;

                    x = x*15.68;

                    // A zero median gives Infinity for any nonzero difference, and that is shown
                    // as "NC".
                    x = x/(MD*MD);

                    // Example: SD0=2, SD1=4, MD=4 gives 4, then 62.72, 3.92 and 7.84.
                    x = x*2.0;

                    Log.d("Value",""+x);

                    // 7.84 truncates to 7, so the field shows 8.
                    int Xout = (int) x;
                    Log.d("Value",""+Xout);

                    n.setText(Double.isInfinite(x) ? "NC" : String.valueOf(Xout+1));

                }

                else{
                    Toast.makeText(CompBtnTwoMedainBandA.this,"Please enter the values!",Toast.LENGTH_LONG).show();
                }


            }
        });

    }
}
