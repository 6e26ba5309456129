/*
 * Holds a status code, a message and a DataBean of link and code fields, with plain getters and
 * setters and no logic. Neither LinkBean nor its DataBean implements Serializable, so writing one
 * with ObjectOutputStream fails with NotSerializableException.
 */
package com.torvito.total.model.entity;

public class LinkBean {

    private int code;
    private DataBean data;
    /**
     * msg is typed Object, so any value or null is accepted; callers must check its runtime type
     * before casting.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String share_link;
        private String qrlinklib_code;
        /**
         * qrlinklib_type and qrlinklib_codeformat are ints that read 0 when unset, so an absent
         * value and an explicit 0 look the same.
         */
        private int qrlinklib_type;
        private int qrlinklib_codeformat;
        private String qrlinklib_link;
        /**
         * qrlinklib_expirytime and sv_remark are typed Object and accept any value, including
         * null.
         */
        private Object qrlinklib_expirytime;
        private Object sv_remark;
        private String sv_bzdata;

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public String getQrlinklib_code() {
            return qrlinklib_code;
        }

        public void setQrlinklib_code(String qrlinklib_code) {
            this.qrlinklib_code = qrlinklib_code;
        }

        public int getQrlinklib_type() {
            return qrlinklib_type;
        }

        public void setQrlinklib_type(int qrlinklib_type) {
            this.qrlinklib_type = qrlinklib_type;
        }

        public int getQrlinklib_codeformat() {
            return qrlinklib_codeformat;
        }

        public void setQrlinklib_codeformat(int qrlinklib_codeformat) {
            this.qrlinklib_codeformat = qrlinklib_codeformat;
        }

        public String getQrlinklib_link() {
            return qrlinklib_link;
        }

        public void setQrlinklib_link(String qrlinklib_link) {
            this.qrlinklib_link = qrlinklib_link;
        }

        public Object getQrlinklib_expirytime() {
            return qrlinklib_expirytime;
        }

        public void setQrlinklib_expirytime(Object qrlinklib_expirytime) {
            this.qrlinklib_expirytime = qrlinklib_expirytime;
        }

        public Object getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(Object sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getSv_bzdata() {
            return sv_bzdata;
        }

        public void setSv_bzdata(String sv_bzdata) {
            this.sv_bzdata = sv_bzdata;
        }
    }
}
