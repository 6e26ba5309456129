/*
 * Holds a transaction result as a Serializable bean. At the top are type, amount, return code and
 * message, and a nested RespDetail carries card, batch, trace, reference, merchant, terminal and
 * payment fields. Every value is an unvalidated string, and any may be null after construction.
 * Both classes give value equality over their fields, but the nested detail hashes one field fewer
 * than it compares. Instances are read back through Java serialization, so field names, types and
 * serialVersionUID decide whether a stored or received stream can be restored.
 */
package com.bank.pos;

import java.io.Serializable;
import java.util.Objects;

public class ConsumeResponse implements Serializable {
    /**
     * Kept constant so that serialized streams keep matching this class; a different value makes
     * reading fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3780540690232360578L;
    private String TranType;
    private String TranAmt;
    /**
     * RetCode and RetMsg are stored as given; nothing here interprets them, so callers decide
     * which values count as success.
     */
    private String RetCode;
    private String RetMsg;
    /**
     * Null until setRespDetail is called; equals and hashCode handle null through the Objects
     * helpers.
     */
    private ConsumeResponse.RespDetail RespDetail;

    public ConsumeResponse() {
    }

    public String getTranType() {
        return this.TranType;
    }

    public void setTranType(String TranType) {
        this.TranType = TranType;
    }

    public String getTranAmt() {
        return this.TranAmt;
    }

    public void setTranAmt(String TranAmt) {
        this.TranAmt = TranAmt;
    }

    public String getRetCode() {
        return this.RetCode;
    }

    public void setRetCode(String RetCode) {
        this.RetCode = RetCode;
    }

    public String getRetMsg() {
        return this.RetMsg;
    }

    public void setRetMsg(String retMsg) {
        this.RetMsg = retMsg;
    }

    public ConsumeResponse.RespDetail getRespDetail() {
        return this.RespDetail;
    }

