/*
 * Stores one log record as Serializable fields with plain getters and setters and no validation or
 * conversion. Unset numbers read 0 and unset strings read null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class LogOperate implements Serializable {
    /**
     * log_operateid is a long, while log_operateuid is an int and so cannot hold values above
     * 2,147,483,647.
     */
    private long log_operateid;
    private String user_id;
    private int log_operateuid;
    private String log_operatename;
    private String log_operatemok;
    private String log_operatemdec;
    /**
     * The time is kept as a String; nothing here parses it or checks its format, so any text,
     * including null, is accepted.
     */
    private String log_operatetime;
    private String log_source;
    /**
     * log_version is likewise free text with no format check.
     */
    private String log_version;

    public long getLog_operateid() {
        return log_operateid;
    }

    public void setLog_operateid(long log_operateid) {
        this.log_operateid = log_operateid;
    }

    public int getLog_operateuid() {
        return log_operateuid;
    }

    public void setLog_operateuid(int log_operateuid) {
        this.log_operateuid = log_operateuid;
    }

    public String getLog_operatename() {
        return log_operatename;
    }

    public void setLog_operatename(String log_operatename) {
        this.log_operatename = log_operatename;
    }

    public String getLog_operatemok() {
        return log_operatemok;
    }

    public void setLog_operatemok(String log_operatemok) {
        this.log_operatemok = log_operatemok;
    }

    public String getLog_operatemdec() {
        return log_operatemdec;
    }

    public void setLog_operatemdec(String log_operatemdec) {
        this.log_operatemdec = log_operatemdec;
    }

    public String getLog_operatetime() {
        return log_operatetime;
    }

    public void setLog_operatetime(String log_operatetime) {
        this.log_operatetime = log_operatetime;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLog_source() {
        return log_source;
    }

    public void setLog_source(String log_source) {
        this.log_source = log_source;
    }

    public String getLog_version() {
        return log_version;
    }

    public void setLog_version(String log_version) {
        this.log_version = log_version;
    }
}
