/*
 * Holds a transaction request as a Serializable bean, and Route.consume puts it into an Intent
 * extra. It has four top-level string fields plus a nested ReqDetail with the card fields and the
 * fields of the earlier transaction. No value is validated or formatted, and any field may stay
 * null. Both classes define value equality over every field, so two requests built with the same
 * setter calls compare equal and hash alike. The object travels by Java serialization, so the
 * class shape and serialVersionUID must stay in step with whatever reads it back.
 */
package com.bank.pos;

import java.io.Serializable;
import java.util.Objects;

public class ConsumeRequest implements Serializable {
    /**
     * Fixed so that the serialized stream still matches after edits; reading a stream written
     * under another UID fails with InvalidClassException.
     */
    private static final long serialVersionUID = 5934421234601910957L;
    private String TranType;
    private String TranAmt;
    private String PosNo;
    private String OperNo;
    /**
     * May be null; equals and hashCode treat a null detail like any other field value, and
     * serialization writes the detail along with the outer object because ReqDetail is
     * Serializable too.
     */
    private ConsumeRequest.ReqDetail ReqDetail;

    public ConsumeRequest() {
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

    public String getPosNo() {
        return this.PosNo;
    }

    public void setPosNo(String PosNo) {
        this.PosNo = PosNo;
    }

    public String getOperNo() {
        return this.OperNo;
    }

    public void setOperNo(String OperNo) {
        this.OperNo = OperNo;
    }

    public ConsumeRequest.ReqDetail getReqDetail() {
        return this.ReqDetail;
    }

    public void setReqDetail(ConsumeRequest.ReqDetail ReqDetail) {
        this.ReqDetail = ReqDetail;
    }

    /**
     * Compares classes with getClass rather than instanceof, so a subclass instance is never equal
     * to a plain ConsumeRequest; fields are compared with Objects.equals, which counts two nulls
     * as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ConsumeRequest that = (ConsumeRequest)o;
            // The negated chain of ORs is true only when all five fields match, and it stops at
            // the first mismatch.
            return !(!Objects.equals(this.TranType, that.TranType) || !Objects.equals(this.TranAmt, that.TranAmt) || !Objects.equals(this.PosNo, that.PosNo) || !Objects.equals(this.OperNo, that.OperNo) || !Objects.equals(this.ReqDetail, that.ReqDetail));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Uses the same five fields as equals, so equal requests always hash alike; the nested
        // detail contributes through its own hashCode.
        return Objects.hash(new Object[]{this.TranType, this.TranAmt, this.PosNo, this.OperNo, this.ReqDetail});
    }

    /**
     * Static accessor for the same constant that the serialization runtime reads.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Nested value object for the detail fields; like the outer class, each setter accepts any
     * string or null, and it keeps no other state.
     */
    public static class ReqDetail implements Serializable {
        private static final long serialVersionUID = 5368992392878688986L;
        private String PayCode;
        private String OrgInvoiceNo;
        private String OrgTraceNo;
        private String OrgAuthNo;
        private String OrgTranDate;
        private String OrgTranTime;
        private String OrgPayNo;
        private String OrgOrderNo;
        private String CardNo;
        private String CardExipe;
        private String OrgPayLsNo;

        public ReqDetail() {
        }

        public String getPayCode() {
            return this.PayCode;
        }

        public void setPayCode(String payCode) {
            this.PayCode = payCode;
        }

        public String getOrgInvoiceNo() {
            return this.OrgInvoiceNo;
        }

        public void setOrgInvoiceNo(String orgInvoiceNo) {
            this.OrgInvoiceNo = orgInvoiceNo;
        }

        public String getOrgTraceNo() {
            return this.OrgTraceNo;
        }

        public void setOrgTraceNo(String orgTraceNo) {
            this.OrgTraceNo = orgTraceNo;
        }

        public String getOrgAuthNo() {
            return this.OrgAuthNo;
        }

        public void setOrgAuthNo(String orgAuthNo) {
            this.OrgAuthNo = orgAuthNo;
        }

        public String getOrgTranDate() {
            return this.OrgTranDate;
        }

        public void setOrgTranDate(String orgTranDate) {
            this.OrgTranDate = orgTranDate;
        }

        public String getOrgTranTime() {
            return this.OrgTranTime;
        }

        public void setOrgTranTime(String orgTranTime) {
            this.OrgTranTime = orgTranTime;
        }

        public String getOrgPayNo() {
            return this.OrgPayNo;
        }

        public void setOrgPayNo(String orgPayNo) {
            this.OrgPayNo = orgPayNo;
        }

        public String getOrgOrderNo() {
            return this.OrgOrderNo;
        }

        public void setOrgOrderNo(String orgOrderNo) {
            this.OrgOrderNo = orgOrderNo;
        }

        public String getCardNo() {
            return this.CardNo;
        }

        public void setCardNo(String cardNo) {
            this.CardNo = cardNo;
        }

        public String getCardExipe() {
            return this.CardExipe;
        }

        public void setCardExipe(String cardExipe) {
            this.CardExipe = cardExipe;
        }

        public void setOrgPayLsNo(String szOrgPayLsNo) {
            this.OrgPayLsNo = szOrgPayLsNo;
        }

        public String getOrgPayLsNo() {
            return this.OrgPayLsNo;
        }

        /**
         * Follows the outer equals: an exact class match, then all eleven fields compared with
         * Objects.equals, with null matching null.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                ConsumeRequest.ReqDetail reqDetail = (ConsumeRequest.ReqDetail)o;
                return !(!Objects.equals(this.PayCode, reqDetail.PayCode) || !Objects.equals(this.OrgInvoiceNo, reqDetail.OrgInvoiceNo) || !Objects.equals(this.OrgTraceNo, reqDetail.OrgTraceNo) || !Objects.equals(this.OrgAuthNo, reqDetail.OrgAuthNo) || !Objects.equals(this.OrgTranDate, reqDetail.OrgTranDate) || !Objects.equals(this.OrgTranTime, reqDetail.OrgTranTime) || !Objects.equals(this.OrgPayNo, reqDetail.OrgPayNo) || !Objects.equals(this.OrgOrderNo, reqDetail.OrgOrderNo) || !Objects.equals(this.CardNo, reqDetail.CardNo) || !Objects.equals(this.CardExipe, reqDetail.CardExipe) || !Objects.equals(this.OrgPayLsNo, reqDetail.OrgPayLsNo));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Hashes the same eleven fields that equals checks, which keeps the two consistent.
            return Objects.hash(new Object[]{this.PayCode, this.OrgInvoiceNo, this.OrgTraceNo, this.OrgAuthNo, this.OrgTranDate, this.OrgTranTime, this.OrgPayNo, this.OrgOrderNo, this.CardNo, this.CardExipe, this.OrgPayLsNo});
        }

        public static long getSerialVersionUID() {
            return serialVersionUID;
        }
    }
}
