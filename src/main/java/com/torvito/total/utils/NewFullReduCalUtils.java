/*
 * Works out the spend-based giveaway for a sale from the logged-in user's module configuration
 * held by Login.getInstance(). Both GetReturnMoney overloads walk the same path and differ only in
 * how they read the member level id. Each finds the "Preferential" module and its enabled
 * "ConsumptionReduction" child, sorts that child's detail rules by threshold from high to low,
 * then returns the first enabled rule whose level matches and whose threshold sellTotal reaches.
 * With no match, a fresh FullReduce is returned with nothing set on it.
 */
package com.torvito.total.utils;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.FullReduce;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.member.MemberBean2;

import java.util.Collections;
import java.util.List;

public class NewFullReduCalUtils {
	/**
	 * Member-level overload. The level id arrives as a string and is parsed with Long.parseLong,
	 * which throws NumberFormatException if it is not a whole number. A null dataBean or an empty
	 * member id means a non-member sale.
	 */
	public static FullReduce GetReturnMoney(MemberBean.ValuesBean.ListBean dataBean, double sellTotal){
		FullReduce fullReduce = new FullReduce();
		List<Login.UserInfoBean.ModuleConfigListBean> list = Login.getInstance().getUserInfo().getModuleConfigList();
		for (int i = 0; i < list.size(); i++) {
			Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = list.get(i);
			if (moduleConfigListBean.getSv_user_module_code().equals("Preferential")) {
				List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolist = moduleConfigListBean.getChildInfolist();
				if (childInfolist != null
						&&
						childInfolist.size() > 0) {
					for (int j = 0; j < childInfolist.size(); j++) {
						Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean = childInfolist.get(j);
						//如果此子项( 消费满赠 )的模块配置启用
						if("ConsumptionReduction".equals(childInfolistBean.getSv_user_config_code()) && childInfolistBean.isSv_config_is_enable()){
							List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> childDetailList = childInfolistBean.getChildDetailList();
							// Inside this block, descendingSort reorders this list in place, and
							// it is the same list the login configuration holds, so its new order
							// stays for later readers.
							if (childDetailList != null
									&&
									childDetailList.size() > 0) {
								//按满额门槛从高到低排序
								descendingSort(childDetailList);
								//会员级别id，如果id=-1则为零售(非会员)
								long id = -1;
								// The guard tests the member id, but the level id is what gets
								// compared with each rule's level type. For a non-member, -1 only
								// matches rules whose level type id is -1.
								if (dataBean != null && !TextUtils.isEmpty(dataBean.getMember_id()))
									id = Long.parseLong(dataBean.getMemberlevel_id());
								// The highest threshold comes first, so the best tier reached
								// wins. For example, with thresholds 300 and 100 and a sellTotal
								// of 250, the 300 rule is skipped and the 100 rule is picked.
								for (int k = 0; k < childDetailList.size(); k++) {
									Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailListBean = childDetailList.get(k);
									if(detailListBean.isSv_detail_is_enable()){
										// Giving type 2 computes the amount according to
										// sv_p_commissiontype, and type 1 takes sv_detail_value as
										// it is. Rules of any other type are skipped.
										if(detailListBean.getSv_user_givingtype() == 2){
											if(id == detailListBean.getSv_user_leveltype_id() &&
													sellTotal >=  detailListBean.getSv_detali_proportionalue()){

												double givingAmount = 0;
												//给现金
												if(detailListBean.getSv_p_commissiontype() == 0){
													// Fixed amount: the rule value itself, parsed as a
													// double. A non-numeric value throws
													// NumberFormatException.
													givingAmount =  Double.parseDouble(detailListBean.getSv_detail_value());
												}
												//按比例
												else if(detailListBean.getSv_p_commissiontype() == 1){
													// Percentage: sellTotal times the value, divided by
													// 100. For example, 250 with "5" gives 12.5. With
													// any other commission type the amount stays 0, yet
													// the rule still returns.
													givingAmount = CalculateUtil.divide(CalculateUtil.multiply(sellTotal, Double.parseDouble(detailListBean.getSv_detail_value())),100);
												}
												fullReduce.setGivingType(detailListBean.getSv_user_givingtype());
												fullReduce.setRemark(detailListBean.getSv_remark());
												fullReduce.setGivingAmount(givingAmount);
												return fullReduce;
											}
										} else if(detailListBean.getSv_user_givingtype() == 1 ){
											if(id == detailListBean.getSv_user_leveltype_id() &&
													sellTotal >=  detailListBean.getSv_detali_proportionalue()){
												fullReduce.setGivingType(detailListBean.getSv_user_givingtype());
												fullReduce.setRemark(detailListBean.getSv_remark());
												fullReduce.setGivingAmount(Double.parseDouble(detailListBean.getSv_detail_value()));
												return fullReduce;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return fullReduce;
	}

	/**
	 * Same search as the other overload, but here the level id is read from the bean directly as a
	 * number, so there is no parsing step.
	 */
	public static FullReduce GetReturnMoney(MemberBean2.DataBean.DatasBean dataBean, double sellTotal) {
		FullReduce fullReduce = new FullReduce();
		List<Login.UserInfoBean.ModuleConfigListBean> list = Login.getInstance().getUserInfo().getModuleConfigList();
		for (int i = 0; i < list.size(); i++) {
			Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean = list.get(i);
			if (moduleConfigListBean.getSv_user_module_code().equals("Preferential")) {
				List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolist = moduleConfigListBean.getChildInfolist();
				if (childInfolist != null
						&&
						childInfolist.size() > 0) {
					for (int j = 0; j < childInfolist.size(); j++) {
						Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean = childInfolist.get(j);
						//如果此子项( 消费满赠 )的模块配置启用
						if ("ConsumptionReduction".equals(childInfolistBean.getSv_user_config_code()) && childInfolistBean.isSv_config_is_enable()) {
							List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> childDetailList = childInfolistBean.getChildDetailList();
							if (childDetailList != null
									&&
									childDetailList.size() > 0) {
								//按满额门槛从高到低排序
								descendingSort(childDetailList);
								//会员级别id，如果id=-1则为零售(非会员)
								long id = -1;
								if (dataBean != null && !TextUtils.isEmpty(dataBean.getMember_id()))
									id = dataBean.getMemberlevel_id();
								for (int k = 0; k < childDetailList.size(); k++) {
									Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean detailListBean = childDetailList.get(k);
									if (detailListBean.isSv_detail_is_enable()) {
										if (detailListBean.getSv_user_givingtype() == 2) {
											if (id == detailListBean.getSv_user_leveltype_id() &&
													sellTotal >= detailListBean.getSv_detali_proportionalue()) {

												double givingAmount = 0;
												//给现金
												if (detailListBean.getSv_p_commissiontype() == 0) {
													givingAmount = Double.parseDouble(detailListBean.getSv_detail_value());
												}
												//按比例
												else if (detailListBean.getSv_p_commissiontype() == 1) {
													givingAmount = CalculateUtil.divide(CalculateUtil.multiply(sellTotal, Double.parseDouble(detailListBean.getSv_detail_value())), 100);
												}
												fullReduce.setGivingType(detailListBean.getSv_user_givingtype());
												fullReduce.setRemark(detailListBean.getSv_remark());
												fullReduce.setGivingAmount(givingAmount);
												return fullReduce;
											}
										} else if (detailListBean.getSv_user_givingtype() == 1) {
											if (id == detailListBean.getSv_user_leveltype_id() &&
													sellTotal >= detailListBean.getSv_detali_proportionalue()) {
												fullReduce.setGivingType(detailListBean.getSv_user_givingtype());
												fullReduce.setRemark(detailListBean.getSv_remark());
												fullReduce.setGivingAmount(Double.parseDouble(detailListBean.getSv_detail_value()));
												return fullReduce;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return fullReduce;
	}
	// 按满额门槛降序排列
	private static void descendingSort(List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean.ChildDetailListBean> list) {
		// The comparator returns 1 when o1 has the lower threshold, which puts larger thresholds
		// first. Collections.sort is stable, so rules with equal thresholds keep their configured
		// order.
		Collections.sort(list, (o1, o2) -> {
			if (o1.getSv_detali_proportionalue() < o2.getSv_detali_proportionalue())
				return 1;
			else if (o1.getSv_detali_proportionalue() == o2.getSv_detali_proportionalue())
				return 0;
			return -1;
		});
	}
}
