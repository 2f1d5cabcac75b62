/*
 * Shows the repair topics of one category and lets the user filter them and open one. The category
 * string arrives in the "Master" intent extra, and onCreate loads the matching rows through
 * DBHelper.getAllcar. TopicData copies each row's title into cardList, which the adapter displays,
 * and into dataSet, which keeps the full set. Search text filters dataSet into cardList and hands
 * the result to the adapter. A tap or long press opens RepairActivity with the title as the
 * "Detail" extra, and also counts toward showing a Unity interstitial ad.
 */
package com.priviro.mechanic_carrepair;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicsActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    private List<CardObjectNew> cardList;
    private CardViewAdapterNew adapter;
    private List<CardObjectNew> dataSet;
    /**
     * Because this field is static, the count survives across instances of this activity in the
     * same process and is shared by them.
     */
    static int visitCount = 0;

    DBHelper mydb_cat;
    private RecyclerView recyclerView;
    /**
     * Holds the raw rows from getAllcar, one map per topic, keyed by column name.
     */
    ArrayList<HashMap<String, String>> topics;

    //Following values are declared as per the requirements to use UnityAdvertisements
    private String GameID = "YOUR_UNITY_GAME_ID";

    private Boolean testMode = false;

    //Following values are declared as per the requirements to use UnityAdvertisements
    private String InterstitialAd1 = "CarRepairInter1";
    private String InterstitialAd2 = "CarRepairInter2";
    private String InterstitialAd3 = "CarRepairInter3";
    private String InterstitialAd4 = "CarRepairInter4";
    private String InterstitialAd5 = "CarRepairInter5";
    private String InterstitialAd6 = "CarRepairInter6";
    private String InterstitialAd7 = "CarRepairInter7";
    private String InterstitialAd8 = "CarRepairInter8";
    private String InterstitialAd9 = "CarRepairInter9";
    private String InterstitialAd10 = "CarRepairInter10";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics);
        // Initialization must come before DisplayInterstitialAd checks isReady. The listener added
        // next leaves every ad event empty, so nothing here reacts to an ad finishing or failing.
        UnityAds.initialize(this, GameID, testMode);
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        });

        /******************** following part in onCreate() function colors the status bar and navigation bar ******************/
        Window window = getWindow();
        // Clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Set the status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These color setters exist only from API 21 on, hence the version check.
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        /******************** above part in onCreate() function colors the status bar and navigation bar ******************/


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mydb_cat = new DBHelper(this);
        String master = getIntent().getStringExtra("Master") ;
        topics = mydb_cat.getAllcar(master);

        setTitle(master);


        recyclerView = findViewById(R.id.topicsrecycler_view);

        cardList = new ArrayList<>();
        dataSet = new ArrayList<>();
        // The adapter starts out sharing this same cardList instance, so TopicData can fill it and
        // then just call notifyDataSetChanged.
        adapter = new CardViewAdapterNew(this, cardList);

        // Fixed size tells RecyclerView that item changes do not resize the view itself, so it can
        // skip full relayouts.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);

        llm.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);
        //the listener handles single item click or long hold item click
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The first tap sets the count to 1 and shows no ad. The second sets it to 2 and
                // tries an ad, which resets the count to 0 only if a placement was ready;
                // otherwise every later tap tries again.
                visitCount++;
                //if number of clicks reaches 2 or more then run DisplayInterstitialAd() function
                if(visitCount >= 2)
                {
                    DisplayInterstitialAd();
                }
                // cardList holds the same items in the same order as the adapter's list, even
                // after a search, so the clicked position indexes it directly.
                CardObjectNew topic = cardList.get(position);
                Intent intent = new Intent(view.getContext(), RepairActivity.class);
                intent.putExtra("Detail",topic.getName());
                view.getContext().startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
                // A long press does the same as a tap, including counting toward the ad.
                visitCount++;
                if(visitCount >= 2)
                {
                    DisplayInterstitialAd();
                }
                CardObjectNew topic = cardList.get(position);
                Intent intent = new Intent(view.getContext(), RepairActivity.class);
                intent.putExtra("Detail",topic.getName());
                view.getContext().startActivity(intent);
            }
        }));
        // This runs last because it fills the list the adapter was just given.
        TopicData();
    }

    //following function is user defined to run interstitial ads
    private void DisplayInterstitialAd() {
        // Tries placements 1 to 10 in order and shows only the first one that is ready. The count
        // is reset only when an ad is shown, so if none is ready it stays at 2 or more.
        if (UnityAds.isReady(InterstitialAd1))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd1);
        }
        else if(UnityAds.isReady(InterstitialAd2))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd2);
        }
        else if(UnityAds.isReady(InterstitialAd3))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd3);
        }
        else if(UnityAds.isReady(InterstitialAd4))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd4);
        }
        else if(UnityAds.isReady(InterstitialAd5))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd5);
        }
        else if(UnityAds.isReady(InterstitialAd6))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd6);
        }
        else if(UnityAds.isReady(InterstitialAd7))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd7);
        }
        else if(UnityAds.isReady(InterstitialAd8))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd8);
        }
        else if(UnityAds.isReady(InterstitialAd9))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd9);
        }
        else if(UnityAds.isReady(InterstitialAd10))
        {
            visitCount = 0;
            UnityAds.show(TopicsActivity.this, InterstitialAd10);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The menu's search view reports each text change to this activity's onQueryTextChange.
        getMenuInflater().inflate(R.menu.toolbar_menu,menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so items other than home are consumed without any action.
        return true;
    }

    private void TopicData()
    {
        // Each title is wrapped twice as separate objects: one for the visible list and one for
        // the unfiltered copy that search restores from.
        for (int i = 0; i < topics.size(); i++) {
            HashMap<String, String> map = topics.get(i);
            String name = map.get("title");
            cardList.add(new CardObjectNew(name));
            dataSet.add(new CardObjectNew(name));
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView, since filtering already
        // happens on each text change.
        return false;
    }
    @Override
    public boolean onQueryTextChange(String query) {
        // Matching is a case-insensitive substring test: typing "BRA" becomes "bra" and keeps any
        // title containing it, such as one with "Brakes". An empty query restores every item from
        // dataSet.
        String text = query.toLowerCase();
        cardList.clear();
        if(text.length() == 0)
        {
            cardList.addAll(dataSet);
        }
        else
        {
            for(CardObjectNew topic : dataSet){
                if(topic.getName().toLowerCase().contains(text)){
                    cardList.add(topic);
                }
            }
        }
        // updateList copies cardList into the adapter, so from the first search on the adapter no
        // longer shares cardList but holds equal contents.
        adapter.updateList(cardList);
        return true;
    }
}
