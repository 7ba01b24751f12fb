/*
 * Screen that reads a group count, a standard deviation and a median and, when calculate is
 * tapped, writes a whole number into a read-only field. It first forms the base value
 * 2·(2.8·sd)²/median². It then raises that value by 0, 20, 40 or 60 percent for a count of at most
 * 2, exactly 3, exactly 4 or exactly 5; any other count shows "NC". Each branch truncates the
 * raised value to an int, adds one, and shows "NC" instead if the value is infinite.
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

public class CompBtnTwoMedianDiffSample extends AppCompatActivity {

    Intent intent;
    String st_title;
    TextView title;
    Button calculate;
    EditText sd,median,ngn,n;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_btn_two_median_diff_sample);

        title = findViewById(R.id.title);
        ngn = findViewById(R.id.ed_ngn);
        sd = findViewById(R.id.ed_sd);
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

                if(!ngn.getText().toString().trim().isEmpty() && !sd.getText().toString().trim().isEmpty() &&
                        !median.getText().toString().trim().isEmpty()){

                    double NGN, STD, MED;
                    try {
                        NGN = Double.valueOf(ngn.getText().toString().trim());
                        STD = Double.valueOf(sd.getText().toString().trim());
                        MED = Double.valueOf(median.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // A field that is only "." or "-" so far: nothing is computed.
                        e.printStackTrace();
                        return;
                    }

                    // Example: sd=1 and median=2 give 2.8, 7.84 and 15.68, and 3.92 after the
                    // division below.
                    STD = STD*2.8;

                    STD = STD*STD;
                    STD = STD*2.0;

                    MED = MED*MED;

                    STD = STD/MED;

                    // Counts of 0 or 1, negative numbers, and fractions such as 1.5 all take this
                    // branch with no increase; a base of 3.92 shows 4.
                    if(NGN<=2){

                        Log.d("Value",""+STD);
                        int Std = (int) STD;
                        Log.d("Value",""+Std);

                        n.setText(Double.isInfinite(STD) ? "NC" : String.valueOf(Std+1));
                    }

                    else if(NGN==3){

                        // Exact equality works for typed whole numbers, since "3" and "3.0" both
                        // parse to 3.0. Here 3.92 plus 20 percent is 4.704, shown as 5.
                        double DATA = 0.2*STD;
                        STD = STD + DATA;

                        Log.d("Value",""+STD);
                        int Std = (int) STD;
                        Log.d("Value",""+Std);

                        n.setText(Double.isInfinite(STD) ? "NC" : String.valueOf(Std+1));

                    }

                    else if(NGN==4){

                        // 3.92 plus 40 percent is 5.488, shown as 6.
                        double DATA = 0.4*STD;
                        STD = STD + DATA;

                        Log.d("Value",""+STD);
                        int Std = (int) STD;
                        Log.d("Value",""+Std);

                        n.setText(Double.isInfinite(STD) ? "NC" : String.valueOf(Std+1));

                    }

                    else if(NGN==5){

                        // 3.92 plus 60 percent is 6.272, shown as 7.
                        double DATA = 0.6*STD;
                        STD = STD + DATA;

                        Log.d("Value",""+STD);
                        int Std = (int) STD;
                        Log.d("Value",""+Std);

                        n.setText(Double.isInfinite(STD) ? "NC" : String.valueOf(Std+1));

                    }

                    else{
                        // Reached for counts above 5 and for non-whole values above 2, such as
                        // 3.5.
                        n.setText("NC");
                    }




                }

                else{
                    Toast.makeText(CompBtnTwoMedianDiffSample.this,"Please enter the values!",Toast.LENGTH_LONG).show();
                }

            }
        });
    }
}