    public void setRespDetail(ConsumeResponse.RespDetail respDetail) {
        this.RespDetail = respDetail;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never compares equal to this
     * type.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ConsumeResponse that = (ConsumeResponse)o;
            // True only when all five fields match by Objects.equals, where two nulls match.
            return !(!Objects.equals(this.TranType, that.TranType) || !Objects.equals(this.TranAmt, that.TranAmt) || !Objects.equals(this.RetCode, that.RetCode) || !Objects.equals(this.RetMsg, that.RetMsg) || !Objects.equals(this.RespDetail, that.RespDetail));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same five fields as equals, so equal responses share a hash.
        return Objects.hash(new Object[]{this.TranType, this.TranAmt, this.RetCode, this.RetMsg, this.RespDetail});
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Detail record of the response: nineteen string fields, each with a plain getter and setter
     * and no checks.
     */
    public static class RespDetail implements Serializable {
        private static final long serialVersionUID = 4559946747163754822L;
        private String CardNo;
        private String CardExpr;
        private String BatchNo;
        private String TraceNo;
        private String InvoiceNo;
        private String AuthNo;
        private String RefNo;
        private String TranDate;
        private String TranTime;
        private String PayNo;
        private String OrderNo;
        private String MerchName;
        private String MerchNo;
        private String TermNo;
        private String BankName;
        private String CardType;
        private String PayType;
        private String PayLsNo;
        /**
         * YhAmt is compared in equals but left out of hashCode, so two details that differ only
         * here hash the same, which the equals and hashCode contract still permits.
         */
        private String YhAmt;

        public RespDetail() {
        }

        public String getCardNo() {
            return this.CardNo;
        }

        public void setCardNo(String cardNo) {
            this.CardNo = cardNo;
        }

        public String getCardExpr() {
            return this.CardExpr;
        }

        public void setCardExpr(String cardExpr) {
            this.CardExpr = cardExpr;
        }

        public String getBatchNo() {
            return this.BatchNo;
        }

        public void setBatchNo(String batchNo) {
            this.BatchNo = batchNo;
        }

        public String getTraceNo() {
            return this.TraceNo;
        }

        public void setTraceNo(String traceNo) {
            this.TraceNo = traceNo;
        }

        public String getInvoiceNo() {
            return this.InvoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.InvoiceNo = invoiceNo;
        }

        public String getAuthNo() {
            return this.AuthNo;
        }

        public void setAuthNo(String authNo) {
            this.AuthNo = authNo;
        }

        public String getRefNo() {
            return this.RefNo;
        }

        public void setRefNo(String refNo) {
            this.RefNo = refNo;
        }

        public String getTranDate() {
            return this.TranDate;
        }

        public void setTranDate(String tranDate) {
            this.TranDate = tranDate;
        }

        public String getTranTime() {
            return this.TranTime;
        }

        public void setTranTime(String tranTime) {
            this.TranTime = tranTime;
        }

        public String getPayNo() {
            return this.PayNo;
        }

        public void setPayNo(String payNo) {
            this.PayNo = payNo;
        }

        public String getOrderNo() {
            return this.OrderNo;
        }

        public void setOrderNo(String orderNo) {
            this.OrderNo = orderNo;
        }

        public String getMerchName() {
            return this.MerchName;
        }

        public void setMerchName(String merchName) {
            this.MerchName = merchName;
        }

        public String getMerchNo() {
            return this.MerchNo;
        }

        public void setMerchNo(String merchNo) {
            this.MerchNo = merchNo;
        }

        public String getTermNo() {
            return this.TermNo;
        }

        public void setTermNo(String termNo) {
            this.TermNo = termNo;
        }

        public String getBankName() {
            return this.BankName;
        }

        public void setBankName(String bankName) {
            this.BankName = bankName;
        }

        public String getCardType() {
            return this.CardType;
        }

        public void setCardType(String cardType) {
            this.CardType = cardType;
        }

        public String getPayType() {
            return this.PayType;
        }

        public void setPayType(String payType) {
            this.PayType = payType;
        }

        public void setPayLsNo(String payLsNo) {
            this.PayLsNo = payLsNo;
        }

        public String getPayLsNo() {
            return this.PayLsNo;
        }

        public void setYhAmt(String yhAmt) {
            this.YhAmt = yhAmt;
        }

        public String getYhAmt() {
            return this.YhAmt;
        }

        /**
         * An exact class match comes first, then a comparison of all nineteen fields; the chain
         * stops at the first mismatch, so the order of checks affects only speed.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                ConsumeResponse.RespDetail that = (ConsumeResponse.RespDetail)o;
                return !(!Objects.equals(this.CardNo, that.CardNo) || !Objects.equals(this.CardExpr, that.CardExpr) || !Objects.equals(this.BatchNo, that.BatchNo) || !Objects.equals(this.TraceNo, that.TraceNo) || !Objects.equals(this.InvoiceNo, that.InvoiceNo) || !Objects.equals(this.AuthNo, that.AuthNo) || !Objects.equals(this.RefNo, that.RefNo) || !Objects.equals(this.TranDate, that.TranDate) || !Objects.equals(this.TranTime, that.TranTime) || !Objects.equals(this.PayNo, that.PayNo) || !Objects.equals(this.OrderNo, that.OrderNo) || !Objects.equals(this.MerchName, that.MerchName) || !Objects.equals(this.MerchNo, that.MerchNo) || !Objects.equals(this.TermNo, that.TermNo) || !Objects.equals(this.BankName, that.BankName) || !Objects.equals(this.CardType, that.CardType) || !Objects.equals(this.PayType, that.PayType) || !Objects.equals(this.YhAmt, that.YhAmt) || !Objects.equals(this.PayLsNo, that.PayLsNo));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Eighteen fields feed the hash: every field in equals except YhAmt. Any field taken
            // out of equals must also leave this list, or equal details could hash differently.
            return Objects.hash(new Object[]{this.CardNo, this.CardExpr, this.BatchNo, this.TraceNo, this.InvoiceNo, this.AuthNo, this.RefNo, this.TranDate, this.TranTime, this.PayNo, this.OrderNo, this.MerchName, this.MerchNo, this.TermNo, this.BankName, this.CardType, this.PayType, this.PayLsNo});
        }

        /**
         * Static accessor for the nested class's own UID, which is separate from the outer class's
         * UID.
         */
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }
    }
}
