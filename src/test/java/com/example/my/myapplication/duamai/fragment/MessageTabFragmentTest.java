/*
 * Tests the tab pages of MessageActivity, where page 0 holds personal messages and page 1 system
 * messages. Each page is the fragment that FragmentPagerAdapter tags android:switcher:<pager
 * id>:<position>, and its rows are read back through MessageAdapter.getItems. The tests cover
 * paging at the end of the list, sort tabs that reload a filtered list, and the empty prompt for
 * each type.
 */
package com.example.my.myapplication.duamai.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.ServerTest;
import com.example.my.myapplication.duamai.activity.MessageActivity;
import com.example.my.myapplication.duamai.adapter.MessageAdapter;
import com.example.my.myapplication.duamai.base.SampleApplicationLike;
import com.example.my.myapplication.duamai.bean.MessageBean;
import com.example.my.myapplication.duamai.view.RefreshListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTabFragmentTest extends ServerTest {

    private MessageActivity activity;

    private View page(int type) throws Exception {
        String tag = "android:switcher:" + R.id.view_pager + ":" + type;
        // The pager adds its pages after setup, so the lookup first waits for the fragment to
        // exist.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private List<MessageBean> items(View page) {
        return ((MessageAdapter) ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter()).getItems();
    }

    /** Taps the sort tab and waits for the first page that it loads. */
    private List<MessageBean> sortBy(View page, int tab) throws Exception {
        // The copy keeps the old rows even if the adapter changes its list in place. An empty list
        // gives null, which no list equals, so the wait then ends as soon as refreshing stops.
        List<MessageBean> before = items(page).isEmpty() ? null : List.copyOf(items(page));
        ((ViewGroup) page.findViewById(R.id.message_sort_tab)).getChildAt(tab).performClick();
        waitFor(() -> !items(page).equals(before) && !((RefreshListView) page.findViewById(R.id.listView)).isRefreshing());
        return items(page);
    }

    /**
     * Logs in before the activity is built, so its first loads already run signed in.
     */
    private void open(String userType) throws Exception {
        login();
        activity = Robolectric.buildActivity(MessageActivity.class,
                new Intent(SampleApplicationLike.mInstance, MessageActivity.class).putExtra("userType", userType)).setup().get();
    }

    @Test
    public void listsTheUsersMessagesAndLoadsTheNextPageAtTheEnd() throws Exception {
        open("0");
        View page = page(0);
        // There are 17 personal messages: the first page holds the newest 15, led by message 17.
        // Scrolling to the end fetches the last 2, ending with message 1.
        waitFor(() -> items(page).size() == 15);
        assertEquals("第17条个人消息", items(page).get(0).getContent());
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.scrollBy(0, 100000);
        waitFor(() -> items(page).size() == 17);
        assertEquals("第1条个人消息", items(page).get(16).getContent());
        View system = page(1);
        waitFor(() -> items(system).size() == 2);
    }

    @Test
    public void sortTabsReloadWithTheMappedStateCode() throws Exception {
        open("0");
        View page = page(0);
        waitFor(() -> items(page).size() == 15);
        // Tab 1 asks for state "1", tab 2 for "3", tab 3 for "2", tab 4 for "0".
        String[] titles = {null, "晒单审核通过", "活动开始提醒", "申诉已受理", "订单已返款"};
        int[] counts = {15, 4, 4, 4, 5};
        // Tabs are visited from 4 down to 0 so that every tap changes the list; tapping tab 0
        // first would reload the same 15 rows and the wait could not end. Tabs 1 to 4 hold 4, 4, 4
        // and 5 messages, all 17 together.
        for (int tab : new int[]{4, 3, 2, 1, 0}) {
            List<MessageBean> shown = sortBy(page, tab);
            assertEquals(counts[tab], shown.size());
            if (titles[tab] != null) {
                for (MessageBean message : shown) {
                    assertEquals(titles[tab], message.getTitle());
                }
            }
        }
    }

    @Test
    public void anEmptyResultShowsThePromptOfItsType() throws Exception {
        // As a seller (userType 1), the system page is empty, shows its own prompt and hides the
        // button. The personal page has one message, which sort tab 1 filters out, so the personal
        // prompt appears.
        open("1");
        View system = page(1);
        waitFor(() -> system.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无系统消息", ((TextView) system.findViewById(R.id.text_empty)).getText().toString());
        assertEquals(View.GONE, system.findViewById(R.id.btn_empty).getVisibility());

        View personal = page(0);
        waitFor(() -> items(personal).size() == 1);
        ((ViewGroup) personal.findViewById(R.id.message_sort_tab)).getChildAt(1).performClick();
        waitFor(() -> personal.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无个人消息", ((TextView) personal.findViewById(R.id.text_empty)).getText().toString());
    }
}
