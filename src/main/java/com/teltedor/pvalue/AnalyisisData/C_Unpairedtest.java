/*
 * Runs an unpaired t-test from two group sizes, means and standard deviations, and shows the t
 * value, the degrees of freedom and a banded p-value label. Two focus listeners recompute degrees
 * of freedom whenever a size box loses focus, storing the parsed sizes in the shared N1 and N2
 * fields. The calculate click requires every input plus a filled dof box. It reparses everything
 * into its own locals, recomputes dof, divides the mean difference by the combined standard error
 * and picks the label from the dof band and the absolute t.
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

public class C_Unpairedtest extends AppCompatActivity {
  TextView title;
  String st_title;
  EditText n1,n2,m1,m2,sd1,sd2,upt,dof,p;
  /**
   * Sizes last parsed by the focus listeners; they start at zero and keep their old value while a
   * box is blank.
   */
  double N1,N2;
  Intent intent;
  Button calculate;
  /**
   * Holds the signed t first, then its absolute value for the band checks.
   */
  double UPT;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_unpairedtest);

    title=findViewById(R.id.title);

    n1=findViewById(R.id.n1);
    n2=findViewById(R.id.n2);
    m1=findViewById(R.id.m1);
    m2=findViewById(R.id.m2);
    sd1=findViewById(R.id.sd1);
    sd2=findViewById(R.id.sd2);
    upt=findViewById(R.id.upt);
    dof=findViewById(R.id.dof);
    p=findViewById(R.id.p);

    upt.setEnabled(false);
    dof.setEnabled(false);
    p.setEnabled(false);

    intent=getIntent();
    st_title=intent.getStringExtra("title");
    title.setText(st_title);


    calculate=findViewById(R.id.calculate);

    // The n2 listener repeats this body, so leaving either box refreshes dof from both sizes.
    n1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){

          try {
            if(!n1.getText().toString().trim().isEmpty()){
              N1=Double.parseDouble(n1.getText().toString().trim());
            }
            if(!n2.getText().toString().trim().isEmpty()){
              N2=Double.parseDouble(n2.getText().toString().trim());
            }
          } catch (NumberFormatException e) {
            // A size that is only "." or "-" so far leaves dof as it was.
            e.printStackTrace();
            return;
          }

          // With n1 at 10 and n2 still blank, dof is 10 + 0 - 2 = 8 until n2 is filled.
          double dof = N1+N2-2;
          C_Unpairedtest.this.dof.setText(String.valueOf(dof));

        }
      }
    });

    n2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus){

          try {
            if(!n1.getText().toString().trim().isEmpty()){
              N1=Double.parseDouble(n1.getText().toString().trim());
            }
            if(!n2.getText().toString().trim().isEmpty()){
              N2=Double.parseDouble(n2.getText().toString().trim());
            }
          } catch (NumberFormatException e) {
            // A size that is only "." or "-" so far leaves dof as it was.
            e.printStackTrace();
            return;
          }

          double dof = N1+N2-2;
          C_Unpairedtest.this.dof.setText(String.valueOf(dof));

        }
      }
    });
    calculate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // These locals shadow the fields of the same names, so the click never reads or updates
        // the listeners' N1 and N2, and the dof box is reached through the outer instance.
        double N1, N2;
        double M1, M2;
        double SD1, SD2;
        double dof;
        double l;


        // The dof box must hold text as well, which it first does after a size box loses focus.
        if (!n1.getText().toString().trim().isEmpty() && !n2.getText().toString().trim().isEmpty()
                && !m1.getText().toString().trim().isEmpty() && !m2.getText().toString().trim().isEmpty()
                && !sd1.getText().toString().trim().isEmpty() && !sd2.getText().toString().trim().isEmpty()
                && !C_Unpairedtest.this.dof.getText().toString().trim().isEmpty()) {

          try {

            N1 = Double.parseDouble(n1.getText().toString().trim());
            N2 = Double.parseDouble(n2.getText().toString().trim());
            M1 = Double.parseDouble(m1.getText().toString().trim());
            M2 = Double.parseDouble(m2.getText().toString().trim());
            SD1 = Double.parseDouble(sd1.getText().toString().trim());
            SD2 = Double.parseDouble(sd2.getText().toString().trim());
            // dof comes from the sizes parsed just above, as a size may still have the focus.
            dof = N1 + N2 - 2;
            C_Unpairedtest.this.dof.setText(String.valueOf(dof));

            // Standard error of the difference: for sizes 20 and 22 with both SDs 2, l = sqrt(0.2
            // + 0.1818) ≈ 0.618.
            l = Math.sqrt((SD1 * SD1) / N1 + (SD2 * SD2) / N2);

            // Means 5 and 7 give 2 / 0.618 ≈ 3.24; a zero l yields infinity or NaN rather than an
            // exception.
            UPT = (M2 - M1) / l;


            // The box shows the signed value, negative when the first mean is larger.
            upt.setText(String.valueOf(UPT));

            // From here on only the absolute size of t matters.
            UPT = Math.sqrt(UPT * UPT);


            // The bands go by dof: up to 30, where each whole dof has its own cutoffs, 30–40,
            // 40–60, 60–120 and above 120. The cutoffs for "< 0.05" and "< 0.001" fall as dof
            // grows, down to 1.96 and 3.29. A NaN t matches no branch and keeps the old label.
            double t05 = Cutoffs.t05(dof), t001 = Cutoffs.t001(dof);
            if (dof <= 30&&UPT<t05) {

              p.setText("> 0.05");
            } else if (dof <= 30&&UPT>=t05&&UPT<t001) {


              p.setText("< 0.05");
            } else if (dof <= 30&&UPT>=t001) {


              p.setText("< 0.001");
            } else if (dof > 30&&dof<=40&&UPT<2.02) {

              p.setText("> 0.05");
            } else if (dof > 30&&dof<=40&&UPT >=2.02&& UPT<3.55) {


              // The example's dof of 40 and t near 3.24 fall here, between 2.02 and 3.55.
              p.setText("< 0.05");
            } else if (dof > 30&&dof<=40&&UPT >= 3.55) {


              p.setText("< 0.001");
            }

            else if (dof > 40&&dof<=60&&UPT < 2.00) {

              p.setText("> 0.05");
            } else if (dof > 40&&dof<=60&&UPT >= 2.00 && UPT < 3.46) {


              p.setText("< 0.05");
            } else if (dof > 40&&dof<=60&&UPT >= 3.46) {


              p.setText("< 0.001");
            }


            else if (dof > 60&&dof<=120&&UPT < 1.98) {

              p.setText("> 0.05");
            } else if (dof > 60&&dof<=120&&UPT >= 1.98 && UPT < 3.37) {


              p.setText("< 0.05");
            } else if (dof > 60&&dof<=120&&UPT >= 3.37) {


              p.setText("< 0.001");
            }


            else if (dof > 120&&UPT < 1.96) {

              p.setText("> 0.05");
            } else if (dof > 120&&UPT >= 1.96 && UPT < 3.29 ) {


              p.setText("< 0.05");
            } else if (dof > 120&&UPT >= 3.29) {


              p.setText("< 0.001");
            }

          }

          catch (ArithmeticException | NumberFormatException e){
            // A size, mean or SD that fails to parse ends up here, leaving the t value, dof and
            // label from before.
            e.printStackTrace();
          }


        } else {

          // Reached when any input or the dof box is blank.
          Toast.makeText(C_Unpairedtest.this, "Values can not be empty", Toast.LENGTH_LONG).show();
        }

      }
    });
  }
}
