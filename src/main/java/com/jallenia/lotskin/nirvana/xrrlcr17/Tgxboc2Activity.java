/*
 * Activity with no logic of its own: onCreate runs the superclass setup first, then shows one
 * fixed layout resource.
 */
package com.jallenia.lotskin.nirvana.xrrlcr17;

import android.app.Activity;
import android.os.Bundle;

import com.jallenia.skinwelfare.R;

public class Tgxboc2Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cssq_com_jallenia_lotskin_nirvana_xrrlcr17_activity_tgxboc2);
    }
}
