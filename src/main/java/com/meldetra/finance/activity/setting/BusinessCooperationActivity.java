/*
 * Settings screen that reads the cooperation contacts from a bundled raw JSON file and lists them
 * in a vertical RecyclerView through CooperationAdapter, one row per contact.
 */
package com.meldetra.finance.activity.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldetra.finance.R;
import com.meldetra.finance.activity.NewBaseActivity;
import com.meldetra.finance.adapter.CooperationAdapter;
import com.meldetra.finance.domain.model.Contacts;

import java.io.InputStreamReader;
import java.util.List;

/**
 * 商务合作: the cooperation contacts (from res/raw/cooperation_contacts.json), each with call,
 * SMS and email actions.
 */
public class BusinessCooperationActivity extends NewBaseActivity {

    @Override
    protected View setBodyView() {
        return layoutInflater.inflate(R.layout.activity_business_cooperation, null);
    }

    @Override
    protected void init() {
        super.init();
        titlelayout.setTitle("商务合作");
        // Erasure would drop the List<Contacts> element type, so the TypeToken keeps it and Gson
        // builds Contacts objects rather than maps. The file must hold a JSON array.
        List<Contacts> contacts = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.cooperation_contacts)),
                new TypeToken<List<Contacts>>() {
                }.getType());
        RecyclerView list = findViewById(R.id.recycler_cooperation);
        // A RecyclerView lays out nothing without a layout manager, so the manager is set before
        // the adapter.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CooperationAdapter(contacts, this));
    }
}
