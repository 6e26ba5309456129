// Stand-in for sunmi.ds.data.DataPacket (Sunmi dual-screen DS SDK, not served): a DSData with
// the receiving package, the send callback and whether an answer is wanted.
package sunmi.ds.data;

import sunmi.ds.callback.ISendCallback;

public class DataPacket {
    private final DSData data;
    private final String recPackName;
    private final ISendCallback callback;
    private final boolean report;

    private DataPacket(Builder builder) {
        data = new DSData();
        data.dataType = builder.dataType;
        data.data = builder.data;
        recPackName = builder.recPackName;
        callback = builder.callback;
        report = builder.report;
    }

    public DSData getData() {
        return data;
    }

    public String getRecPackName() {
        return recPackName;
    }

    public ISendCallback getCallback() {
        return callback;
    }

    public static class Builder {
        private final DSData.DataType dataType;
        private String recPackName;
        private String data;
        private ISendCallback callback;
        private boolean report;

        public Builder(DSData.DataType dataType) {
            this.dataType = dataType;
        }

        public Builder recPackName(String recPackName) {
            this.recPackName = recPackName;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder addCallback(ISendCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Whether the receiver is to answer the packet (queries). */
        public Builder isReport(boolean report) {
            this.report = report;
            return this;
        }

        public DataPacket build() {
            return new DataPacket(this);
        }
    }
}
