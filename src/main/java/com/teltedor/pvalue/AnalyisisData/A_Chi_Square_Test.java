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
 * Computes a chi-square statistic for a 2x2 table and maps it to a coarse p-value label. The first
 * row is q1 q2 and the second row is q3 q4.
 */
public class A_Chi_Square_Test extends AppCompatActivity {

  TextView title;
  String st_title;
  EditText q1,q2,q3,q4,e1,e2,e3,e4,cst,p;
  Intent intent;
  Button calculate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chi__square__test);

    title=findViewById(R.id.title);

    q1=findViewById(R.id.q1);
    q2=findViewById(R.id.q2);
    q3=findViewById(R.id.q3);
    q4=findViewById(R.id.q4);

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
        double D1;
        double A5,A6;
        double B5;
        double EA1,EA2,EA3,EA4;


        // All four cells need non-empty trimmed text; otherwise only a toast is shown.
        if(!q1.getText().toString().trim().isEmpty()&&!q2.getText().toString().trim().isEmpty()&&!q3.getText().toString().trim().isEmpty()&&!q4.getText().toString().trim().isEmpty())
        {

          try {
            A1=Double.parseDouble(q1.getText().toString().trim());
            B1=Double.parseDouble(q2.getText().toString().trim());
            C1=Double.parseDouble(q3.getText().toString().trim());
            D1=Double.parseDouble(q4.getText().toString().trim());
          }
          catch (NumberFormatException e){
            // A cell that is only "." or "-" so far: nothing is computed.
            e.printStackTrace();
            return;
          }


          A5=A1+B1;
          A6=C1+D1;
          B5=A1+C1;
          C4=B1+D1;
          // Each expected count is row total × column total / grand total. Example 10,20,30,40:
          // row totals 30,70, column totals 40,60, expected 12,18,28,42, statistic ≈ 0.79, label
          // "> 0.05".
          EA1=(A5*B5)/(A1+B1+C1+D1);
          EA2=(A5*C4)/(A1+B1+C1+D1);
          EA3=(A6*B5)/(A1+B1+C1+D1);
          EA4=(A6*C4)/(A1+B1+C1+D1);

          A2=(A1-EA1)*(A1-EA1)/EA1;
          A3=(B1-EA2)*(B1-EA2)/EA2;
          C2=(C1-EA3)*(C1-EA3)/EA3;
          C3=(D1-EA4)*(D1-EA4)/EA4;





         // This local shadows the field, so the field is reached through A_Chi_Square_Test.this.
         double cst = A2+A3+C2+C3;

         A_Chi_Square_Test.this.cst.setText(String.valueOf(cst));



          double p;
          // Equals the absolute value of cst.
          p = Math.sqrt(cst * cst);


         // A zero expected count gives NaN or Infinity rather than an exception. NaN matches no
         // branch and keeps the previous label.
         if(p<3.84){

           A_Chi_Square_Test.this.p.setText("> 0.05");
         }

         else if(p>=3.84&&p<10.83){


           A_Chi_Square_Test.this.p.setText("< 0.05");
         }

         else if(p>=10.83){


           A_Chi_Square_Test.this.p.setText("< 0.001");
         }




        }

        else{

          Toast.makeText(A_Chi_Square_Test.this, "Values can not be empty", Toast.LENGTH_LONG).show();
        }

      }
    });


  }
}
