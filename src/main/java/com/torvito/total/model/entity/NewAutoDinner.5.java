package com.torvito.total.model.entity;

import java.util.List;

/**
 * Plain data holder with no logic of its own. Every nested type is static, so each can be created
 * and filled without an instance of the enclosing class.
 */
public class NewAutoDinner {

	/**
	 * A primitive int defaults to 0, so an unset code and an explicit 0 look the same to a reader
	 * of this field.
	 */
	private int code;

	/**
	 * Field set mirrors PrlistDTO, but sv_remark and user_id are Object here and String there.
	 * Values cannot be moved between the two field by field without a cast.
	 */
	public static class DataDTO {
		/**
		 * Minimum and maximum are independent ints; nothing in this class keeps min at or below
		 * max.
		 */
		private int ext_maxwarningstock;
		private int ext_minwarningstock;
		private Object fabric_name;
		private Object gender_name;
		private Object packageproduct_title;
		private Object season_name;
		private Object standard_name;
		private Object style_name;
		/**
		 * Both cost fields are whole numbers while sv_product_cost_price is a double. Storing a
		 * fractional cost here needs an explicit conversion, e.g. (int) 9.99 gives 9.
		 */
		private int sv_after_cost;
		private int sv_assemble_cdetail_astorage;
		private int sv_assemble_cdetail_buynum;
		private int sv_assemble_limit_buynum;
		private int sv_before_cost;
		private int sv_brand_id;
		private Object sv_brand_name;
		/**
		 * Both dates are kept as text. No parsing, format check or start-before-end ordering
		 * happens in this class.
		 */
		private String sv_dis_enddate;
		private String sv_dis_startdate;
		private Object sv_executivestandard;
		private int sv_executivestandard_id;
		private int sv_initial_stock;
		private boolean sv_is_multiunit;
		private boolean sv_is_newpackage;
		/**
		 * Two separate purchase price fields exist: an int one and a double one. Writing one never
		 * updates the other.
		 */
		private int sv_last_purchase_price;
		private double sv_last_purchaseprice;
		private Object sv_operator_id;
		private Object sv_operator_name;
		/**
		 * Five member price tiers and five trade price tiers are separate doubles with no ordering
		 * between tiers enforced here. Unset tiers read as 0.0.
		 */
		private double sv_p_memberprice1;
		private double sv_p_memberprice2;
		private double sv_p_memberprice3;
		private double sv_p_memberprice4;
		private double sv_p_memberprice5;
		private double sv_p_tradeprice1;
		private double sv_p_tradeprice2;
		private double sv_p_tradeprice3;
		private double sv_p_tradeprice4;
		private double sv_p_tradeprice5;
		private int sv_package_total;
		private int sv_package_type;
		private int sv_particular_year;
		private double sv_product_cost_price;
		private int sv_product_fabric_id;
		private int sv_product_gender_id;
		private Object sv_product_label;
		private int sv_product_season_id;
		private int sv_product_standard_id;
		private int sv_product_style_id;
		private Object sv_ptc_name;
		private Object sv_remark;
		private int sv_suid;
		private Object sv_suname;
		private int sv_tertiarycategory_id;
		private int sv_unit_id;
		private Object sv_unit_name;
		private Object user_id;

