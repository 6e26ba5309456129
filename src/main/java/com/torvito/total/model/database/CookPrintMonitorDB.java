/*
 * Holds one print-monitor record for LitePal storage: a printer's address and name, a split-order
 * print type, a status code, order and serial numbers, a table name, a creation time string, a
 * flag and a dish name. Most members are plain accessors. The print-style list is the exception:
 * its getter ignores the field and reads PrintStyleBean rows from the database by a foreign-key
 * column built from this class's name, while its setter saves the given list only when no such
 * rows exist yet.
 */
package com.torvito.total.model.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class CookPrintMonitorDB extends LitePalSupport implements Serializable {
    private String table_name;
    private String print_ip;    //打印机IP
    private String print_name;  //打印机名称
    private String print_type; //分单打印类型
    private int print_stutas;//状态
    private String order_num;//单号
    private String create_time;
    private String serial_num;//订单流水号
    private long flag;
    private long id;//本地存储id
    private String cai_name;
    /**
     * Only written by the setter; reads go through the database query in the getter, so this field
     * can differ from what getPrintStyleBeanList returns.
     */
    private List<PrintStyleBean> printStyleBeanList;

    public String getPrint_ip() {
        return print_ip;
    }

    public void setPrint_ip(String print_ip) {
        this.print_ip = print_ip;
    }

    public String getPrint_name() {
        return print_name;
    }

    public void setPrint_name(String print_name) {
        this.print_name = print_name;
    }

    public String getPrint_type() {
        return print_type;
    }

    public void setPrint_type(String print_type) {
        this.print_type = print_type;
    }

    public int getPrint_stutas() {
        return print_stutas;
    }

    public void setPrint_stutas(int print_stutas) {
        this.print_stutas = print_stutas;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCai_name() {
        return cai_name;
    }

    public void setCai_name(String cai_name) {
        this.cai_name = cai_name;
    }

    public List<PrintStyleBean> getPrintStyleBeanList() {
        // The column name is the lowercased simple class name plus "_id", that is
        // cookprintmonitordb_id, matched against this record's id as a string; a subclass would
        // query a different column.
        List<PrintStyleBean> list = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(PrintStyleBean.class);
        return list == null ? new ArrayList<>() : list;
    }

    public void setPrintStyleBeanList(List<PrintStyleBean> printStyleBeanList) {
        if (!CollectionUtils.isEmpty(printStyleBeanList)) {
            List<PrintStyleBean> list = LitePal.where(this.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(id)).find(PrintStyleBean.class);
            // Rows are saved only when none are linked yet, so a later call with a different list
            // leaves the stored rows unchanged even though the field below is still replaced.
            if (list.size() == 0)
                LitePal.saveAll(printStyleBeanList);
        }
        this.printStyleBeanList = printStyleBeanList;
    }
}
