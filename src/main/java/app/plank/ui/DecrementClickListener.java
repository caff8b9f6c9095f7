/*
 * Handles a minus-button tap on one CreateWorkoutAdapter row, lowering that row's time by 10,
 * broadcasting the new value and showing it in the row.
 */
package app.plank.ui;

import android.view.View;

public class DecrementClickListener implements View.OnClickListener {
    public final CreateWorkoutAdapter adapter;
    public final int position;
    public final CreateWorkoutAdapter.CreateWorkoutHolder holder;

    public DecrementClickListener(
            CreateWorkoutAdapter adapter, int position, CreateWorkoutAdapter.CreateWorkoutHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A row at 0 is left unchanged, so a single step never takes a value below zero.
        if (adapter.counts[this.position] < 10) {
            return; // prevent underflow
        }

        try {
            // Above 10 the row stays positive after the step, so checked is true. At exactly 10 it
            // drops to 0, and both dirty and checked become false. Example: 30 becomes 20 with
            // checked true; 10 becomes 0 with checked false.
            if (adapter.counts[this.position] > 10) {
                adapter.dirty = true;
                adapter.counts[this.position] -= 10;
                CreateWorkoutAdapter.sendWorkoutBroadcast(
                        adapter, adapter.counts[this.position], true, this.position);
                holder.timeText.setText(
                        String.valueOf(adapter.counts[this.position]));
            } else {
                adapter.dirty = false;
                adapter.counts[this.position] -= 10;
                CreateWorkoutAdapter.sendWorkoutBroadcast(
                        adapter, adapter.counts[this.position], false, this.position);
                holder.timeText.setText(
                        String.valueOf(adapter.counts[this.position]));
            }
        } catch (Exception exception) {
            // ignored
        }
    }
}
