/*
 * Holds one response as plain data: an envelope with a numeric code, a message of any JSON type
 * and a single data record, whose header fields sit in DataBean and whose line items sit in
 * DataBean.query_list as QueryListBean rows. Data flows one way, from the outer object to data to
 * each row, through plain getter/setter pairs that neither validate, convert nor copy. The field
 * names match the keys in the sample JSON comments character for character, so a mapper that binds
 * by field name needs no renaming; renaming a field breaks that binding for its key. No state is
 * shared between instances and no call order is required, but callers must null-check data and
 * query_list before going deeper.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Outer envelope; it has no logic, so any meaning of code versus msg is decided by the callers
 * that read it.
 */
public class RespondFlowChukuedInfoBean {

	/**
	 * code : 0
	 * msg : Error object list is empty
	 * data : {"product_list":null,"query_list":[{"sv_p_name":"礼品苹果","sv_pc_name":null,"sv_p_storage":999999,"sv_pc_pnumber_org":0,"sv_p_weight_org":0,"sv_pc_pnumber_out":0,"sv_p_weight_out":0,"sv_p_weight":20,"sv_difference_pnumber":7,"sv_pc_pnumber_new":7,"record_id":728,"sv_product_id":31,"sv_source_product_id":31,"sv_is_newspec":false,"sv_is_multiunit":false,"sv_unit_id":1,"sv_p_unit":"kg","sv_remarks":null,"sv_stocktype":0,"sv_zdyh_number":7,"sv_zdyh_weight":0,"sv_pc_pnumber":7,"sv_zdyh_price":4.5,"sv_zdyh_money":31,"sv_zdyh_specs":"","sv_pricing_method":0,"sv_iemi_no":null,"sv_is_imeigood":false,"sv_has_iemino":false,"sv_p_barcode":null,"sv_production_date_info":null}],"is_direct_achieve":0,"sv_zdyh_created_by":null,"sv_zdyh_modified_by":null,"sv_remark":"测试出库单，自动上传","sv_salesman":null,"sv_zdyh_created_by_name":null,"sv_zdyh_modified_by_name":null,"sv_zdyh_source_id":"001","sv_zdyh_target_type":3,"sv_zdyh_target_id":"003","sv_zdyh_approval_by":null,"sv_zdyh_approval_by_name":null,"sv_zdyh_type":2,"sv_zdyh_action_state":2,"sv_zdyh_action_name":"执行中","sv_zdyh_process_state":3,"sv_zdyh_process_name":"执行中","sv_zdyh_noid_postfix":"017","sv_zdyh_id":418,"sv_zdyh_code":"002206200001","sv_zdyh_code_new":null,"sv_zdyh_number":7,"sv_zdyh_weight":0,"sv_salesman_name":null,"sv_zdyh_salesman_name":null,"sv_pc_id":416,"sv_pc_noid":"202206200001","sv_pc_id_new":0,"sv_pc_costs":0,"sv_pc_cdate":"2022-06-20 18:08:02","sv_pc_realpay":31,"sv_pc_settlement":"现金","sv_pc_total":4.5,"sv_pc_pnumber":7,"sv_pc_combined":31,"sv_pc_realpay_new":0,"sv_pc_realpay_org":31,"discrepancy_type":null,"user_id":"675","is_current_store":false,"sv_zdyh_examine_date":"2022-06-20","sv_zdyh_effective_date":"2022-06-20","sv_zdyh_approval_date":null,"sv_modification_date":null}
	 */

	private int code;
	/**
	 * Declared as Object so a string, number, object or null in the response can all be held;
	 * callers must test the runtime type before casting rather than assume a String.
	 */
	private Object msg;
	/**
	 * Stays null if the response has no data key or a null value, so getData() can return null.
	 */
	private DataBean data;

	public int getCode() {
		return code;
	}

	/**
	 * A primitive int: when the key is absent it stays at its default 0, which is also the sample
	 * value, so a missing code cannot be told apart from a returned 0.
	 */
	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * Returns whatever object was stored, unchanged; a cast to String fails at run time if the
	 * response carried a non-string message.
	 */
	public Object getMsg() {
		return msg;
	}

	public void setMsg(Object msg) {
		this.msg = msg;
	}

