/*
 * Shows a list of plain answer strings, one row per entry. RecyclerView calls onCreateViewHolder
 * to inflate item_typing_answer, and onBindViewHolder to put the string at each position into that
 * row's tv_answer text.
 */
package com.telritra.android.maker.adpater.child;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.R;

import java.util.List;

public class TypingAnswerAdapter extends RecyclerView.Adapter<TypingAnswerAdapter.MyHolder> {

    /**
     * Held by reference, so later changes to the caller's list show only after the caller notifies
     * this adapter.
     */
    private List<String> answers;

    public TypingAnswerAdapter(Context context, List<String> answers) {
        this.answers = answers;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        String name = answers.get(position);
        holder.answerText.setText(name);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can attach the row itself, while the parent
        // still supplies layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_typing_answer, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list would throw here.
        return answers.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView answerText;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.tv_answer);
        }
    }

}
