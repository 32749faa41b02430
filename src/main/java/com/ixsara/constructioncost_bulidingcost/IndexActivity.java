package com.ixsara.constructioncost_bulidingcost;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen that the splash opens; its button opens the inputs screen.
 */
public class IndexActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
    }

    public void openInputs(View view) {
        startActivity(new Intent(IndexActivity.this, InputsCostemeasurement_Activity.class));
    }
}