	/**
	 * Returns the stored DataBean reference itself, so changes made through it are seen by every
	 * holder of this envelope.
	 */
	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Static nested, so it can be created without an outer instance, which reflection-based
	 * mappers need in order to build it on its own.
	 */
	public static class DataBean {
		/**
		 * product_list : null
		 * query_list : [{"sv_p_name":"礼品苹果","sv_pc_name":null,"sv_p_storage":999999,"sv_pc_pnumber_org":0,"sv_p_weight_org":0,"sv_pc_pnumber_out":0,"sv_p_weight_out":0,"sv_p_weight":20,"sv_difference_pnumber":7,"sv_pc_pnumber_new":7,"record_id":728,"sv_product_id":31,"sv_source_product_id":31,"sv_is_newspec":false,"sv_is_multiunit":false,"sv_unit_id":1,"sv_p_unit":"kg","sv_remarks":null,"sv_stocktype":0,"sv_zdyh_number":7,"sv_zdyh_weight":0,"sv_pc_pnumber":7,"sv_zdyh_price":4.5,"sv_zdyh_money":31,"sv_zdyh_specs":"","sv_pricing_method":0,"sv_iemi_no":null,"sv_is_imeigood":false,"sv_has_iemino":false,"sv_p_barcode":null,"sv_production_date_info":null}]
		 * is_direct_achieve : 0
		 * sv_zdyh_created_by : null
		 * sv_zdyh_modified_by : null
		 * sv_remark : 测试出库单，自动上传
		 * sv_salesman : null
		 * sv_zdyh_created_by_name : null
		 * sv_zdyh_modified_by_name : null
		 * sv_zdyh_source_id : 001
		 * sv_zdyh_target_type : 3
		 * sv_zdyh_target_id : 003
		 * sv_zdyh_approval_by : null
		 * sv_zdyh_approval_by_name : null
		 * sv_zdyh_type : 2
		 * sv_zdyh_action_state : 2
		 * sv_zdyh_action_name : 执行中
		 * sv_zdyh_process_state : 3
		 * sv_zdyh_process_name : 执行中
		 * sv_zdyh_noid_postfix : 017
		 * sv_zdyh_id : 418
		 * sv_zdyh_code : 002206200001
		 * sv_zdyh_code_new : null
		 * sv_zdyh_number : 7
		 * sv_zdyh_weight : 0
		 * sv_zdyh_salesman_name : null
		 * sv_pc_id : 416
		 * sv_pc_noid : 202206200001
		 * sv_pc_id_new : 0
		 * sv_pc_costs : 0
		 * sv_pc_cdate : 2022-06-20 18:08:02
		 * sv_pc_realpay : 31
		 * sv_pc_settlement : 现金
		 * sv_pc_total : 4.5
		 * sv_pc_pnumber : 7
		 * sv_pc_combined : 31
		 * sv_pc_realpay_new : 0
		 * sv_pc_realpay_org : 31
		 * discrepancy_type : null
		 * user_id : 675
		 * is_current_store : false
		 * sv_zdyh_examine_date : 2022-06-20
		 * sv_zdyh_effective_date : 2022-06-20
		 * sv_zdyh_approval_date : null
		 * sv_modification_date : null
		 */

