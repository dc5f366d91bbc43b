package com.eltadex.p.wakeonlan.activities.main;

import q2.b_2;

//Ads Init Callback
public final class InitCallback implements b_2 {
    /**
     * Left empty, so finishing ad initialization triggers no work.
     */
    @Override
    public void a() {
    }
}
