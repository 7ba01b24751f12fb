/*
 * Binds a list of Analysis labels to RecyclerView cards and turns a tap on a card into an Intent
 * for one statistical test screen. RecyclerView asks onCreateViewHolder for a card, fills it in
 * onBindViewHolder and sizes the list from getItemCount. A row's position indexes both itemList
 * and SCREENS, so the caller's list has to follow the same order as the classes here.
 */
package com.teltedor.pvalue.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltedor.pvalue.AnalyisisData.*;
import com.teltedor.pvalue.R;
import com.teltedor.pvalue.model.Analysis;

import java.util.List;

/**
 * Shows each label of AnalysisActivity's list in a card. Tapping a card opens the screen at the
 * same place in SCREENS, with the label as the Intent extra "title".
 */
public class AnalyisisAdapter extends RecyclerView.Adapter<AnalyisisAdapter.MyViewHolder> {

    /**
     * Order is the contract: the card at position i opens SCREENS[i]. The list handed to the
     * constructor must have no more entries than these 22 classes, or a tap past the end indexes
     * outside this array.
     */
    private static final Class<?>[] SCREENS = {
            A_Chi_Square_Test.class,
            B_Chi_Square_Test3mul2.class,
            C_Unpairedtest.class,
            D_AnovaTest.class,
            E_Mann_whitnytest.class,
            F_KruskalWallis.class,
            G_MecNumerTest.class,
            H_CohranTest.class,
            I_PairedTest.class,
            J_RepeatedAnovaTest.class,
            K_WilcoxonTest.class,
            L_FreidmenSet.class,
            M_CorrelationBetwenVariables.class,
            N_OddsRatioActivity.class,
            O_SensitivityActivity.class,
            P_SpecificityActivity.class,
            Q_DiagnosticAccuracyActivity.class,
            R_PositivePredictiveValueActivity.class,
            S_NegativePredictiveValueActivity.class,
            T_PositiveLikelihoodRatioActivity.class,
            U_NegativeLikelihoodRatioActivity.class,
            V_DiagnosticOddsRatioActivity.class,
    };

    /**
     * Serves both to inflate the cards and as the source context passed to startActivity.
     */
    private Context mContext;
    /**
     * Only the reference is stored. The row count and labels follow whatever list the caller
     * passed in.
     */
    private List<Analysis> itemList;

    public AnalyisisAdapter(Context mContext, List<Analysis> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        MyViewHolder(View view) {
            super(view);
            // The label view is looked up once per holder, so rebinding a recycled card does not
            // search its view tree again.
            name = view.findViewById(R.id.card_text);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself; parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.card_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final Analysis item = itemList.get(position);
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound. A recycled holder gets a
                // new listener on its next bind, which replaces this one.
                Intent intent = new Intent(mContext, SCREENS[position]);
                intent.putExtra("title", item.getName());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the list, not from SCREENS.
        return itemList.size();
    }
}
