/*
 * Calls MessageApi directly. A wrong password must reach the success callback carrying the
 * server's message, and after login() the address list and one page of messages must parse with
 * Gson. Each callback fills its own slot of answer, which waitFor polls.
 */
package com.example.my.myapplication.duamai.api;

import static org.junit.Assert.assertEquals;

import com.example.my.myapplication.duamai.ServerTest;
import com.example.my.myapplication.duamai.bean.AddressBean;
import com.example.my.myapplication.duamai.bean.MessageBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageApiTest extends ServerTest {

    @Test
    public void signedInUserReadsAddressesAndAPageOfMessages() throws Exception {
        String[] answer = new String[3];
        MessageApi.login("test", "wrong", t -> answer[0] = t, Throwable::printStackTrace);
        waitFor(() -> answer[0] != null);
        assertEquals("用户名或密码错误", answer[0]);

        login();
        MessageApi.getAddresses(t -> answer[1] = t, Throwable::printStackTrace);
        // There are 17 matching messages, newest first; skipping 15 leaves messages 2 and 1, hence
        // two items that start with 第2条.
        MessageApi.getMessageList(15, 15, "0", "0", "-1", t -> answer[2] = t, Throwable::printStackTrace);
        waitFor(() -> answer[1] != null && answer[2] != null);
        assertEquals(3, new Gson().fromJson(answer[1], AddressBean[].class).length);
        MessageBean[] page = new Gson().fromJson(answer[2], MessageBean[].class);
        assertEquals(2, page.length);
        assertEquals("第2条个人消息", page[0].getContent());
    }
}
