/*
 * Wraps a recognition reply whose words_result object carries the plate text in number. Both
 * fields have only getters, so they are set from outside the class.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Reply of the licence plate recognition call.
 */
public class BaiDuChePai implements Serializable {
    private Words_resultBean words_result;

    /**
     * Returns null when the reply has no words_result, so check it before calling getNumber.
     */
    public Words_resultBean getWords_result() {
        return words_result;
    }

    public static class Words_resultBean implements Serializable {
        private String number;

        public String getNumber() {
            return number;
        }
    }
}
