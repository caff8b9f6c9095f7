/*
 * Shows a list of benefit rows, each a title above a description, in a RecyclerView. Two parallel
 * string lists supply the rows: the title list sets the row count, and row i reads index i from
 * both lists, so the description list must be at least as long as the title list.
 */
package app.plank.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldarex.fiveminplank.R;

import java.util.List;

public class BenefitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> titles;
    public List<String> descriptions;
    public LayoutInflater inflater;

    /**
     * Keeps the two text views of one inflated view_benifit row, so binding does not search the
     * layout again.
     */
    public class BenefitHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView description;

        public BenefitHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tv_benifit);
            this.description = (TextView) view.findViewById(R.id.tv_benifit_desc);
        }
    }

    public BenefitAdapter(Context context, List<String> list, List<String> list2) {
        this.inflater = LayoutInflater.from(context);
        this.titles = list;
        this.descriptions = list2;
    }

    @Override
    public int getItemCount() {
        return this.titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BenefitHolder benefitHolder = (BenefitHolder) viewHolder;
        String title = this.titles.get(i);
        String description = this.descriptions.get(i);
        benefitHolder.title.setText(title);
        benefitHolder.description.setText(description);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BenefitHolder(this.inflater.inflate(R.layout.view_benifit, viewGroup, false));
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder from one row for another row.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }
}
