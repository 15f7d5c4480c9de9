/*
 * One message as parsed from the server. time stays as the server's text and is never parsed.
 */
package com.example.my.myapplication.duamai.bean;

public class MessageBean {
    private String title;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
