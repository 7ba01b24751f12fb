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

/**
 * Same computation as the 2x2 screen, for a 3x2 table. The rows are q1 q2, q3 q4 and q5 q6; the
 * columns are q1 q3 q5 and q2 q4 q6.
 */
public class B_Chi_Square_Test3mul2 extends AppCompatActivity {

  TextView title;
  String st_title;
  EditText q1,q2,q3,q4,q5,q6,e1,e2,e3,e4,e5,e6,cst,p;
  Intent intent;
  Button calculate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chi__square__test3mul2);

    title=findViewById(R.id.title);

    q1=findViewById(R.id.q1);
    q2=findViewById(R.id.q2);
    q3=findViewById(R.id.q3);
    q4=findViewById(R.id.q4);
    q5=findViewById(R.id.q5);
    q6=findViewById(R.id.q6);

    cst=findViewById(R.id.cst);
    p=findViewById(R.id.p);

    // These two fields only show results and are not edited.
    cst.setEnabled(false);
    p.setEnabled(false);

    intent=getIntent();
    st_title=intent.getStringExtra("title");
    title.setText(st_title);


    calculate=findViewById(R.id.calculate);
    calculate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        double A1,A2,A3;
        double B1;
        double C1,C2,C3,C4;
        double D1,D2,D3;
        double E1,E2;
        double A5,A6,A7;
        double B5;
        double EA1,EA2,EA3,EA4,EA5,EA6;


        // All six cells need non-empty trimmed text; otherwise only a toast is shown.
        if(!q1.getText().toString().trim().isEmpty()&&!q2.getText().toString().trim().isEmpty()&&!q3.getText().toString().trim().isEmpty()
                &&!q4.getText().toString().trim().isEmpty()
                &&!q5.getText().toString().trim().isEmpty()
                &&!q6.getText().toString().trim().isEmpty()
        )
        {

          try {

            A1 = Double.parseDouble(q1.getText().toString().trim());
            B1 = Double.parseDouble(q2.getText().toString().trim());
            C1 = Double.parseDouble(q3.getText().toString().trim());
            D1 = Double.parseDouble(q4.getText().toString().trim());
            E1 = Double.parseDouble(q5.getText().toString().trim());
            E2 = Double.parseDouble(q6.getText().toString().trim());


            A5 = A1 + B1;
            A6 = C1 + D1;
            A7 = E1+E2;
            // B5 and C4 are the two column totals; A5, A6 and A7 are the row totals.
            B5 = A1 + C1 + E1;
            C4 = B1 + D1 + E2;
            // Each expected count is its row total times its column total over the grand total of
            // all six cells. Example: six cells of 10 give every expected count 10 and a statistic
            // of 0.
            EA1 = (A5 * B5) / (A1 + B1 + C1 + D1+E1+E2);
            EA2 = (A5 * C4) / (A1 + B1 + C1 + D1+E1+E2);
            EA3 = (A6 * B5) / (A1 + B1 + C1 + D1+E1+E2);
            EA4 = (A6 * C4) / (A1 + B1 + C1 + D1+E1+E2);
            EA5 = (A7 * B5) / (A1 + B1 + C1 + D1+E1+E2);
            EA6 = (A7 * C4) / (A1 + B1 + C1 + D1+E1+E2);

            A2 = (A1 - EA1) * (A1 - EA1) / EA1;
            A3 = (B1 - EA2) * (B1 - EA2) / EA2;
            C2 = (C1 - EA3) * (C1 - EA3) / EA3;
            C3 = (D1 - EA4) * (D1 - EA4) / EA4;
            D2 = (E1 - EA5) * (E1 - EA5) / EA5;
            D3 = (E2 - EA6) * (E2 - EA6) / EA6;


            // The locals cst and p shadow the fields of the same name, hence the qualified this
            // references.
            double cst = A2 + A3 + C2 + C3+D2+D3;

            B_Chi_Square_Test3mul2.this.cst.setText(String.valueOf(cst));


            double p;
            // Equals the absolute value of cst.
            p = Math.sqrt(cst * cst);


            // The cutoffs differ from the 2x2 screen. Reaching 5.99 gives "< 0.05" and reaching
            // 13.82 gives "< 0.001".
            if (p < 5.99) {

              B_Chi_Square_Test3mul2.this.p.setText("> 0.05");
            } else if (p >= 5.99 && p < 13.82) {


              B_Chi_Square_Test3mul2.this.p.setText("< 0.05");
            } else if (p >= 13.82) {


              B_Chi_Square_Test3mul2.this.p.setText("< 0.001");
            }

          }

          catch (ArithmeticException | NumberFormatException e){

            e.printStackTrace();
          }


        }

        else{

          Toast.makeText(B_Chi_Square_Test3mul2.this, "Values can not be empty", Toast.LENGTH_LONG).show();
        }

      }
    });

  }
}