		private Object product_list;
		/**
		 * Plain int, not boolean, matching the numeric sample value; any integer is accepted and
		 * nothing here limits it to 0 or 1.
		 */
		private int is_direct_achieve;
		/**
		 * Typed as Object because only null appears in the sample; a real value arrives as
		 * whatever type the mapper produces, so callers must check it before use.
		 */
		private Object sv_zdyh_created_by;
		private Object sv_zdyh_modified_by;
		private String sv_remark;
		private Object sv_salesman;
		private Object sv_zdyh_created_by_name;
		/**
		 * Not among the sample keys, so it stays null unless the response or a caller supplies it.
		 */
		private String sv_zdyh_examine_by_name;
		private Object sv_zdyh_modified_by_name;
		/**
		 * Kept as a String so leading zeros in identifiers like the sample's survive; parsing it
		 * to a number would drop them.
		 */
		private String sv_zdyh_source_id;
		private String sv_zdyh_source_name;
		/**
		 * A plain int code with no enum behind it in this class; interpretation of its values
		 * lives with the callers.
		 */
		private int sv_zdyh_target_type;
		private String sv_zdyh_target_id;
		/**
		 * Not in the sample keys, like sv_zdyh_source_name; both stay null until set.
		 */
		private String sv_zdyh_target_name;
		private String sv_zdyh_approval_by;
		private String sv_zdyh_approval_by_name;
		private int sv_zdyh_type;
		private String sv_zdyh_examine_by;
		private int sv_zdyh_action_state;
		private String sv_zdyh_action_name;
		private int sv_zdyh_process_state;
		private String sv_zdyh_process_name;
		/**
		 * String, not int, so a zero-padded suffix keeps its width.
		 */
		private String sv_zdyh_noid_postfix;
		private int sv_zdyh_id;
		/**
		 * String because the sample value has twelve digits, which is larger than int's maximum of
		 * 2147483647 and would not fit an int field.
		 */
		private String sv_zdyh_code;
		private Object sv_zdyh_code_new;
		/**
		 * The header count; in the sample it equals the single row's sv_zdyh_number (7), but
		 * nothing in this class sums the rows or keeps the two in step.
		 */
		private int sv_zdyh_number;
		/**
		 * This and the _org counterparts below are absent from the sample; as primitives they read
		 * 0 when missing, indistinguishable from a real zero.
		 */
		private int sv_zdyh_number_new;
		private int sv_zdyh_number_org;
		/**
		 * A double, unlike the int count above, so fractional weights are kept.
		 */
		private double sv_zdyh_weight;
		private double sv_zdyh_weight_new;
		private double sv_zdyh_weight_org;
		/**
		 * The sample also carries a key sv_salesman_name that has no field here, so its value is
		 * not kept anywhere in this bean.
		 */
		private Object sv_zdyh_salesman_name;
		private int sv_pc_id;
		/**
		 * String for the same reason as sv_zdyh_code: the sample's twelve-digit value exceeds the
		 * int range.
		 */
		private String sv_pc_noid;
		private int sv_pc_id_new;
		private int sv_pc_costs;
		/**
		 * Stored as the raw string; no parsing or time zone handling happens here, and the sample
		 * shows both date-with-time and date-only formats across the date fields.
		 */
		private String sv_pc_cdate;
		/**
		 * An int, so these payment amounts hold whole numbers only, while sv_pc_total and
		 * sv_pc_combined below are doubles.
		 */
		private int sv_pc_realpay;
		private int sv_pc_realpay_new;
		private int sv_pc_realpay_org;
		private String sv_pc_settlement;
		private double sv_pc_total;
		/**
		 * A double here, whereas QueryListBean declares its own sv_pc_pnumber as int; code moving
		 * the value between the two must convert explicitly.
		 */
		private double sv_pc_pnumber;
		private double sv_pc_combined;
		private Object discrepancy_type;
		/**
		 * A String even though the sample value is all digits, so callers compare it as text.
		 */
		private String user_id;
		/**
		 * Primitive boolean: a missing key reads as false, the same as an explicit false.
		 */
		private boolean is_current_store;
		private String sv_zdyh_examine_date;
		private String sv_zdyh_effective_date;
		private String sv_zdyh_approval_date;
		private String sv_modification_date;
		/**
		 * One element per line item; stays null if the key is missing, and an empty array gives an
		 * empty list, so callers must handle both before iterating.
		 */
		private List<QueryListBean> query_list;

		/**
		 * Each accessor in this class reads or writes its field directly with no checks, so any
		 * value, including null for reference types, is accepted.
		 */
		public String getSv_remark() {
			return sv_remark;
		}

		public void setSv_remark(String sv_remark) {
			this.sv_remark = sv_remark;
		}

