package org.cocos2dx.javascript;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's order box: the order being paid now, and the orders completed, where the game reads them.
 */
public class PayGBox {
    /** Id of the order now being paid; the game sets it. */
    public static int NOWID;
    public static final List<Integer> completedOrders = new ArrayList<>();

    public static void payOK(int id) {
        Log.i("PayGBox", "payOK: " + id);
        completedOrders.add(id);
    }
}
