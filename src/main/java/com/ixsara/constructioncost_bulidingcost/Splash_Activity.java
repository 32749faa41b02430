package com.ixsara.constructioncost_bulidingcost;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Activity extends AppCompatActivity {

    private Thread myThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);
        // A background thread waits three seconds, then opens IndexActivity and finishes, unless
        // onDestroy has interrupted it (rotation or leaving), so a recreated splash opens it once.
        myThread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    interrupt();
                } finally {
                    if (!isInterrupted()) {
                        startActivity(new Intent(Splash_Activity.this, IndexActivity.class));
                        finish();
                    }
                }
            }
        };
        myThread.start();
    }

    @Override
    protected void onDestroy() {
        myThread.interrupt();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // the back key is swallowed while the splash is shown
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
