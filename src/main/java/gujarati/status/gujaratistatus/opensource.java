/*
 * Shows the open-source notices string in a text view under a toolbar whose up arrow acts as back.
 */
package gujarati.status.gujaratistatus;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The open-source notices of the libraries the app uses.
 */
public class opensource extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opensource);
        Toolbar toolbar = findViewById(R.id.ostool);
        setSupportActionBar(toolbar);
        // Both flags together make the action bar show the up arrow.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.opensourcetext)).setText(R.string.opensource_notices);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like the back button. The item still goes on to the superclass,
            // whose result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
