/*
 * Drives AddressActivity against the seeded server; each test signs in, opens the screen and waits
 * for the three seeded addresses. The tests cover which address is preselected, what confirm
 * returns or toasts, and how set-default and delete change the list. They also check that add and
 * edit go through AddressNewActivity, whose RESULT_OK is handed back with receiveResult to start a
 * reload. Helpers look the adapter up on every call, so assertions see whatever list the screen
 * holds at that moment.
 */
package com.example.my.myapplication.duamai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.my.myapplication.duamai.R;
import com.example.my.myapplication.duamai.ServerTest;
import com.example.my.myapplication.duamai.adapter.AddressAdapter;
import com.example.my.myapplication.duamai.bean.AddressBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest extends ServerTest {

    private AddressActivity activity;

    @Before
    public void open() throws Exception {
        login();
        activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Waiting on the count instead of a fixed delay covers the login and load round trips;
        // three is the seeded count every test starts from.
        waitFor(() -> items().size() == 3);
    }

    private List<AddressBean> items() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return ((AddressAdapter) list.getAdapter()).getItems();
    }

    private AddressBean selected() {
        for (AddressBean item : items()) {
            // The first selected item wins. With none selected this returns null, and a caller's
            // getName() then throws.
            if (item.isSelected()) return item;
        }
        return null;
    }

    private void tap(int position) throws Exception {
        // A view holder exists only once the RecyclerView has laid out that position, so the click
        // waits for it instead of failing on null.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position) != null);
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Saves the editor opened by the given intent, hands its result back, and waits for the reload. */
    private void save(Intent editorIntent, String name) throws Exception {
        // setup() takes the editor through create, start and resume, so its views are bound before
        // the fields are filled.
        AddressNewActivity editor = Robolectric.buildActivity(AddressNewActivity.class, editorIntent).setup().get();
        ((EditText) editor.findViewById(R.id.et_name)).setText(name);
        ((EditText) editor.findViewById(R.id.et_mobile)).setText("13900000000");
        ((EditText) editor.findViewById(R.id.et_address)).setText("杭州市西湖区文三路4号");
        editor.findViewById(R.id.btn_save).performClick();
        // Polled because the test expects the editor to finish some time after the tap, not during
        // it.
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The two activities were built separately, so the result is delivered by hand. The reload
        // is detected by identity: a fresh list holds new AddressBean objects even when the data
        // is unchanged, so the old first item no longer matches.
        AddressBean first = items().get(0);
        shadowOf(activity).receiveResult(editorIntent, Activity.RESULT_OK, null);
        waitFor(() -> items().get(0) != first);
    }

    @Test
    public void confirmReturnsThePreselectedDefaultAddress() {
        // The seeded default at position 1 starts selected, because nothing was chosen before.
        assertEquals("李四", selected().getName());
        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen address comes back as a Serializable "data" extra; id "2" belongs to the
        // seeded default.
        AddressBean data = (AddressBean) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals("2", data.getAddressId());
    }

    @Test
    public void preselectionTakesThePreviousThenTheDefaultThenTheFirst() throws Exception {
        // Deleting the selected default leaves no previous and no default: the first is taken.
        activity.deleteAddress(items().get(1));
        waitFor(() -> items().size() == 2);
        assertEquals("张三", selected().getName());

        AddressBean zhang = items().get(0);
        // The wait is on the same bean's field, so once the server agrees the screen updates that
        // object in place rather than only after a reload.
        activity.setDefault(zhang);
        waitFor(() -> zhang.getIsDefault() == 1);
        // Tapping position 1 makes it the previous choice while position 0 is now the default.
        tap(1);
        activity.modifyAddress(items().get(1));
        // After the reload the edited item is still selected over the default at position 0, which
        // shows the previous choice ranks above the default.
        save(shadowOf(activity).getNextStartedActivity(), "王五");
        assertEquals(1, items().get(0).getIsDefault());
        assertEquals("王五", selected().getName());
    }

    @Test
    public void setDefaultOfTheDefaultIsRefusedByTheServer() throws Exception {
        ShadowToast.reset();
        // Position 1 is already the default; the server refuses, and its message is shown as a
        // toast.
        activity.setDefault(items().get(1));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已是默认地址", ShadowToast.getTextOfLatestToast());
        // A refused request leaves the local flag unchanged.
        assertEquals(1, items().get(1).getIsDefault());
    }

    @Test
    public void addAndEditGoThroughTheEditorUpToFiveAddresses() throws Exception {
        // The title bar's right-hand text starts adding an address.
        activity.findViewById(R.id.title_right_text).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressNewActivity.class.getName(), add.getComponent().getClassName());
        AddressNewActivity empty = Robolectric.buildActivity(AddressNewActivity.class, add).setup().get();
        // An empty form is refused with a toast and the editor does not finish. save then builds a
        // fresh editor from the same intent.
        empty.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        save(add, "赵六");
        // New addresses are appended, so the fourth one sits at index 3.
        assertEquals(4, items().size());
        assertEquals("赵六", items().get(3).getName());

        activity.modifyAddress(items().get(3));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // Editing passes the bean in the "data" extra, the same key the confirm result uses.
        assertEquals("赵六", ((AddressBean) edit.getSerializableExtra("data")).getName());
        save(edit, "钱七");
        assertEquals(4, items().size());
        assertEquals("钱七", items().get(3).getName());

        activity.findViewById(R.id.title_right_text).performClick();
        // This fifth address reaches the limit. The next add is refused with a toast, and
        // getNextStartedActivity returns null because nothing was started.
        save(shadowOf(activity).getNextStartedActivity(), "孙八");
        activity.findViewById(R.id.title_right_text).performClick();
        assertEquals("最多只能保存5个收货地址。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void confirmWithoutSelectionOrAddressesToasts() throws Exception {
        // Clearing every selected flag leaves confirm with no choice, so it toasts instead of
        // finishing.
        for (AddressBean item : items()) {
            item.setSelected(false);
        }
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("请选择收货地址!", ShadowToast.getTextOfLatestToast());

        // Deletes from the front three times, waiting for sizes 2, 1 and 0. size is copied into a
        // final local because the lambda can't capture the changing loop variable.
        for (int left = 2; left >= 0; left--) {
            final int size = left;
            activity.deleteAddress(items().get(0));
            waitFor(() -> items().size() == size);
        }
        // Waits for the list's empty prompt before checking the no-address toast.
        waitFor(() -> activity.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals("请先增加收货地址!", ShadowToast.getTextOfLatestToast());
        // With no address left, confirm keeps the screen open.
        assertTrue(!activity.isFinishing());
    }
}
