/*
 * Shows the string-array resource in pages as a tappable list and, on a tap, starts the reader
 * class with the tapped position and then closes itself. Both fields are plain instance fields:
 * subclasses overwrite them in their constructors, which finish before onCreate reads them.
 */
package com.evsania.solution.book;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the pages of List0 in its order; tapping item i opens List0 with "story_key" = i.
 * List2 and mcq do the same for their own readers.
 */
public class List extends AppCompatActivity {
    int pages = R.array.list_pages;

    Class<?> reader = List0.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ListView listView = findViewById(R.id.listView);
        // The fields are read only here, so changing them after onCreate leaves the list as it is.
        listView.setAdapter(ArrayAdapter.createFromResource(this, pages, android.R.layout.simple_list_item_1));
        // The reader's back starts a fresh list, so this one makes way for it.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            startActivity(new Intent(this, reader).putExtra("story_key", position));
            finish();
        });
    }
}
