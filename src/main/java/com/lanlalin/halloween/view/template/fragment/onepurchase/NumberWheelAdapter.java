/*
 * Feeds a RecyclerView an effectively endless run of single-digit rows, so the list scrolls like a
 * numeric wheel. Each adapter position is reduced modulo the size of a ten-entry digit rotation to
 * choose the digit it shows. setStartDigit rebuilds that rotation so that position 0 shows the
 * chosen digit, then forces every row to rebind. Each view holder inflates event_item_integer and
 * keeps its tv_integer text view.
 */
package com.lanlalin.halloween.view.template.fragment.onepurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.halloween.R;

import java.util.Arrays;
import java.util.List;

public class NumberWheelAdapter extends RecyclerView.Adapter<NumberWheelAdapter.NumberViewHolder> {

    private Context context;
    private List<Integer> numbers;

    public NumberWheelAdapter(Context context) {
        numbers = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        this.context = context;
    }

    @Override
    public void onViewRecycled(NumberViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        if (numbers != null && numbers.size() > 0){
            // Any position, however large, maps back into the ten digits: with start digit 7,
            // position 23 gives index 3, which holds (7+3)%10 = 0.
            int i = position % numbers.size();
            int number = numbers.get(i);
            holder.numberText.setText(String.valueOf(number));
        }

    }

    // Practically endless, so the digits wrap around while scrolling
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.event_item_integer, parent, false);
        NumberViewHolder holder = new NumberViewHolder(view);
        return holder;
    }

    public void setStartDigit(int startDigit) {
        // Only the first entry is used as given; the other nine are reduced mod 10. For example,
        // startDigit 8 gives 8,9,0,1,...,7.
        numbers = Arrays.asList(startDigit, (startDigit + 1) % 10, (startDigit + 2) % 10,
                (startDigit + 3) % 10, (startDigit + 4) % 10, (startDigit + 5) % 10,
                (startDigit + 6) % 10, (startDigit + 7) % 10, (startDigit + 8) % 10,
                (startDigit + 9) % 10);
        // The list was replaced rather than changed in place, so every bound row must be redrawn.
        notifyDataSetChanged();
    }

    class NumberViewHolder extends RecyclerView.ViewHolder {
        private TextView numberText;

        NumberViewHolder(View view) {
            super(view);
            numberText = view.findViewById(R.id.tv_integer);
        }
    }
}
