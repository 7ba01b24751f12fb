/*
 * Screen that reads three standard deviations and a mean and, when calculate is tapped, writes a
 * whole number into a read-only field. The value is 15.68·(SD2−SD0)², divided by the squared mean,
 * doubled and multiplied by 1.20. The field shows that value truncated to an int plus one, or "NC"
 * if it is infinite. All four fields must be non-blank, and a parse failure in any of them leaves
 * the result field as it was.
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

public class CompBtnTwoMeanBandMany extends AppCompatActivity {

    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    /**
     * n is the output field; the other four are inputs.
     */
    EditText sd0,sd1,sd2,mean,n;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_btn_two_mean_band_many);


        title = findViewById(R.id.title);
        sd0 = findViewById(R.id.ed_sd0);
        sd1 = findViewById(R.id.ed_sd1);
        sd2 = findViewById(R.id.ed_sd2);
        mean = findViewById(R.id.ed_Mean);
        n = findViewById(R.id.ed_n);
        // Disabled so that only the click handler can change the displayed result.
        n.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!sd0.getText().toString().trim().isEmpty() && !sd1.getText().toString().trim().isEmpty()
                        && !sd2.getText().toString().trim().isEmpty() && !mean.getText().toString().trim().isEmpty()){

                    double SD0, SD1, SD2, XBAR;
                    try {
                        SD0 = Double.valueOf(sd0.getText().toString().trim());
                        SD1 = Double.valueOf(sd1.getText().toString().trim());
                        SD2 = Double.valueOf(sd2.getText().toString().trim());
                        XBAR = Double.valueOf(mean.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // Squaring below makes the order of SD0 and SD2 irrelevant.
                    double b = SD2 - SD0;
                    double N = (b*b)*15.68;
                    // A zero XBAR makes N Infinity, which is shown as NC.
                    N = N/(XBAR*XBAR);
                    N = N*2.0;
                    // Example: SD0=2, SD2=5, XBAR=3 gives 141.12, then 15.68, 31.36 and 37.632.
                    N = N*1.20;

                    Log.d("Value",""+N);

                    // 37.632 truncates to 37, so the field shows 38.
                    int Nout = (int) N;
                    Log.d("Value",""+Nout);

                    n.setText(Double.isInfinite(N) ? "NC" : String.valueOf(Nout+1));

                }

                else{
                    Toast.makeText(CompBtnTwoMeanBandMany.this,"Please enter the values!",Toast.LENGTH_LONG).show();
                }


            }
        });
    }
}
