/*
 * Robolectric tests of BaskActivity, each built from a fixed intent plus a BaskInfo parsed from a
 * small JSON string. They check how the BaskInfo flags enable and label the evaluate and goods
 * tiles, which screen a tile starts and with what extras, how the submit screen's result is passed
 * back, and how a restriction reported after login counts down on the main looper.
 */
package com.example.my.myapplication.duamai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.ServerTest;
import com.example.my.myapplication.duamai.api.MessageApi;
import com.example.my.myapplication.duamai.base.BaskInfo;
import com.example.my.myapplication.duamai.base.SampleApplicationLike;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class BaskActivityTest extends ServerTest {

    /**
     * The extras are fixed (joinid J1, goodsid G1, title T1, countDown 30L) so tests can trace
     * them into later intents. Gson's fromJson(String) reads leniently, so the unquoted JSON keys
     * parse. setup() runs create, start and resume before the activity is returned.
     */
    private BaskActivity open(String baskInfo) {
        Intent intent = new Intent(SampleApplicationLike.mInstance, BaskActivity.class)
                .putExtra("joinid", "J1").putExtra("goodsid", "G1").putExtra("title", "T1")
                .putExtra("seller", "S1").putExtra("sellerId", "7").putExtra("countDown", 30L)
                .putExtra("baskInfo", new Gson().fromJson(baskInfo, BaskInfo.class));
        return Robolectric.buildActivity(BaskActivity.class, intent).setup().get();
    }

    /**
     * Gives the current text color, for comparing with color resources.
     */
    private static int color(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void goodsTileOpensTheSubmitScreenAndItsResultIsPassedBack() {
        SampleApplicationLike.mInstance.isShowOrderButton = true;
        BaskActivity activity = open("{isAllowComments:true,isAllowShowInKind:true}");
        activity.findViewById(R.id.ivGoods).performClick();
        IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // Expected: BaskOrderActivity started for result with request code 10086, carrying the
        // title, the countDown and isBaskGoods true.
        assertEquals(BaskOrderActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(10086, next.requestCode);
        assertEquals("T1", next.intent.getStringExtra("title"));
        assertEquals(30L, next.intent.getLongExtra("countDown", 0));
        assertTrue(next.intent.getBooleanExtra("isBaskGoods", false));

        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK,
                new Intent().putExtra("cardId", "C9").putExtra("type", 15).putExtra("singleShowCash", 3));
        assertTrue(activity.isFinishing());
        // The result code is 1, not RESULT_OK (-1). The incoming type 15 comes back under
        // isBaskGoods, type itself is fixed at 14, and goodsId and joinId come from the launch
        // extras.
        assertEquals(1, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("G1", result.getStringExtra("goodsId"));
        assertEquals("C9", result.getStringExtra("cardId"));
        assertEquals(15, result.getIntExtra("isBaskGoods", 0));
        assertEquals(14, result.getIntExtra("type", 0));
        assertEquals(3, result.getIntExtra("singleShowCash", 0));
        assertEquals("J1", result.getStringExtra("joinId"));
    }

    @Test
    public void tilesFollowTheFlags() {
        SampleApplicationLike.mInstance.isShowOrderButton = true;
        // With both already-posted flags, the titles change and the evaluate tile opens
        // CheckBaskActivity with request code 1 and no title extra.
        BaskActivity done = open("{isAlreadyComments:true,isAlreadyShowInKind:true}");
        assertEquals("已晒评价", ((TextView) done.findViewById(R.id.textEvaluateTitle)).getText().toString());
        assertEquals("已晒实物", ((TextView) done.findViewById(R.id.textGoodsTitle)).getText().toString());
        assertEquals(View.VISIBLE, done.findViewById(R.id.textEvaluateClick).getVisibility());
        done.findViewById(R.id.ivEvaluate).performClick();
        IntentForResult next = shadowOf(done).getNextStartedActivityForResult();
        assertEquals(CheckBaskActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1, next.requestCode);
        assertFalse(next.intent.hasExtra("title"));

        // An empty BaskInfo sets no flag, so both tiles are disabled, their labels are gray and
        // the goods click hint is gone.
        BaskActivity barred = open("{}");
        int gray = barred.getResources().getColor(R.color.gray);
        assertFalse(barred.findViewById(R.id.ivEvaluate).isEnabled());
        assertFalse(barred.findViewById(R.id.ivGoods).isEnabled());
        assertEquals(gray, color(barred, R.id.textEvaluateTitle));
        assertEquals(gray, color(barred, R.id.textGoods));
        assertEquals(View.GONE, barred.findViewById(R.id.textGoodsClick).getVisibility());
    }

    @Test
    public void restrictionCountsDownThenGivesTheEvaluateTileBack() throws Exception {
        login();
        String[] tag = new String[1];
        // Loads the user's state before the activity opens; the one-slot array carries the
        // callback's value to the polling thread.
        MessageApi.afterLogin(t -> tag[0] = t, Throwable::printStackTrace);
        waitFor(() -> tag[0] != null);

        BaskActivity activity = open("{isAllowComments:true,isAllowShowInKind:true}");
        TextView countdown = activity.findViewById(R.id.showErrTime);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // Accepts 00:10:00 down to 00:09:50, which allows about ten seconds between the server's
        // timestamp and the first render; the label itself is the failure message.
        assertTrue(countdown.getText().toString(), countdown.getText().toString()
                .matches("您已被限制\n晒评价请于\n00:(10:00|09:5\\d)\n后重新操作"));
        assertFalse(activity.findViewById(R.id.ivEvaluate).isEnabled());
        // This screen lacks isAllowComments, so its evaluate tile must stay disabled even after
        // the restriction ends.
        BaskActivity barred = open("{isAllowShowInKind:true}");

        // Moving the main-looper clock on by 601 seconds, one past ten minutes, runs every queued
        // countdown tick. The label then hides and the evaluate tile comes back enabled in white.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        assertEquals(View.GONE, countdown.getVisibility());
        assertTrue(activity.findViewById(R.id.ivEvaluate).isEnabled());
        assertEquals(activity.getResources().getColor(R.color.white), color(activity, R.id.textEvaluate));
        assertFalse(barred.findViewById(R.id.ivEvaluate).isEnabled());
    }
}
