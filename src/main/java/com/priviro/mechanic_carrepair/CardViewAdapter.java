/*
 * Binds a list of CardObject items to cards that show a name and a thumbnail loaded by Glide, and
 * turns a tap on a thumbnail into a launch of TopicsActivity. Each bind stores the item's 1-based
 * position as a tag on the thumbnail. The click handler reads that tag back and maps positions 1
 * to 8 to a fixed category string, sent as the "Master" extra. TopicsActivity queries the cat
 * column with that string, so the order of cardList must line up with these strings.
 */
package com.priviro.mechanic_carrepair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class CardViewAdapter extends RecyclerView.Adapter<CardViewAdapter.MyViewHolder> {

    private Context mContext;
    private List<CardObject> cardList;

    /**
     * Keeps the title and thumbnail views found in the inflated card, so binding does not search
     * the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView title,count;
        public ImageView thumbnail,overflow;

        public MyViewHolder(View view){
            super(view);

            title = view.findViewById(R.id.cardtitle);
            thumbnail = view.findViewById(R.id.cardthumbnail);
        }
    }
    public CardViewAdapter(Context mContext,List<CardObject> cardList) {
        this.mContext = mContext;
        this.cardList = cardList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView attach the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview,parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CardObject object = cardList.get(position);
        holder.title.setText(object.getName());
        // The tag is rewritten on every bind because holders are reused for other positions.
        // Storing position+1 makes the first card read as 1; for example, position 2 gives tag 3
        // and opens "Heating & Cooling System".
        holder.thumbnail.setTag(R.id.cardthumbnail,position+1);
        // Glide loads whatever getThumbnail returns into the reused ImageView, replacing the image
        // of the card that used this holder before.
        Glide.with(mContext).load(object.getThumbnail()).into(holder.thumbnail);

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The intent is built before the switch but is started only inside a matched case.
                Intent intent = new Intent(v.getContext(), TopicsActivity.class);

                try {
                    // Cards at position 8 or later carry tags above 8 and fall to default, so
                    // tapping them starts nothing.
                    switch((int)v.getTag(R.id.cardthumbnail)) { //use of tag from view helps to identify which card is clicked
                        case 1:
                            intent.putExtra("Master", "Auto Body Work");
                            v.getContext().startActivity(intent);
                            break;

                        case 2:
                            intent.putExtra("Master", "Brakes & Bearings");
                            v.getContext().startActivity(intent);
                            break;
                        case 3:
                            intent.putExtra("Master", "Heating & Cooling System");
                            v.getContext().startActivity(intent);
                            break;
                        case 4:
                            intent.putExtra("Master", "Diesel Engines");
                            v.getContext().startActivity(intent);
                            break;
                        case 5:
                            intent.putExtra("Master", "Hrbrid Cars");
                            v.getContext().startActivity(intent);
                            break;
                        case 6:
                            intent.putExtra("Master", "Electrical System");
                            v.getContext().startActivity(intent);
                            break;
                        case 7:
                            intent.putExtra("Master", "Fuel System");
                            v.getContext().startActivity(intent);
                            break;
                        case 8:
                            intent.putExtra("Master", "Wheels & Tires");
                            v.getContext().startActivity(intent);
                            break;
                        default:

                            break;
                    }
                }catch(Exception e)
                {
                    // An exception thrown while reading the tag or starting the activity is
                    // printed, and the tap is dropped.
                    e.printStackTrace();
                }

            }
        });
    }
}
