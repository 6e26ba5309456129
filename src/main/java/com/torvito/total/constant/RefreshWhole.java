/*
 * Carries an int status and optional text content, which stays null under the one-argument
 * constructor.
 */
package com.torvito.total.constant;

public class RefreshWhole {
    public int status;
    public String content;


    public RefreshWhole(int status) {
        this.status = status;
    }


    public RefreshWhole(int status, String content) {
        this.status = status;
        this.content = content;
    }
}
