/*
 * Shows a t-style statistic for two group means that share one sample size, with N - 1 degrees of
 * freedom and a p band. When n loses focus, its handler fills dof. The calculate handler then
 * reparses every field and computes SE from both SDs and N. It shows the signed statistic and
 * picks the band from its magnitude, using cutoffs for each range of degrees of freedom.
 */
package com.teltedor.pvalue.AnalyisisData;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.teltedor.pvalue.R;

//Just Replaces Student t-Test with mean, sd and sample size.

public class K_WilcoxonTest extends AppCompatActivity {
    EditText n,m1,m2,sd1,sd2,wt,dof,p;
    Button calculate;
    TextView title;
    Intent intent;
    String st_title;
    /**
     * Both listeners write N, and the click handler always reparses it before use. WT holds the
     * signed statistic first and its magnitude afterwards.
     */
    double N,WT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wilcoxon_test);
        title = findViewById(R.id.title);n = findViewById(R.id.n);
        m1 = findViewById(R.id.m1);m2 = findViewById(R.id.m2);
        sd1 = findViewById(R.id.ed_sd1);sd2 = findViewById(R.id.ed_sd2);
        wt = findViewById(R.id.wt);dof = findViewById(R.id.dof);p = findViewById(R.id.p);
        wt.setEnabled(false);dof.setEnabled(false);p.setEnabled(false);
        calculate = findViewById(R.id.calculate);

        intent = getIntent();
        st_title = intent.getStringExtra("title");
        title.setText(st_title);

        // Filling dof when n loses focus shows the degrees of freedom before calculate is pressed.
        n.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                 if(hasFocus){

                    }else{
                        try {
                            if(!n.getText().toString().trim().isEmpty()){ N = Double.parseDouble(n.getText().toString().trim()); }
                        } catch (NumberFormatException e) {
                            // A size that is only "." or "-" so far leaves dof as it was.
                            e.printStackTrace();
                            return;
                        }
                        // If n is empty when it loses focus, N keeps its last value (0 before any
                        // parse), so dof then shows -1.0.
                        double DOF = N-1;
                        dof.setText(String.valueOf(DOF));
                    }
            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // dof is filled here too, so n may still have the focus.
                if(!n.getText().toString().trim().isEmpty() && !m1.getText().toString().trim().isEmpty() && !m2.getText().toString().trim().isEmpty() && !sd1.getText().toString().trim().isEmpty() && !sd2.getText().toString().trim().isEmpty()){
                    try {
                        N = Double.parseDouble(n.getText().toString().trim());
                        // DOF comes from the N parsed here.
                        double M1 = Double.parseDouble(m1.getText().toString().trim()),M2 = Double.parseDouble(m2.getText().toString().trim()),SD1 = Double.parseDouble(sd1.getText().toString().trim()),SD2 = Double.parseDouble(sd2.getText().toString().trim()),DOF = N-1 ;
                        dof.setText(String.valueOf(DOF));
                        // One size N divides both variances. With SD1 and SD2 both 2 and N 4, SE =
                        // sqrt(1 + 1) ≈ 1.414, and means 10 and 12 then give WT ≈ 1.414 with dof
                        // 3.
                        double SE = Math.sqrt((SD1*SD1/N)+(SD2*SD2/N));
                        // Subtracting M1 from M2 makes WT positive when the second mean is larger.
                        // The sign is only displayed, because the band test uses the magnitude.
                        WT = (M2-M1)/SE;
                        wt.setText(String.valueOf(WT));
                        // The magnitude picks the band, so 2.5 with dof 24 falls in [2.064, 3.745)
                        // and shows "< 0.05".
                        WT = Math.sqrt(WT*WT);
                        //Degree of Freedom Less Than and Equal to 30, each with its own cutoffs
                        double t05 = Cutoffs.t05(DOF), t001 = Cutoffs.t001(DOF);
                        // Each branch repeats its dof range, so once DOF is above 30 the first
                        // three branches are skipped and the chain reaches the fixed cutoffs
                        // below. A NaN WT or DOF matches no branch and leaves p unchanged.
                        if(DOF<=30 && WT<t05){
                            p.setText("> 0.05");
                        }else if(DOF<=30 && WT>=t05 && WT<t001){
                            p.setText("< 0.05");
                        }else if(DOF<=30 && WT>=t001){
                            p.setText("< 0.001");
                        }
                        //Degree of Freedom Greater than 30 and up to 40
                        else if(DOF>30 && DOF<= 40 && WT<2.02){
                            // With N 50, DOF is 49, and a WT of 2.5 lies in [2.00, 3.46), so this
                            // range shows "< 0.05".
                            p.setText("> 0.05");
                        }else if(DOF>30 && DOF<= 40 && WT>=2.02 && WT<3.55){
                            p.setText("< 0.05");
                        }else if(DOF>30 && DOF<= 40 && WT>=3.55){
                            p.setText("< 0.001");
                        }
                        //Degree of Freedom Greater than 40 and up to 60
                        else if(DOF>40 && DOF<= 60 && WT<2.00){
                            p.setText("> 0.05");
                        }else if(DOF>40 && DOF<= 60 && WT>=2.00 && WT<3.46){
                            p.setText("< 0.05");
                        }else if(DOF>40 && DOF<= 60 && WT>=3.46){
                            p.setText("< 0.001");
                        }
                        //Degree of Freedom Greater than 60 and up to 120
                        else if(DOF>60 && DOF<= 120 && WT<1.98){
                            p.setText("> 0.05");
                        }else if(DOF>60 && DOF<= 120 && WT>=1.98 && WT<3.37){
                            p.setText("< 0.05");
                        }else if(DOF>60 && DOF<= 120 && WT>=3.37){
                            p.setText("< 0.001");
                        }
                        //Degree of Freedom Greater than 120
                        else if(DOF>120 && WT<1.96){
                            // Above 120, the cutoffs 1.96 and 3.29 apply to any larger DOF.
                            p.setText("> 0.05");
                        }else if(DOF>120 && WT>=1.96 && WT<3.29){
                            p.setText("< 0.05");
                        }else if(DOF>120 && WT>=3.29){
                            p.setText("< 0.001");
                        }
                    } catch (ArithmeticException | NumberFormatException e) {
                        // If a later field fails to parse, N may already hold the new size while
                        // dof, wt and p keep their earlier text.
                        e.printStackTrace();
                    }

                }else{
                    // If any of the five input fields is blank, only this message appears and
                    // nothing is computed.
                    Toast.makeText(K_WilcoxonTest.this, "Values can not be empty", Toast.LENGTH_LONG).show();
                }

            }
        });

    }
}
