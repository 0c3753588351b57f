/*
 * Activity with no logic of its own: onCreate runs the superclass setup first, then shows one
 * fixed layout resource.
 */
package com.jallenia.lotskin.nirvana.xwiaat19;

import android.app.Activity;
import android.os.Bundle;

import com.jallenia.skinwelfare.R;

public class Cmstnc2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cssq_com_jallenia_lotskin_nirvana_xwiaat19_activity_cmstnc2);
    }
}
