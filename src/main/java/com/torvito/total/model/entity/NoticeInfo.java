/*
 * Carries a notice with a trace id, a topic name, an integer invocation mode and a list of
 * key/value pairs, and renders itself as JSON-shaped text through toString. The outer toString
 * quotes the two strings and inserts the list's own toString, which for the standard JDK lists
 * wraps each KVPair's toString in brackets, comma-separated.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class NoticeInfo implements Serializable{

    private String traceId;
    private String topicName;
    private int invokeWay;
    private List<KVPair> argsObj;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getInvokeWay() {
        return invokeWay;
    }

    public void setInvokeWay(int invokeWay) {
        this.invokeWay = invokeWay;
    }

    public List<KVPair> getArgsObj() {
        return argsObj;
    }

    public void setArgsObj(List<KVPair> argsObj) {
        this.argsObj = argsObj;
    }

    @Override
    public String toString() {
        // Concatenation turns a null String into the text null, so an unset traceId prints as
        // "null" in quotes, while a null argsObj prints as bare null.
        return "{" +
                "\"traceId\":" + "\"" + traceId + "\"" +
                ",\"topicName\":" + "\"" +topicName + "\"" +
                ",\"invokeWay\":" + invokeWay +
                ",\"argsObj\":" + argsObj +
                '}';
    }

    /**
     * Inner, not static: creating one needs an enclosing NoticeInfo, as in notice.new KVPair(),
     * and serializing it also writes that enclosing instance.
     */
    public class KVPair implements Serializable{

        String Key;
        String Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }

        @Override
        public String toString() {
            return "{" +
                    "\"key\":" + "\"" +Key + "\"" +
                    ",\"value\":" + "\"" +Value + "\"" +
                    '}';
        }
    }
}
