/*
 * Parsed reply to an action. There are no setters, so an absent result reads 0 and counts as not
 * done.
 */
package com.example.my.myapplication.duamai.bean;

/** The server's answer to an action: result 1 means done, else msg says why not. */
public class BaseResultBean {
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
