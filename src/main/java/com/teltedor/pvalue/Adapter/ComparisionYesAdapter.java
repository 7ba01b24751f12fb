/*
 * Binds ComparisionGetterSetter labels to RecyclerView cards for the sample size comparison list.
 * A tap starts the calculator at the same index of SCREENS and passes the label as the "title"
 * extra. Both itemList and SCREENS are indexed by the row position, so the list given to the
 * constructor must keep the order of the 17 classes here.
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

import com.teltedor.pvalue.SampleData.*;
import com.teltedor.pvalue.R;
import com.teltedor.pvalue.model.ComparisionGetterSetter;

import java.util.List;

/**
 * Shows each label of ComparisionYes's list in a card. Tapping a card opens the screen at the
 * same place in SCREENS, with the label as the Intent extra "title".
 */
public class ComparisionYesAdapter extends RecyclerView.Adapter<ComparisionYesAdapter.MyViewHolder> {

    /**
     * The card at position i opens SCREENS[i]. A list longer than these 17 classes would send a
     * tap on a later card outside this array.
     */
    private static final Class<?>[] SCREENS = {
            ProportionBtn.class,
            CompbtnTwoMean.class,
            CompBtnTwoMedian.class,
            CompTwoProportion.class,
            ComparisionBtnTwoMean.class,
            CompBtnTwoMedianDiffSample.class,
            CompBtnTwoProBandA.class,
            CompBtnTwoMeanBandF.class,
            CompBtnTwoMedainBandA.class,
            CompBtnTwoProBandMany.class,
            CompBtnTwoMeanBandMany.class,
            CompBetnTwoMedainBandMany.class,
            OddsRatio.class,
            RelationBtntwoVariables.class,
            SensitivityComp.class,
            SpecificityComp.class,
            DiagnosticAccuracy.class,
    };

    /**
     * Used to inflate each card and as the source context for starting the chosen calculator.
     */
    private Context mContext;
    /**
     * Stored by reference; getItemCount and the labels read this same list.
     */
    private List<ComparisionGetterSetter> itemList;

    public ComparisionYesAdapter(Context mContext, List<ComparisionGetterSetter> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        MyViewHolder(View view) {
            super(view);
            // Found once when the holder is made and reused on every rebind.
            name = view.findViewById(R.id.card_text);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is not attached here: RecyclerView adds it, and parent only provides its layout
        // params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.card_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final ComparisionGetterSetter item = itemList.get(position);
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position from bind time; the next bind of this holder installs a fresh
                // listener with its new position.
                Intent intent = new Intent(mContext, SCREENS[position]);
                intent.putExtra("title", item.getName());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows follow the list's size; SCREENS does not limit it.
        return itemList.size();
    }
}
