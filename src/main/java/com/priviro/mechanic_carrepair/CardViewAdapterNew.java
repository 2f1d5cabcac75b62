/*
 * Binds CardObjectNew items to text-only cards, writing each name into a single TextView.
 * updateList swaps in a fresh copy of the given list and redraws every row, which is how
 * TopicsActivity pushes search results.
 */
package com.priviro.mechanic_carrepair;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CardViewAdapterNew extends RecyclerView.Adapter<CardViewAdapterNew.MyViewHolder> {

    private Context mContext;
    private List<CardObjectNew> cardList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.cardtitlenew);

        }
    }

    public CardViewAdapterNew(Context mContext, List<CardObjectNew> cardList) {
        this.mContext = mContext;
        this.cardList = cardList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categorycardview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CardObjectNew object = cardList.get(position);
        holder.title.setText(object.getName());
    }

    /**
     * Copying into a new ArrayList means the caller can later clear or refill its own list without
     * changing what is shown. notifyDataSetChanged redraws every row because no per-item changes
     * are tracked.
     */
    public void updateList(List<CardObjectNew> list) {
        cardList = new ArrayList<>();
        cardList.addAll(list);
        notifyDataSetChanged();
    }
}
