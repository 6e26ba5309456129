/*
 * An immutable value built by the nested Builder. Each setter stores one field and returns the
 * same builder for chaining, and builder() copies the four fields into a new instance. Unset
 * strings stay null, and checkNum defaults to false.
 */
package com.torvito.total.utils.voice;

/**
 * 一段收款播报的内容：开头（如 "account_success"）、金额、单位（如 "yuan"），
 * checkNum 为 true 时金额逐位读出，否则按中文数值读法。用 Builder 构造。
 */
public class VoiceBuilder {

    private final String start;
    private final String money;
    private final String unit;
    private final boolean checkNum;

    /**
     * The fields are copied at build time, so later changes to the builder do not affect this
     * instance.
     */
    private VoiceBuilder(Builder builder) {
        this.start = builder.start;
        this.money = builder.money;
        this.unit = builder.unit;
        this.checkNum = builder.checkNum;
    }

    public String getStart() {
        return start;
    }

    public String getMoney() {
        return money;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isCheckNum() {
        return checkNum;
    }

    public static class Builder {
        private String start;
        private String money;
        private String unit;
        private boolean checkNum;

        public Builder start(String start) {
            this.start = start;
            return this;
        }

        public Builder money(String money) {
            this.money = money;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder checkNum(boolean checkNum) {
            this.checkNum = checkNum;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new object from the builder's current
         * values.
         */
        public VoiceBuilder builder() {
            return new VoiceBuilder(this);
        }
    }
}
