package com.Elneren.View;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tela principal com os painéis e o pop-up
        setContentView(R.layout.activity_main);
        // Runs on every creation, so a recreated activity shows the pop-up again.
        CustomDialog.showDialog(this);
    }

}
