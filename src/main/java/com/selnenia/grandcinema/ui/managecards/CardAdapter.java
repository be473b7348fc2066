/*
 * Shows a list of Card objects in a RecyclerView, one row per card with its number, a delete icon
 * and a divider line. The adapter reads the list given to its constructor directly, so
 * getItemCount and binding follow that list. Tapping a row's delete icon looks up the card at the
 * holder's current adapter position. It then passes the whole row view and that card to the
 * OnCardActionListener supplied by the caller.
 */
package com.selnenia.grandcinema.ui.managecards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    private LayoutInflater inflater;
    private List<Card> cards;
    private CardAdapter.OnCardActionListener clickListener;


    public CardAdapter(Context context, List<Card> cards, CardAdapter.OnCardActionListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
        this.clickListener = clickListener;
    }

    private Card getCard(int position) {
        return cards.get(position);
    }

    @Override
    public CardAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_card, parent, false);
        CardAdapter.CardViewHolder viewHolder = new CardAdapter.CardViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(CardAdapter.CardViewHolder viewHolder, int position) {
        viewHolder.cardNumberText.setText(getCard(position).CardNumber);
        // The last row has no divider below it
        if (position == cards.size() - 1) {
            // INVISIBLE keeps the divider's space, so the last row has the same height as the
            // others.
            viewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set again here because a recycled holder may still carry the hidden
            // state from an earlier last row.
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
    }


    public interface OnCardActionListener {
        void onDeleteClick(View view, Card card);
    }

    /**
     * Inner rather than static so the click handler can reach this adapter's listener and list.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteButton;
        TextView cardNumberText;
        View divider;

        CardViewHolder(View cardView) {
            super(cardView);

            deleteButton = (ImageView) cardView.findViewById(R.id.iv_delete);
            cardNumberText = (TextView) cardView.findViewById(R.id.tv_card_number);
            divider = cardView.findViewById(R.id.v_line);
            deleteButton.setOnClickListener((view) -> {
                onDeleteClicked(cardView, view);
            });


        }

        private void onDeleteClicked(View cardView, View view) {
            clickListener.onDeleteClick(cardView, CardAdapter.this.getCard(getAdapterPosition()));
        }

    }
}