		public String getUser_id() {
			return user_id;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

		public int getSv_pc_id() {
			return sv_pc_id;
		}

		public void setSv_pc_id(int sv_pc_id) {
			this.sv_pc_id = sv_pc_id;
		}

		public String getSv_pc_noid() {
			return sv_pc_noid;
		}

		public void setSv_pc_noid(String sv_pc_noid) {
			this.sv_pc_noid = sv_pc_noid;
		}

		public int getSv_zdyh_id() {
			return sv_zdyh_id;
		}

		public void setSv_zdyh_id(int sv_zdyh_id) {
			this.sv_zdyh_id = sv_zdyh_id;
		}

		public String getSv_zdyh_code() {
			return sv_zdyh_code;
		}

		public void setSv_zdyh_code(String sv_zdyh_code) {
			this.sv_zdyh_code = sv_zdyh_code;
		}

		public int getSv_zdyh_number() {
			return sv_zdyh_number;
		}

		public void setSv_zdyh_number(int sv_zdyh_number) {
			this.sv_zdyh_number = sv_zdyh_number;
		}

		public double getSv_zdyh_weight() {
			return sv_zdyh_weight;
		}

		public void setSv_zdyh_weight(double sv_zdyh_weight) {
			this.sv_zdyh_weight = sv_zdyh_weight;
		}

		/**
		 * Returns the double field; assigning it to an int needs an explicit cast, which truncates
		 * any fraction, e.g. 7.9 becomes 7.
		 */
		public double getSv_pc_pnumber() {
			return sv_pc_pnumber;
		}

		public void setSv_pc_pnumber(double sv_pc_pnumber) {
			this.sv_pc_pnumber = sv_pc_pnumber;
		}

		public String getSv_zdyh_target_id() {
			return sv_zdyh_target_id;
		}

		public void setSv_zdyh_target_id(String sv_zdyh_target_id) {
			this.sv_zdyh_target_id = sv_zdyh_target_id;
		}

		public String getSv_zdyh_target_name() {
			return sv_zdyh_target_name;
		}

		public void setSv_zdyh_target_name(String sv_zdyh_target_name) {
			this.sv_zdyh_target_name = sv_zdyh_target_name;
		}

		public String getSv_zdyh_source_id() {
			return sv_zdyh_source_id;
		}

		public void setSv_zdyh_source_id(String sv_zdyh_source_id) {
			this.sv_zdyh_source_id = sv_zdyh_source_id;
		}

		public String getSv_zdyh_source_name() {
			return sv_zdyh_source_name;
		}

		public void setSv_zdyh_source_name(String sv_zdyh_source_name) {
			this.sv_zdyh_source_name = sv_zdyh_source_name;
		}

		public int getSv_zdyh_target_type() {
			return sv_zdyh_target_type;
		}

		public void setSv_zdyh_target_type(int sv_zdyh_target_type) {
			this.sv_zdyh_target_type = sv_zdyh_target_type;
		}

		public int getSv_zdyh_type() {
			return sv_zdyh_type;
		}

		public void setSv_zdyh_type(int sv_zdyh_type) {
			this.sv_zdyh_type = sv_zdyh_type;
		}

		public String getSv_zdyh_examine_by() {
			return sv_zdyh_examine_by;
		}

		public void setSv_zdyh_examine_by(String sv_zdyh_examine_by) {
			this.sv_zdyh_examine_by = sv_zdyh_examine_by;
		}

		public int getSv_zdyh_action_state() {
			return sv_zdyh_action_state;
		}

		public void setSv_zdyh_action_state(int sv_zdyh_action_state) {
			this.sv_zdyh_action_state = sv_zdyh_action_state;
		}

		public String getSv_zdyh_action_name() {
			return sv_zdyh_action_name;
		}

		public void setSv_zdyh_action_name(String sv_zdyh_action_name) {
			this.sv_zdyh_action_name = sv_zdyh_action_name;
		}

		public int getSv_zdyh_process_state() {
			return sv_zdyh_process_state;
		}

		public void setSv_zdyh_process_state(int sv_zdyh_process_state) {
			this.sv_zdyh_process_state = sv_zdyh_process_state;
		}

		public String getSv_zdyh_process_name() {
			return sv_zdyh_process_name;
		}

		public void setSv_zdyh_process_name(String sv_zdyh_process_name) {
			this.sv_zdyh_process_name = sv_zdyh_process_name;
		}

		public String getSv_zdyh_noid_postfix() {
			return sv_zdyh_noid_postfix;
		}

		public void setSv_zdyh_noid_postfix(String sv_zdyh_noid_postfix) {
			this.sv_zdyh_noid_postfix = sv_zdyh_noid_postfix;
		}

		public Object getSv_zdyh_created_by_name() {
			return sv_zdyh_created_by_name;
		}

		public void setSv_zdyh_created_by_name(Object sv_zdyh_created_by_name) {
			this.sv_zdyh_created_by_name = sv_zdyh_created_by_name;
		}

		public String getSv_zdyh_examine_by_name() {
			return sv_zdyh_examine_by_name;
		}

		public void setSv_zdyh_examine_by_name(String sv_zdyh_examine_by_name) {
			this.sv_zdyh_examine_by_name = sv_zdyh_examine_by_name;
		}

		public Object getSv_zdyh_modified_by_name() {
			return sv_zdyh_modified_by_name;
		}

		public void setSv_zdyh_modified_by_name(Object sv_zdyh_modified_by_name) {
			this.sv_zdyh_modified_by_name = sv_zdyh_modified_by_name;
		}

		public String getSv_zdyh_examine_date() {
			return sv_zdyh_examine_date;
		}

		public void setSv_zdyh_examine_date(String sv_zdyh_examine_date) {
			this.sv_zdyh_examine_date = sv_zdyh_examine_date;
		}

		public String getSv_zdyh_approval_by() {
			return sv_zdyh_approval_by;
		}

		public void setSv_zdyh_approval_by(String sv_zdyh_approval_by) {
			this.sv_zdyh_approval_by = sv_zdyh_approval_by;
		}

		public String getSv_zdyh_approval_by_name() {
			return sv_zdyh_approval_by_name;
		}

		public void setSv_zdyh_approval_by_name(String sv_zdyh_approval_by_name) {
			this.sv_zdyh_approval_by_name = sv_zdyh_approval_by_name;
		}

		public String getSv_zdyh_effective_date() {
			return sv_zdyh_effective_date;
		}

		public void setSv_zdyh_effective_date(String sv_zdyh_effective_date) {
			this.sv_zdyh_effective_date = sv_zdyh_effective_date;
		}

		public String getSv_zdyh_approval_date() {
			return sv_zdyh_approval_date;
		}

		public void setSv_zdyh_approval_date(String sv_zdyh_approval_date) {
			this.sv_zdyh_approval_date = sv_zdyh_approval_date;
		}

		/**
		 * The field already starts with is_, so the boolean getter reads isIs_current_store; code
		 * looking the property up by name must use this exact form.
		 */
		public boolean isIs_current_store() {
			return is_current_store;
		}

		public void setIs_current_store(boolean is_current_store) {
			this.is_current_store = is_current_store;
		}

		public Object getDiscrepancy_type() {
			return discrepancy_type;
		}

		public void setDiscrepancy_type(Object discrepancy_type) {
			this.discrepancy_type = discrepancy_type;
		}

		/**
		 * Returns the double as stored; the sample value 4.5 shows this total is not a whole
		 * number.
		 */
		public double getSv_pc_total() {
			return sv_pc_total;
		}

		public void setSv_pc_total(double sv_pc_total) {
			this.sv_pc_total = sv_pc_total;
		}

		public double getSv_pc_combined() {
			return sv_pc_combined;
		}

		public void setSv_pc_combined(double sv_pc_combined) {
			this.sv_pc_combined = sv_pc_combined;
		}

		/**
		 * Returns the whole-number int; a fractional amount cannot be represented by this field.
		 */
		public int getSv_pc_realpay() {
			return sv_pc_realpay;
		}

		public void setSv_pc_realpay(int sv_pc_realpay) {
			this.sv_pc_realpay = sv_pc_realpay;
		}

		public int getSv_pc_costs() {
			return sv_pc_costs;
		}

		public void setSv_pc_costs(int sv_pc_costs) {
			this.sv_pc_costs = sv_pc_costs;
		}

		public String getSv_pc_settlement() {
			return sv_pc_settlement;
		}

		public void setSv_pc_settlement(String sv_pc_settlement) {
			this.sv_pc_settlement = sv_pc_settlement;
		}

		/**
		 * Callers that need a date must parse this string themselves and deal with its absence,
		 * since null is returned when the key is missing.
		 */
		public String getSv_pc_cdate() {
			return sv_pc_cdate;
		}

		public void setSv_pc_cdate(String sv_pc_cdate) {
			this.sv_pc_cdate = sv_pc_cdate;
		}

		public Object getSv_salesman() {
			return sv_salesman;
		}

		public void setSv_salesman(Object sv_salesman) {
			this.sv_salesman = sv_salesman;
		}

		public Object getSv_zdyh_salesman_name() {
			return sv_zdyh_salesman_name;
		}

		public void setSv_zdyh_salesman_name(Object sv_zdyh_salesman_name) {
			this.sv_zdyh_salesman_name = sv_zdyh_salesman_name;
		}

		public Object getSv_zdyh_created_by() {
			return sv_zdyh_created_by;
		}

		public void setSv_zdyh_created_by(Object sv_zdyh_created_by) {
			this.sv_zdyh_created_by = sv_zdyh_created_by;
		}

		public Object getSv_zdyh_modified_by() {
			return sv_zdyh_modified_by;
		}

		public void setSv_zdyh_modified_by(Object sv_zdyh_modified_by) {
			this.sv_zdyh_modified_by = sv_zdyh_modified_by;
		}

		public String getSv_modification_date() {
			return sv_modification_date;
		}

		public void setSv_modification_date(String sv_modification_date) {
			this.sv_modification_date = sv_modification_date;
		}

		public Object getSv_zdyh_code_new() {
			return sv_zdyh_code_new;
		}

		public void setSv_zdyh_code_new(Object sv_zdyh_code_new) {
			this.sv_zdyh_code_new = sv_zdyh_code_new;
		}

		public int getSv_pc_id_new() {
			return sv_pc_id_new;
		}

		public void setSv_pc_id_new(int sv_pc_id_new) {
			this.sv_pc_id_new = sv_pc_id_new;
		}

		public int getSv_pc_realpay_new() {
			return sv_pc_realpay_new;
		}

		public void setSv_pc_realpay_new(int sv_pc_realpay_new) {
			this.sv_pc_realpay_new = sv_pc_realpay_new;
		}

		public int getSv_zdyh_number_new() {
			return sv_zdyh_number_new;
		}

		public void setSv_zdyh_number_new(int sv_zdyh_number_new) {
			this.sv_zdyh_number_new = sv_zdyh_number_new;
		}

		public double getSv_zdyh_weight_new() {
			return sv_zdyh_weight_new;
		}

		public void setSv_zdyh_weight_new(double sv_zdyh_weight_new) {
			this.sv_zdyh_weight_new = sv_zdyh_weight_new;
		}

		public int getSv_zdyh_number_org() {
			return sv_zdyh_number_org;
		}

		public void setSv_zdyh_number_org(int sv_zdyh_number_org) {
			this.sv_zdyh_number_org = sv_zdyh_number_org;
		}

		public double getSv_zdyh_weight_org() {
			return sv_zdyh_weight_org;
		}

		public void setSv_zdyh_weight_org(double sv_zdyh_weight_org) {
			this.sv_zdyh_weight_org = sv_zdyh_weight_org;
		}

		public int getSv_pc_realpay_org() {
			return sv_pc_realpay_org;
		}

		public void setSv_pc_realpay_org(int sv_pc_realpay_org) {
			this.sv_pc_realpay_org = sv_pc_realpay_org;
		}

		public int getIs_direct_achieve() {
			return is_direct_achieve;
		}

		public void setIs_direct_achieve(int is_direct_achieve) {
			this.is_direct_achieve = is_direct_achieve;
		}

		/**
		 * Object because the sample only shows null; its real structure is not defined by this
		 * class.
		 */
		public Object getProduct_list() {
			return product_list;
		}

		public void setProduct_list(Object product_list) {
			this.product_list = product_list;
		}

		/**
		 * Returns the stored list itself, not a copy, so adding or removing rows through it
		 * changes this DataBean; may be null.
		 */
		public List<QueryListBean> getQuery_list() {
			return query_list;
		}

		/**
		 * Keeps the caller's list reference, so later changes the caller makes to that list show
		 * up here.
		 */
		public void setQuery_list(List<QueryListBean> query_list) {
			this.query_list = query_list;
		}

		/**
		 * One line item of the record; static so it can be built without a DataBean instance.
		 */
		public static class QueryListBean {
			/**
			 * sv_p_name : 礼品苹果
			 * sv_pc_name : null
			 * sv_p_storage : 999999
			 * sv_pc_pnumber_org : 0
			 * sv_p_weight_org : 0
			 * sv_pc_pnumber_out : 0
			 * sv_p_weight_out : 0
			 * sv_p_weight : 20
			 * sv_difference_pnumber : 7
			 * sv_pc_pnumber_new : 7
			 * record_id : 728
			 * sv_product_id : 31
			 * sv_source_product_id : 31
			 * sv_is_newspec : false
			 * sv_is_multiunit : false
			 * sv_unit_id : 1
			 * sv_p_unit : kg
			 * sv_remarks : null
			 * sv_stocktype : 0
			 * sv_zdyh_number : 7
			 * sv_zdyh_weight : 0
			 * sv_pc_pnumber : 7
			 * sv_zdyh_price : 4.5
			 * sv_zdyh_money : 31
			 * sv_zdyh_specs :
			 * sv_pricing_method : 0
			 * sv_iemi_no : null
			 * sv_is_imeigood : false
			 * sv_has_iemino : false
			 * sv_p_barcode : null
			 * sv_production_date_info : null
			 */

			private String sv_p_name;
			/**
			 * Object-typed because the sample value is null.
			 */
			private Object sv_pc_name;
			/**
			 * Sample value 999999.
			 */
			private double sv_p_storage;
			/**
			 * The _org and _out counts and weights are all zero in the sample; as primitives, zero
			 * is also what a missing key gives.
			 */
			private int sv_pc_pnumber_org;
			private double sv_p_weight_org;
			private int sv_pc_pnumber_out;
			private double sv_p_weight_out;
			private double sv_p_weight;
			/**
			 * In the sample it equals sv_pc_pnumber_new minus sv_pc_pnumber_org (7 − 0 = 7); this
			 * class neither computes nor checks that relation.
			 */
			private int sv_difference_pnumber;
			private int sv_pc_pnumber_new;
			private int record_id;
			/**
			 * Equal to sv_product_id in the sample (both 31), but the two are stored separately
			 * and can differ.
			 */
			private int sv_product_id;
			private int sv_source_product_id;
			/**
			 * Both flags are primitive, so absent keys read as false.
			 */
			private boolean sv_is_newspec;
			private boolean sv_is_multiunit;
			/**
			 * A numeric unit id paired with a unit text; nothing here checks that the two agree.
			 */
			private int sv_unit_id;
			private String sv_p_unit;
			private Object sv_remarks;
			private int sv_stocktype;
			/**
			 * Row-level counterpart of DataBean.sv_zdyh_number; the sample's single row carries
			 * the same 7.
			 */
			private int sv_zdyh_number;
			private double sv_zdyh_weight;
			/**
			 * An int here but a double in DataBean; values with a fraction cannot be stored in
			 * this row field.
			 */
			private int sv_pc_pnumber;
			/**
			 * Double, so a fractional price such as the sample's 4.5 is kept exactly as parsed.
			 */
			private double sv_zdyh_price;
			/**
			 * An int: with a count of 7 at a price of 4.5 the product is 31.5, which this field
			 * cannot hold; the sample carries 31.
			 */
			private int sv_zdyh_money;
			private String sv_zdyh_specs;
			private int sv_pricing_method;
			/**
			 * Object-typed with only null in the sample; the two booleans below are separate
			 * fields and nothing ties them to this value.
			 */
			private Object sv_iemi_no;
			private boolean sv_is_imeigood;
			private boolean sv_has_iemino;
			/**
			 * A String field although the sample value is null, so the getter may return null.
			 */
			private String sv_p_barcode;
			/**
			 * Object-typed with only null in the sample, so its structure is not fixed by this
			 * class.
			 */
			private Object sv_production_date_info;

			public String getSv_p_barcode() {
				return sv_p_barcode;
			}

			public void setSv_p_barcode(String sv_p_barcode) {
				this.sv_p_barcode = sv_p_barcode;
			}

			public String getSv_p_name() {
				return sv_p_name;
			}

			public void setSv_p_name(String sv_p_name) {
				this.sv_p_name = sv_p_name;
			}

			public Object getSv_pc_name() {
				return sv_pc_name;
			}

			public void setSv_pc_name(Object sv_pc_name) {
				this.sv_pc_name = sv_pc_name;
			}

			/**
			 * Returns a double; the sample's large whole value converts to int without loss, but
			 * larger values may not.
			 */
			public double getSv_p_storage() {
				return sv_p_storage;
			}

			public void setSv_p_storage(double sv_p_storage) {
				this.sv_p_storage = sv_p_storage;
			}

			public int getSv_pc_pnumber_org() {
				return sv_pc_pnumber_org;
			}

			public void setSv_pc_pnumber_org(int sv_pc_pnumber_org) {
				this.sv_pc_pnumber_org = sv_pc_pnumber_org;
			}

			public double getSv_p_weight_org() {
				return sv_p_weight_org;
			}

			public void setSv_p_weight_org(double sv_p_weight_org) {
				this.sv_p_weight_org = sv_p_weight_org;
			}

			public int getSv_pc_pnumber_out() {
				return sv_pc_pnumber_out;
			}

			public void setSv_pc_pnumber_out(int sv_pc_pnumber_out) {
				this.sv_pc_pnumber_out = sv_pc_pnumber_out;
			}

			public double getSv_p_weight_out() {
				return sv_p_weight_out;
			}

			public void setSv_p_weight_out(double sv_p_weight_out) {
				this.sv_p_weight_out = sv_p_weight_out;
			}

			public double getSv_p_weight() {
				return sv_p_weight;
			}

			public void setSv_p_weight(double sv_p_weight) {
				this.sv_p_weight = sv_p_weight;
			}

			public int getSv_difference_pnumber() {
				return sv_difference_pnumber;
			}

			public void setSv_difference_pnumber(int sv_difference_pnumber) {
				this.sv_difference_pnumber = sv_difference_pnumber;
			}

			public int getSv_pc_pnumber_new() {
				return sv_pc_pnumber_new;
			}

			public void setSv_pc_pnumber_new(int sv_pc_pnumber_new) {
				this.sv_pc_pnumber_new = sv_pc_pnumber_new;
			}

			public int getRecord_id() {
				return record_id;
			}

			public void setRecord_id(int record_id) {
				this.record_id = record_id;
			}

			public int getSv_product_id() {
				return sv_product_id;
			}

			public void setSv_product_id(int sv_product_id) {
				this.sv_product_id = sv_product_id;
			}

			public int getSv_source_product_id() {
				return sv_source_product_id;
			}

			public void setSv_source_product_id(int sv_source_product_id) {
				this.sv_source_product_id = sv_source_product_id;
			}

			public boolean isSv_is_newspec() {
				return sv_is_newspec;
			}

			public void setSv_is_newspec(boolean sv_is_newspec) {
				this.sv_is_newspec = sv_is_newspec;
			}

			public boolean isSv_is_multiunit() {
				return sv_is_multiunit;
			}

			public void setSv_is_multiunit(boolean sv_is_multiunit) {
				this.sv_is_multiunit = sv_is_multiunit;
			}

			public int getSv_unit_id() {
				return sv_unit_id;
			}

			public void setSv_unit_id(int sv_unit_id) {
				this.sv_unit_id = sv_unit_id;
			}

			public String getSv_p_unit() {
				return sv_p_unit;
			}

			public void setSv_p_unit(String sv_p_unit) {
				this.sv_p_unit = sv_p_unit;
			}

			public Object getSv_remarks() {
				return sv_remarks;
			}

			public void setSv_remarks(Object sv_remarks) {
				this.sv_remarks = sv_remarks;
			}

			public int getSv_stocktype() {
				return sv_stocktype;
			}

			public void setSv_stocktype(int sv_stocktype) {
				this.sv_stocktype = sv_stocktype;
			}

			public int getSv_zdyh_number() {
				return sv_zdyh_number;
			}

			public void setSv_zdyh_number(int sv_zdyh_number) {
				this.sv_zdyh_number = sv_zdyh_number;
			}

			public double getSv_zdyh_weight() {
				return sv_zdyh_weight;
			}

			public void setSv_zdyh_weight(double sv_zdyh_weight) {
				this.sv_zdyh_weight = sv_zdyh_weight;
			}

			/**
			 * Returns the int row count, not the double header value of the same name in DataBean.
			 */
			public int getSv_pc_pnumber() {
				return sv_pc_pnumber;
			}

			public void setSv_pc_pnumber(int sv_pc_pnumber) {
				this.sv_pc_pnumber = sv_pc_pnumber;
			}

			public double getSv_zdyh_price() {
				return sv_zdyh_price;
			}

			public void setSv_zdyh_price(double sv_zdyh_price) {
				this.sv_zdyh_price = sv_zdyh_price;
			}

			/**
			 * Returns the whole-number amount; code computing totals from it gets no fractional
			 * part.
			 */
			public int getSv_zdyh_money() {
				return sv_zdyh_money;
			}

			public void setSv_zdyh_money(int sv_zdyh_money) {
				this.sv_zdyh_money = sv_zdyh_money;
			}

			public String getSv_zdyh_specs() {
				return sv_zdyh_specs;
			}

			public void setSv_zdyh_specs(String sv_zdyh_specs) {
				this.sv_zdyh_specs = sv_zdyh_specs;
			}

			public int getSv_pricing_method() {
				return sv_pricing_method;
			}

			public void setSv_pricing_method(int sv_pricing_method) {
				this.sv_pricing_method = sv_pricing_method;
			}

			public Object getSv_iemi_no() {
				return sv_iemi_no;
			}

			public void setSv_iemi_no(Object sv_iemi_no) {
				this.sv_iemi_no = sv_iemi_no;
			}

			/**
			 * Getter name doubles the is prefix because the field starts with sv_is_; property
			 * lookups by name must match it.
			 */
			public boolean isSv_is_imeigood() {
				return sv_is_imeigood;
			}

			public void setSv_is_imeigood(boolean sv_is_imeigood) {
				this.sv_is_imeigood = sv_is_imeigood;
			}

			public boolean isSv_has_iemino() {
				return sv_has_iemino;
			}

			public void setSv_has_iemino(boolean sv_has_iemino) {
				this.sv_has_iemino = sv_has_iemino;
			}


			/**
			 * Returns the raw Object; callers must check its runtime type, and handle null as in
			 * the sample, before using it.
			 */
			public Object getSv_production_date_info() {
				return sv_production_date_info;
			}

			public void setSv_production_date_info(Object sv_production_date_info) {
				this.sv_production_date_info = sv_production_date_info;
			}
		}



	}


}
