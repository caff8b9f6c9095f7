/*
 * Handles a plus-button tap on one CreateWorkoutAdapter row, raising that row's time by 10,
 * broadcasting it and showing it in the row.
 */
package app.plank.ui;

import android.view.View;

public class IncrementClickListener implements View.OnClickListener {
    public final CreateWorkoutAdapter adapter;
    public final int position;
    public final CreateWorkoutAdapter.CreateWorkoutHolder holder;

    public IncrementClickListener(
            CreateWorkoutAdapter adapter, int position, CreateWorkoutAdapter.CreateWorkoutHolder holder) {
        this.adapter = adapter;
        this.position = position; // row number
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            // Every increment sets dirty and passes checked as true. For example, a row at 0
            // becomes 10 and its text view shows "10".
            adapter.dirty = true;
            adapter.counts[this.position] += 10;
            CreateWorkoutAdapter.sendWorkoutBroadcast(
                    adapter, adapter.counts[this.position], true, this.position); // send to receiver
            holder.timeText.setText(String.valueOf(adapter.counts[this.position]));

        } catch (Exception exception) {
            // ignored
        }
    }
}
