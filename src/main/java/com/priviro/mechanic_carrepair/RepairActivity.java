/*
 * Shows one repair topic. It fetches the row named by the "Detail" extra through DBHelper.getData
 * and titles the screen with it. It loads the drawable named by the row's image through Glide and
 * fills the description, gain and note views.
 */
package com.priviro.mechanic_carrepair;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public class RepairActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);

        HashMap<String, String> topic = new DBHelper(this).getData(getIntent().getStringExtra("Detail"));
        setTitle(topic.get("title"));
        // getIdentifier turns a name such as "placeholder" into the id of that drawable; a name
        // with no such drawable gives 0.
        int image = getResources().getIdentifier(topic.get("image"), "drawable", getPackageName());
        Glide.with(this).load(image).into((ImageView) findViewById(R.id.image));
        ((TextView) findViewById(R.id.descp)).setText(topic.get("descp"));
        ((TextView) findViewById(R.id.gain)).setText(topic.get("gain"));
        ((TextView) findViewById(R.id.note)).setText(topic.get("note"));
    }
}