		/**
		 * Same field names as DataDTO but a distinct type, with its own nested SetupDTO,
		 * SvCurSpecDTO and SvPImagesListDTO.
		 */
		public static class PrlistDTO {
			private int ext_maxwarningstock;
			private int ext_minwarningstock;
			private Object fabric_name;
			private Object gender_name;
			private Object packageproduct_title;
			private Object season_name;
			private Object standard_name;
			private Object style_name;
			private int sv_after_cost;
			private int sv_assemble_cdetail_astorage;
			private int sv_assemble_cdetail_buynum;
			private int sv_assemble_limit_buynum;
			private int sv_before_cost;
			private int sv_brand_id;
			private Object sv_brand_name;
			private String sv_dis_enddate;
			private String sv_dis_startdate;
			private Object sv_executivestandard;
			private int sv_executivestandard_id;
			private int sv_initial_stock;
			private boolean sv_is_multiunit;
			private boolean sv_is_newpackage;
			private int sv_last_purchase_price;
			private double sv_last_purchaseprice;
			private Object sv_operator_id;
			private Object sv_operator_name;
			private double sv_p_memberprice1;
			private double sv_p_memberprice2;
			private double sv_p_memberprice3;
			private double sv_p_memberprice4;
			private double sv_p_memberprice5;
			private double sv_p_tradeprice1;
			private double sv_p_tradeprice2;
			private double sv_p_tradeprice3;
			private double sv_p_tradeprice4;
			private double sv_p_tradeprice5;
			private int sv_package_total;
			private int sv_package_type;
			private int sv_particular_year;
			private double sv_product_cost_price;
			private int sv_product_fabric_id;
			private int sv_product_gender_id;
			private Object sv_product_label;
			private int sv_product_season_id;
			private int sv_product_standard_id;
			private int sv_product_style_id;
			private Object sv_ptc_name;
			/**
			 * String here, unlike the Object field of the same name in DataDTO.
			 */
			private String sv_remark;
			private int sv_suid;
			private Object sv_suname;
			private int sv_tertiarycategory_id;
			private int sv_unit_id;
			private Object sv_unit_name;
			/**
			 * String here, unlike the Object field of the same name in DataDTO.
			 */
			private String user_id;

			/**
			 * Returns null until set; there is no default text.
			 */
			public String getSv_remark() {
				return sv_remark;
			}

			public void setSv_remark(String sv_remark) {
				this.sv_remark = sv_remark;
			}

			public double getSv_p_memberprice1() {
				return sv_p_memberprice1;
			}

			public void setSv_p_memberprice1(double sv_p_memberprice1) {
				this.sv_p_memberprice1 = sv_p_memberprice1;
			}

			public double getSv_p_memberprice2() {
				return sv_p_memberprice2;
			}

			public void setSv_p_memberprice2(double sv_p_memberprice2) {
				this.sv_p_memberprice2 = sv_p_memberprice2;
			}

			public double getSv_p_memberprice3() {
				return sv_p_memberprice3;
			}

			public void setSv_p_memberprice3(double sv_p_memberprice3) {
				this.sv_p_memberprice3 = sv_p_memberprice3;
			}

			public double getSv_p_memberprice4() {
				return sv_p_memberprice4;
			}

			public void setSv_p_memberprice4(double sv_p_memberprice4) {
				this.sv_p_memberprice4 = sv_p_memberprice4;
			}

			public double getSv_p_memberprice5() {
				return sv_p_memberprice5;
			}

			public void setSv_p_memberprice5(double sv_p_memberprice5) {
				this.sv_p_memberprice5 = sv_p_memberprice5;
			}

			public double getSv_p_tradeprice1() {
				return sv_p_tradeprice1;
			}

			public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
				this.sv_p_tradeprice1 = sv_p_tradeprice1;
			}

			public double getSv_p_tradeprice2() {
				return sv_p_tradeprice2;
			}

			public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
				this.sv_p_tradeprice2 = sv_p_tradeprice2;
			}

			public double getSv_p_tradeprice3() {
				return sv_p_tradeprice3;
			}

