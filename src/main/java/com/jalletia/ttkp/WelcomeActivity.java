/*
 * A welcome screen. After the base onCreate it calls start with a black tile background and
 * MainActivity as the target screen. addResources leaves the list it receives unchanged.
 */
package com.jalletia.ttkp;

import android.os.Bundle;

import com.jalletia.activity.MyWelcomeActivity;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;

import java.util.ArrayList;

public class WelcomeActivity extends MyWelcomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        start(R.drawable.bg_black_tile, MainActivity.class);
    }
    
	@Override
	protected void addResources(ArrayList<ResUtil.Entry> groupList) {
		
	}
}
