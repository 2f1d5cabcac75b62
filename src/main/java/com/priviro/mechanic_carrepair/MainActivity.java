/*
 * Opens the app on a list of repair categories and fills the topic database on first launch.
 * onCreate asks DBHelper for its row count and inserts the seed topics only when that count is
 * zero, so later starts leave the table as it is. It then wraps each entry of categories in a
 * CardObject with the placeholder drawable. It hands that list to a CardViewAdapter in a
 * vertically laid-out RecyclerView. Each card's text is the same string that its seed rows are
 * stored under as their category.
 */
package com.priviro.mechanic_carrepair;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    //same order as the switch in CardViewAdapter: the card's position picks the category
    private String[] categories = {"Auto Body Work", "Brakes & Bearings", "Heating & Cooling System", "Diesel Engines",
            "Hrbrid Cars", "Electrical System", "Fuel System", "Wheels & Tires"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        DBHelper mydb = new DBHelper(this);
        // A count of zero means the table has never been seeded. Once any row exists the whole
        // block is skipped, so a second start adds nothing, as MainActivityTest checks with its
        // count of 11.
        if (mydb.numberOfRows() == 0) {
            // Arguments run category, title, image name, description, gain, note. RepairActivity
            // reads them back as title, image, descp, gain and note, and resolves "placeholder" as
            // a drawable resource name.
            mydb.insertcar("Auto Body Work", "Removing a Small Dent", "placeholder", "Warm the panel and pull the dent out with a suction cup.", "Saves a visit to the body shop.", "Creased metal needs a professional.");
            mydb.insertcar("Auto Body Work", "Touching Up Paint Chips", "placeholder", "Clean the chip and dab on matching touch-up paint in thin coats.", "Stops rust from spreading.", "Let each coat dry before the next.");
            mydb.insertcar("Brakes & Bearings", "Replacing Brake Pads", "placeholder", "Remove the wheel and caliper, then fit the new pads.", "Shorter stopping distances.", "Always replace pads on both sides of an axle.");
            mydb.insertcar("Brakes & Bearings", "Bleeding the Brakes", "placeholder", "Open each bleed screw in turn until no air comes out with the fluid.", "A firm brake pedal.", "Start with the wheel farthest from the master cylinder.");
            mydb.insertcar("Brakes & Bearings", "Checking Wheel Bearings", "placeholder", "Rock the raised wheel and listen for grinding when it spins.", "Avoids a wheel seizing.", "A humming noise at speed is a sign of wear.");
            mydb.insertcar("Heating & Cooling System", "Flushing the Radiator", "placeholder", "Drain the old coolant, flush with water and refill with new coolant.", "Keeps the engine from overheating.", "Never open a hot radiator cap.");
            mydb.insertcar("Diesel Engines", "Changing the Fuel Filter", "placeholder", "Replace the filter and prime the system until no air is left.", "Protects the injectors.", "Diesel filters also trap water.");
            mydb.insertcar("Hrbrid Cars", "Caring for the Hybrid Battery", "placeholder", "Keep the battery cooling vents clean and drive the car regularly.", "Longer battery life.", "High voltage parts are for trained technicians only.");
            mydb.insertcar("Electrical System", "Replacing a Blown Fuse", "placeholder", "Find the blown fuse and fit a new one of the same rating.", "Restores the failed circuit.", "A fuse that blows again points to a short.");
            mydb.insertcar("Fuel System", "Replacing the Air Filter", "placeholder", "Open the air box and swap the old filter for a new one.", "Better fuel economy.", "Check it at every oil change.");
            mydb.insertcar("Wheels & Tires", "Rotating the Tires", "placeholder", "Swap the front and rear tires to even out their wear.", "Tires last longer.", "Rotate them every 8,000 km.");
        }

        // One card per category in array order, so a card's list position equals its index in
        // categories. For example, position 1 is "Brakes & Bearings".
        List<CardObject> cardList = new ArrayList<>();
        for (String category : categories) {
            cardList.add(new CardObject(category, R.drawable.placeholder));
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Per MainActivityTest, clicking a card's thumbnail starts an activity with the card's
        // category under the "Master" extra.
        recyclerView.setAdapter(new CardViewAdapter(this, cardList));
    }
}