			public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
				this.sv_p_tradeprice3 = sv_p_tradeprice3;
			}

			public double getSv_p_tradeprice4() {
				return sv_p_tradeprice4;
			}

			public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
				this.sv_p_tradeprice4 = sv_p_tradeprice4;
			}

			public double getSv_p_tradeprice5() {
				return sv_p_tradeprice5;
			}

			public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
				this.sv_p_tradeprice5 = sv_p_tradeprice5;
			}

			/**
			 * Double-valued price. getSv_last_purchase_price below is a separate int field with a
			 * nearly identical name.
			 */
			public double getSv_last_purchaseprice() {
				return sv_last_purchaseprice;
			}

			public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
				this.sv_last_purchaseprice = sv_last_purchaseprice;
			}

			public double getSv_product_cost_price() {
				return sv_product_cost_price;
			}

			public void setSv_product_cost_price(double sv_product_cost_price) {
				this.sv_product_cost_price = sv_product_cost_price;
			}

			/**
			 * Primitive, so an absent value reads as 0 rather than null.
			 */
			public int getSv_initial_stock() {
				return sv_initial_stock;
			}

			public void setSv_initial_stock(int sv_initial_stock) {
				this.sv_initial_stock = sv_initial_stock;
			}

			/**
			 * Object-typed fields accept any value. Callers must check the runtime type before
			 * casting, and null is returned until set.
			 */
			public Object getSv_operator_id() {
				return sv_operator_id;
			}

			public void setSv_operator_id(Object sv_operator_id) {
				this.sv_operator_id = sv_operator_id;
			}

			public Object getSv_operator_name() {
				return sv_operator_name;
			}

			public void setSv_operator_name(Object sv_operator_name) {
				this.sv_operator_name = sv_operator_name;
			}

			/**
			 * Returned exactly as stored. Comparing two of these as strings only orders correctly
			 * if both share one fixed-width format.
			 */
			public String getSv_dis_startdate() {
				return sv_dis_startdate;
			}

			public void setSv_dis_startdate(String sv_dis_startdate) {
				this.sv_dis_startdate = sv_dis_startdate;
			}

			public String getSv_dis_enddate() {
				return sv_dis_enddate;
			}

			public void setSv_dis_enddate(String sv_dis_enddate) {
				this.sv_dis_enddate = sv_dis_enddate;
			}

			/**
			 * Independent of ext_maxwarningstock; setting one never adjusts the other.
			 */
			public int getExt_minwarningstock() {
				return ext_minwarningstock;
			}

			public void setExt_minwarningstock(int ext_minwarningstock) {
				this.ext_minwarningstock = ext_minwarningstock;
			}

			public int getExt_maxwarningstock() {
				return ext_maxwarningstock;
			}

			public void setExt_maxwarningstock(int ext_maxwarningstock) {
				this.ext_maxwarningstock = ext_maxwarningstock;
			}

			public int getSv_assemble_limit_buynum() {
				return sv_assemble_limit_buynum;
			}

			public void setSv_assemble_limit_buynum(int sv_assemble_limit_buynum) {
				this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
			}

			public int getSv_assemble_cdetail_astorage() {
				return sv_assemble_cdetail_astorage;
			}

			public void setSv_assemble_cdetail_astorage(int sv_assemble_cdetail_astorage) {
				this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
			}

			public int getSv_assemble_cdetail_buynum() {
				return sv_assemble_cdetail_buynum;
			}

			public void setSv_assemble_cdetail_buynum(int sv_assemble_cdetail_buynum) {
				this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
			}

			public int getSv_brand_id() {
				return sv_brand_id;
			}

			public void setSv_brand_id(int sv_brand_id) {
				this.sv_brand_id = sv_brand_id;
			}

			public Object getSv_brand_name() {
				return sv_brand_name;
			}

			public void setSv_brand_name(Object sv_brand_name) {
				this.sv_brand_name = sv_brand_name;
			}

			public int getSv_suid() {
				return sv_suid;
			}

			public void setSv_suid(int sv_suid) {
				this.sv_suid = sv_suid;
			}

			public Object getSv_suname() {
				return sv_suname;
			}

			public void setSv_suname(Object sv_suname) {
				this.sv_suname = sv_suname;
			}

			/**
			 * Boolean accessors use the "is" prefix, so bean introspection sees the property under
			 * the name after "is". Renaming the method renames that property.
			 */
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

			public Object getSv_unit_name() {
				return sv_unit_name;
			}

			public void setSv_unit_name(Object sv_unit_name) {
				this.sv_unit_name = sv_unit_name;
			}

			public Object getSv_product_label() {
				return sv_product_label;
			}

			public void setSv_product_label(Object sv_product_label) {
				this.sv_product_label = sv_product_label;
			}

			public int getSv_product_fabric_id() {
				return sv_product_fabric_id;
			}

			public void setSv_product_fabric_id(int sv_product_fabric_id) {
				this.sv_product_fabric_id = sv_product_fabric_id;
			}

			public int getSv_product_gender_id() {
				return sv_product_gender_id;
			}

			public void setSv_product_gender_id(int sv_product_gender_id) {
				this.sv_product_gender_id = sv_product_gender_id;
			}

			public int getSv_product_style_id() {
				return sv_product_style_id;
			}

			public void setSv_product_style_id(int sv_product_style_id) {
				this.sv_product_style_id = sv_product_style_id;
			}

			public int getSv_product_standard_id() {
				return sv_product_standard_id;
			}

			public void setSv_product_standard_id(int sv_product_standard_id) {
				this.sv_product_standard_id = sv_product_standard_id;
			}

			public int getSv_particular_year() {
				return sv_particular_year;
			}

			public void setSv_particular_year(int sv_particular_year) {
				this.sv_particular_year = sv_particular_year;
			}

			public int getSv_product_season_id() {
				return sv_product_season_id;
			}

			public void setSv_product_season_id(int sv_product_season_id) {
				this.sv_product_season_id = sv_product_season_id;
			}

			public int getSv_executivestandard_id() {
				return sv_executivestandard_id;
			}

			public void setSv_executivestandard_id(int sv_executivestandard_id) {
				this.sv_executivestandard_id = sv_executivestandard_id;
			}

			public Object getFabric_name() {
				return fabric_name;
			}

			public void setFabric_name(Object fabric_name) {
				this.fabric_name = fabric_name;
			}

			public Object getGender_name() {
				return gender_name;
			}

			public void setGender_name(Object gender_name) {
				this.gender_name = gender_name;
			}

			public Object getStyle_name() {
				return style_name;
			}

			public void setStyle_name(Object style_name) {
				this.style_name = style_name;
			}

			public Object getSeason_name() {
				return season_name;
			}

			public void setSeason_name(Object season_name) {
				this.season_name = season_name;
			}

			public Object getStandard_name() {
				return standard_name;
			}

			public void setStandard_name(Object standard_name) {
				this.standard_name = standard_name;
			}

			public boolean isSv_is_newpackage() {
				return sv_is_newpackage;
			}

			public void setSv_is_newpackage(boolean sv_is_newpackage) {
				this.sv_is_newpackage = sv_is_newpackage;
			}

			public Object getPackageproduct_title() {
				return packageproduct_title;
			}

			public void setPackageproduct_title(Object packageproduct_title) {
				this.packageproduct_title = packageproduct_title;
			}

			public Object getSv_executivestandard() {
				return sv_executivestandard;
			}

			public void setSv_executivestandard(Object sv_executivestandard) {
				this.sv_executivestandard = sv_executivestandard;
			}

			/**
			 * Whole-number total; an unset value reads as 0.
			 */
			public int getSv_package_total() {
				return sv_package_total;
			}

			public void setSv_package_total(int sv_package_total) {
				this.sv_package_total = sv_package_total;
			}

			/**
			 * Plain int with no range check; any value is stored as given.
			 */
			public int getSv_package_type() {
				return sv_package_type;
			}

			public void setSv_package_type(int sv_package_type) {
				this.sv_package_type = sv_package_type;
			}


			public int getSv_tertiarycategory_id() {
				return sv_tertiarycategory_id;
			}

			public void setSv_tertiarycategory_id(int sv_tertiarycategory_id) {
				this.sv_tertiarycategory_id = sv_tertiarycategory_id;
			}

			public Object getSv_ptc_name() {
				return sv_ptc_name;
			}

			public void setSv_ptc_name(Object sv_ptc_name) {
				this.sv_ptc_name = sv_ptc_name;
			}

			public int getSv_before_cost() {
				return sv_before_cost;
			}

			public void setSv_before_cost(int sv_before_cost) {
				this.sv_before_cost = sv_before_cost;
			}

			public int getSv_after_cost() {
				return sv_after_cost;
			}

			public void setSv_after_cost(int sv_after_cost) {
				this.sv_after_cost = sv_after_cost;
			}

			/**
			 * Int-valued price, separate from the double sv_last_purchaseprice. Setting 12 here
			 * leaves the double field at whatever it held.
			 */
			public int getSv_last_purchase_price() {
				return sv_last_purchase_price;
			}

			public void setSv_last_purchase_price(int sv_last_purchase_price) {
				this.sv_last_purchase_price = sv_last_purchase_price;
			}

			/**
			 * Same fields as DataDTO.SetupDTO but a different type, so an instance of one cannot
			 * be assigned to a variable of the other.
			 */
			public static class SetupDTO {
				private boolean is_no_wholediscount;
				private boolean is_cashierhide;
				private boolean is_material_product;
				private int project_config_type;
				private int project_config_value;
				private boolean sv_is_monthly_performance;

				/**
				 * The field already starts with is_, so the accessor name doubles the prefix. Bean
				 * introspection derives the property name from this method name.
				 */
				public boolean isIs_no_wholediscount() {
					return is_no_wholediscount;
				}

				public void setIs_no_wholediscount(boolean is_no_wholediscount) {
					this.is_no_wholediscount = is_no_wholediscount;
				}

				public boolean isIs_cashierhide() {
					return is_cashierhide;
				}

				public void setIs_cashierhide(boolean is_cashierhide) {
					this.is_cashierhide = is_cashierhide;
				}

				public boolean isIs_material_product() {
					return is_material_product;
				}

				public void setIs_material_product(boolean is_material_product) {
					this.is_material_product = is_material_product;
				}

				/**
				 * Type and value are two plain ints; nothing here ties which values are allowed to
				 * which type.
				 */
				public int getProject_config_type() {
					return project_config_type;
				}

				public void setProject_config_type(int project_config_type) {
					this.project_config_type = project_config_type;
				}

				public int getProject_config_value() {
					return project_config_value;
				}

				public void setProject_config_value(int project_config_value) {
					this.project_config_value = project_config_value;
				}

				public boolean isSv_is_monthly_performance() {
					return sv_is_monthly_performance;
				}

				public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
					this.sv_is_monthly_performance = sv_is_monthly_performance;
				}
			}

			/**
			 * Spec with its attribute list. Primitive flags and ids read as false or 0 when never
			 * set.
			 */
			public static class SvCurSpecDTO {
				/**
				 * Free text with no link to the attri_group field of each AttrilistDTO; the two
				 * can differ.
				 */
				private String attri_group;
				private Object grouplist;
				private boolean effective;
				private int sort;
				private int spec_id;
				private int industrytype_id;
				private boolean sv_is_multiplegroup;
				private String spec_name;
				private String sv_remark;
				private String user_id;
				private boolean sv_is_activity;
				private boolean sv_canbe_uploadimages;
				/**
				 * Null until setAttrilist is called. Code iterating it must handle null as well as
				 * an empty list.
				 */
				private List<AttrilistDTO> attrilist;

				public int getSpec_id() {
					return spec_id;
				}

				public void setSpec_id(int spec_id) {
					this.spec_id = spec_id;
				}

				public String getSpec_name() {
					return spec_name;
				}

				public void setSpec_name(String spec_name) {
					this.spec_name = spec_name;
				}

				public String getUser_id() {
					return user_id;
				}

				public void setUser_id(String user_id) {
					this.user_id = user_id;
				}

				public int getIndustrytype_id() {
					return industrytype_id;
				}

				public void setIndustrytype_id(int industrytype_id) {
					this.industrytype_id = industrytype_id;
				}

				public boolean isSv_is_multiplegroup() {
					return sv_is_multiplegroup;
				}

				public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
					this.sv_is_multiplegroup = sv_is_multiplegroup;
				}

				public Object getGrouplist() {
					return grouplist;
				}

				public void setGrouplist(Object grouplist) {
					this.grouplist = grouplist;
				}

				/**
				 * Declared among the methods, but field position has no effect in Java; it behaves
				 * like the fields above.
				 */
				private boolean sv_is_publish;

				public boolean isSv_is_publish() {
					return sv_is_publish;
				}

				public void setSv_is_publish(boolean sv_is_publish) {
					this.sv_is_publish = sv_is_publish;
				}

				public boolean isSv_is_activity() {
					return sv_is_activity;
				}

				public void setSv_is_activity(boolean sv_is_activity) {
					this.sv_is_activity = sv_is_activity;
				}

				public boolean isSv_canbe_uploadimages() {
					return sv_canbe_uploadimages;
				}

				public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
					this.sv_canbe_uploadimages = sv_canbe_uploadimages;
				}

				public boolean isEffective() {
					return effective;
				}

				public void setEffective(boolean effective) {
					this.effective = effective;
				}

				public String getSv_remark() {
					return sv_remark;
				}

				public void setSv_remark(String sv_remark) {
					this.sv_remark = sv_remark;
				}


				public String getAttri_group() {
					return attri_group;
				}

				public void setAttri_group(String attri_group) {
					this.attri_group = attri_group;
				}

				public int getSort() {
					// The int sort key is stored as given. Equal values are allowed, so ordering
					// by it alone may leave ties.
					return sort;
				}

				public void setSort(int sort) {
					this.sort = sort;
				}

				/**
				 * Returns the held reference itself, so changes made through the returned list are
				 * visible in this object.
				 */
				public List<AttrilistDTO> getAttrilist() {
					return attrilist;
				}

				/**
				 * Stores the caller's list reference without copying. Later changes to that list
				 * show up here, and null is accepted.
				 */
				public void setAttrilist(List<AttrilistDTO> attrilist) {
					this.attrilist = attrilist;
				}

				/**
				 * One attribute entry inside a spec. It has its own spec_id and attri_group, which
				 * nothing here keeps equal to the owning spec's values.
				 */
				public static class AttrilistDTO {
					/**
					 * Object-typed code; null when unset, and its runtime type must be checked
					 * before casting.
					 */
					private Object attri_code;
					private String attri_name;
					private String sv_remark;
					private boolean is_custom;
					private boolean is_default;
					private boolean effective;
					/**
					 * Held as a single string; no parsing or splitting of its contents happens
					 * here.
					 */
					private String images_info;
					private int sort;
					private Object attri_user_id;
					/**
					 * Name kept as is. This is a plain int defaulting to 0 with no lookup or
					 * validation against any spec.
					 */
					private int parent_apec_id;
					private int attri_id;
					private String attri_group;
					/**
					 * Copied nowhere from SvCurSpecDTO.spec_id. A list entry may carry a different
					 * id than the spec holding it.
					 */
					private int spec_id;

					public int getAttri_id() {
						return attri_id;
					}

					public void setAttri_id(int attri_id) {
						this.attri_id = attri_id;
					}

					public String getAttri_group() {
						return attri_group;
					}

					public void setAttri_group(String attri_group) {
						this.attri_group = attri_group;
					}

					public int getSpec_id() {
						return spec_id;
					}

					public void setSpec_id(int spec_id) {
						this.spec_id = spec_id;
					}

					public Object getAttri_code() {
						return attri_code;
					}

					public void setAttri_code(Object attri_code) {
						this.attri_code = attri_code;
					}


					public String getAttri_name() {
						return attri_name;
					}

					public void setAttri_name(String attri_name) {
						this.attri_name = attri_name;
					}

					public String getSv_remark() {
						return sv_remark;
					}

					public void setSv_remark(String sv_remark) {
						this.sv_remark = sv_remark;
					}

					public boolean isIs_custom() {
						return is_custom;
					}

					public void setIs_custom(boolean is_custom) {
						this.is_custom = is_custom;
					}

					/**
					 * Several entries in one list may each have is_default true, since nothing
					 * here limits it to one.
					 */
					public boolean isIs_default() {
						return is_default;
					}

					public void setIs_default(boolean is_default) {
						this.is_default = is_default;
					}

					public boolean isEffective() {
						return effective;
					}

					public void setEffective(boolean effective) {
						this.effective = effective;
					}


					public String getImages_info() {
						return images_info;
					}

					public void setImages_info(String images_info) {
						this.images_info = images_info;
					}


					public int getSort() {
						return sort;
					}

					public void setSort(int sort) {
						this.sort = sort;
					}

					public Object getAttri_user_id() {
						return attri_user_id;
					}

					public void setAttri_user_id(Object attri_user_id) {
						this.attri_user_id = attri_user_id;
					}


					public int getParent_apec_id() {
						return parent_apec_id;
					}

					public void setParent_apec_id(int parent_apec_id) {
						this.parent_apec_id = parent_apec_id;
					}
				}
			}

			/**
			 * Image entry made of a string code and a default flag. No rule here limits a list to
			 * a single default image.
			 */
			public static class SvPImagesListDTO {
				private String code;
				private boolean isdefault;

				public String getCode() {
					return code;
				}

				public void setCode(String code) {
					this.code = code;
				}

				/**
				 * The field is named isdefault, so the boolean accessor becomes isIsdefault. Bean
				 * tools derive the property name from this method.
				 */
				public boolean isIsdefault() {
					return isdefault;
				}

				public void setIsdefault(boolean isdefault) {
					this.isdefault = isdefault;
				}
			}
		}

		/**
		 * Separate from PrlistDTO.SetupDTO despite identical fields. Converting between them means
		 * copying each of the six fields.
		 */
		public static class SetupDTO {
			private boolean is_no_wholediscount;
			private boolean is_cashierhide;
			private boolean is_material_product;
			private int project_config_type;
			private int project_config_value;
			/**
			 * Primitive boolean, so an unset flag reads as false and cannot be told apart from an
			 * explicit false.
			 */
			private boolean sv_is_monthly_performance;

			public boolean isIs_no_wholediscount() {
				return is_no_wholediscount;
			}

			public void setIs_no_wholediscount(boolean is_no_wholediscount) {
				this.is_no_wholediscount = is_no_wholediscount;
			}

			public boolean isIs_cashierhide() {
				return is_cashierhide;
			}

			public void setIs_cashierhide(boolean is_cashierhide) {
				this.is_cashierhide = is_cashierhide;
			}

			public boolean isIs_material_product() {
				return is_material_product;
			}

			public void setIs_material_product(boolean is_material_product) {
				this.is_material_product = is_material_product;
			}

			public int getProject_config_type() {
				return project_config_type;
			}

			public void setProject_config_type(int project_config_type) {
				this.project_config_type = project_config_type;
			}

			/**
			 * Stored as given with no range check. An unset value is 0, and that may be a
			 * meaningful setting for some config types.
			 */
			public int getProject_config_value() {
				return project_config_value;
			}

			public void setProject_config_value(int project_config_value) {
				this.project_config_value = project_config_value;
			}

			public boolean isSv_is_monthly_performance() {
				return sv_is_monthly_performance;
			}

			public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
				this.sv_is_monthly_performance = sv_is_monthly_performance;
			}
		}
	}


}
