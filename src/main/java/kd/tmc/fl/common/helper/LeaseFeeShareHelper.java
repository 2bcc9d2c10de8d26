/*
 * Builds a lease's amortisation schedule from the contract's rent plan, dated fee amounts, surety
 * deposit and repurchase amount, first as daily rows and then as reporting periods. It solves by
 * bisection for the annual rate that brings the last row's carrying balance to zero.
 * getLeaseShareDetails runs the steps in a fixed order: split fees around the business date, read
 * locked rows from the bill, build and adjust the plan rows, generate daily rows, solve the rate,
 * accrue deposit income, aggregate, append the locked rows and push the rounding difference into
 * the last period. One mutable daily-row list passes through these steps, and each step updates
 * the same row objects in place. Fee entries are removed from the caller's map as they are used.
 */
package kd.tmc.fl.common.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.tmc.fbp.common.enums.BasisEnum;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.enums.ShareFrequencyEnum;
import kd.tmc.fbp.common.helper.CostShareServiceHelper;
import kd.tmc.fbp.common.helper.TermHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.fl.common.bean.LeaseShareInfo;
import kd.tmc.fl.common.bean.RenPayFeeInfo;
import kd.tmc.fl.common.resources.FlCommonResourceEnum;

import org.apache.commons.lang3.tuple.Pair;

// 租赁费用分摊
public class LeaseFeeShareHelper {
	/**
	 * Upper bound of the rate search; calculateYtm starts at half of it, 0.25, and every later
	 * trial rate stays at or below it.
	 */
	private static final BigDecimal maxYtm = new BigDecimal("0.5");
	/**
	 * Lower bound of the rate search, so every trial rate lies between -0.5 and 0.5.
	 */
	private static final BigDecimal minYtm = new BigDecimal("-0.5");
	/**
	 * Iteration cap for the bisection; because each new rate is rounded to 11 decimals, the
	 * bracket stops shrinking in any useful way once it nears 1e-11.
	 */
	private static final int maxCount = 200;
	private static final Log logger = LogFactory.getLog(LeaseFeeShareHelper.class);

	//计算摊销费用
	public static List<LeaseShareInfo> getLeaseShareDetails(DynamicObject bill, Map<String, BigDecimal> feeAmountMap) {
		// 开始日计费期间金额
		long conBillId = bill.getDynamicObject("conbillno").getLong("id");//合同id
		// 担保金额
		BigDecimal suretyAmount = getSuretyAmount(conBillId);
		// Sums the fee amounts whose yyyyMMdd key is on or before the business date; they reduce
		// the opening balance computed below.
		BigDecimal beginFeeAmt = feeAmountMap.entrySet().stream().filter(o -> bill.getDate("bizdate").compareTo(DateUtils.stringToDate(o.getKey(), "yyyyMMdd")) >= 0)
								.map(o -> o.getValue()).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
		logger.info("beginFeeAmt：{}，suretyAmount：{}",beginFeeAmt,suretyAmount);
		// Removes exactly those entries from the caller's map, so plan-row matching only sees fees
		// dated after the business date.
		feeAmountMap.entrySet().removeIf(o -> DateUtils.stringToDate(o.getKey(), "yyyyMMdd").compareTo(bill.getDate("bizdate")) <= 0);
		// 获取已锁定的分摊信息
		List<LeaseShareInfo> hasVoucherFeeShareInfos = getHasVoucherFeeShareInfos(bill);
		// Locked rows come back sorted by end date, so this is the latest locked period; when it
		// is null, the schedule starts at the business date.
		LeaseShareInfo lastFeeInfo = EmptyUtil.isNoEmpty(hasVoucherFeeShareInfos) ? hasVoucherFeeShareInfos.get(hasVoucherFeeShareInfos.size() - 1) : null;
		// 按租金计划获取支付的租金，与计费的计费费用、保证金收入、回购共同影响。
		List<RenPayFeeInfo> leaseFeeShares = getLeaseFeeShares(feeAmountMap, suretyAmount, conBillId);
		// Carries the difference between plan rows already inside the locked range and the locked
		// rows' amounts onto the first later plan row.
		leaseFeeShares = getChangeRenPayFeeInfo(leaseFeeShares, hasVoucherFeeShareInfos);
		// 时间基准
		BasisEnum basisEnum = BasisEnum.getEnum(bill.getString("basis"));
		//分摊开始时间：最后一次分摊的结束时间+1天 或 业务开始时间
		Date startDate = lastFeeInfo != null ? DateUtils.getNextDay(lastFeeInfo.getEndDate(), 1) : bill.getDate("bizdate");//计费开始日期
		// 结束时间
		//取租金计划最大支付日与到期日中较晚者
		RenPayFeeInfo renPayFeeInfo = leaseFeeShares.stream().sorted(Comparator.comparing(o -> DateUtils.stringToDate(o.getPayDate(),"yyyyMMdd"), Comparator.reverseOrder()))
								.findFirst().orElse(null);
		// The daily range ends at the later of the bill's expiry date and the last plan pay date,
		// so the final plan payment is inside it.
		Date expireDate = EmptyUtil.isNoEmpty(renPayFeeInfo) && DateUtils.stringToDate(renPayFeeInfo.getPayDate(),"yyyyMMdd").after(bill.getDate("expiredate")) ?
							DateUtils.stringToDate(renPayFeeInfo.getPayDate(),"yyyyMMdd") : bill.getDate("expiredate");
		// 按天生成分摊明细
		List<LeaseShareInfo> leaseShareInfos = getLeaseShareInfos(leaseFeeShares, startDate, expireDate, basisEnum);
		DynamicObject currency = bill.getDynamicObject("currency");
		// 计费期初金额：最后一条分摊的期末金额 或 业务金额-开始日前计费金额-保证金
		BigDecimal beginCostAmt = lastFeeInfo != null ? lastFeeInfo.getEndcostamt() : bill.getBigDecimal("amount").subtract(beginFeeAmt).subtract(suretyAmount);
		logger.info("beginCostAmt:{}", beginCostAmt);
		// Solves the rate in place: afterwards each daily row holds opening, interest, repayment
		// and closing amounts for the accepted rate, or a KDBizException has been thrown.
		leaseShareInfos = calculateYtm(leaseShareInfos, beginCostAmt, currency.getInt("amtprecision"));
		// 计算保证金摊销金额
		leaseShareInfos = calculateSuretyAmt(leaseShareInfos, suretyAmount);
		// 再次加总合并到对应期间
		leaseShareInfos = getLeaseShareInfoPeriod(leaseShareInfos, startDate, expireDate, bill.getString("sharefrequency"));
		// Locked rows all end before startDate, so the sort by start date in getInfoComTaildiff
		// places them ahead of the new periods.
		leaseShareInfos.addAll(hasVoucherFeeShareInfos);	
		// The bill's fee amount is the total that accrued interest across all periods must add up
		// to.
		return getInfoComTaildiff(leaseShareInfos, bill.getBigDecimal("feeamount"), currency.getInt("amtprecision"));
	}

	// 计算保证金摊销金额
	private static List<LeaseShareInfo> calculateSuretyAmt(List<LeaseShareInfo> leaseShareInfos, BigDecimal suretyAmount) {
		// Empty input returns unchanged, and no deposit income is accrued.
		if (EmptyUtil.isEmpty(leaseShareInfos))
			return leaseShareInfos;

		// The rate that calculateYtm wrote is read from the first row and used for the whole
		// deposit schedule.
		BigDecimal irr = leaseShareInfos.get(0).getYtm();
		// count() counts rows rather than summing their days fields, so n equals the number of
		// daily rows.
		long sumDays = leaseShareInfos.parallelStream().map(o -> o.getDays()).count();
		// Discount factor (1+irr)^(-n/365): with irr 0.05 and 365 rows it is 1/1.05, about
		// 0.952381, so a 1000 deposit starts at about 952.38.
		double rate = Math.pow(1 + irr.doubleValue(), -(double) sumDays / 365);
		// 保证金折现后的期初金额
		BigDecimal suretyBeginAmount = suretyAmount.multiply(BigDecimal.valueOf(rate));
		// 计算日利率
		rate = Math.pow(1 + irr.doubleValue(), 1.0 / 365) - 1;
		// Each row compounds one day at (1+irr)^(1/365)-1, about 0.0001337 for irr 0.05, whatever
		// the row's days value; after 365 rows the 952.38 grows back to about 1000.
		for (LeaseShareInfo leaseShareInfo : leaseShareInfos) {
			BigDecimal guaIncomeAmt = suretyBeginAmount.multiply(BigDecimal.valueOf(rate));
			leaseShareInfo.setGuaincomeamt(guaIncomeAmt);
			// The balance grows by this row's income, so the next row's income is computed on the
			// larger balance.
			suretyBeginAmount = suretyBeginAmount.add(guaIncomeAmt);
			leaseShareInfo.setGuabalanceamt(suretyBeginAmount);
		}
		return leaseShareInfos;
	}

	/**
	 * Reads the bill's locked entries, earliest end date first, into rows that carry the bill's
	 * irr, the stored amounts and the voucher and lock flags; they seed the new schedule's start
	 * date and opening amount and are returned unchanged in the result.
	 */
	private static List<LeaseShareInfo> getHasVoucherFeeShareInfos(DynamicObject bill) {
		// 获取分摊明细
		DynamicObjectCollection entryColls = bill.getDynamicObjectCollection("entryentity");
		// 获取已经锁定的分摊
		List<DynamicObject> lockEntries = entryColls.parallelStream().filter(e -> e.getBoolean("e_islock")).sorted(Comparator.comparing(o -> o.getDate("e_enddate")))
				.collect(Collectors.toList());
		List<LeaseShareInfo> infos = new ArrayList<>(lockEntries.size());
		BigDecimal irr = bill.getBigDecimal("irr");
		for (DynamicObject lockEntry : lockEntries) {
			LeaseShareInfo info = new LeaseShareInfo();
			info.setYtm(irr);
			info.setStartDate(lockEntry.getDate("e_startdate"));
			info.setEndDate(lockEntry.getDate("e_enddate"));
			info.setDays(lockEntry.getInt("e_day"));
			info.setBegincostamt(lockEntry.getBigDecimal("e_begincostamt"));
			info.setCurfeeamt(lockEntry.getBigDecimal("e_curfeeamt"));
			info.setCurguaamt(lockEntry.getBigDecimal("e_curguaamt"));
			info.setCurrepurchaseamt(lockEntry.getBigDecimal("e_currepurchaseamt"));
			info.setRentamt(lockEntry.getBigDecimal("e_rentamt"));
			info.setPrincipal(lockEntry.getBigDecimal("e_principal"));
			info.setIntamt(lockEntry.getBigDecimal("e_intamt"));
			info.setAccrualinterest(lockEntry.getBigDecimal("e_accrualinterest"));
			info.setRepayamt(lockEntry.getBigDecimal("e_repayamt"));
			info.setEndcostamt(lockEntry.getBigDecimal("e_endcostamt"));
			info.setGuaincomeamt(lockEntry.getBigDecimal("e_guaincomeamt"));
			info.setGuabalanceamt(lockEntry.getBigDecimal("e_guabalanceamt"));
			info.setVoucher(lockEntry.getBoolean("e_isvoucher"));
			info.setLock(lockEntry.getBoolean("e_islock"));
			infos.add(info);
		}
		return infos;
	}

	//按期间频率加总合并
	private static List<LeaseShareInfo> getLeaseShareInfoPeriod(List<LeaseShareInfo> infos, Date startDate, Date endDate,
			String shareFrequency) {
		// Periods for the chosen frequency between startDate and endDate come from the shared
		// cost-share helper.
		List<Pair<Date, Date>> periods = CostShareServiceHelper.getDateList("", startDate, endDate, shareFrequency);
		List<LeaseShareInfo> shareInfos = new ArrayList<>(periods.size());
		for (Pair<Date, Date> period : periods) {
			LeaseShareInfo shareInfo = new LeaseShareInfo();
			shareInfo.setStartDate(period.getLeft());
			shareInfo.setEndDate(period.getRight());
			 // The scan relies on infos being in ascending start order, as getLeaseShareInfos
			 // builds them; consumed rows are removed, so each later period scans only what is
			 // left.
			 Iterator<LeaseShareInfo> infoItes = infos.iterator();
			 boolean isFirst = true;
			while (infoItes.hasNext()) {
				LeaseShareInfo info = infoItes.next();
				// Rows starting before this period are skipped but stay in the list.
				if (info.getStartDate().compareTo(period.getLeft()) < 0)
					continue;
				else if (info.getStartDate().compareTo(period.getRight()) > 0) {
					// The first row past the period end stops the scan, because all remaining rows
					// start later.
					break;
				}
				// days counts rows, not their days fields: a monthly period covering 31 daily rows
				// gets 31.
				shareInfo.setDays(shareInfo.getDays() + 1);
				// The opening amount comes from the period's first row, while the flow amounts
				// below are summed.
				shareInfo.setBegincostamt(isFirst? info.getBegincostamt() : shareInfo.getBegincostamt());
				shareInfo.setCurfeeamt(shareInfo.getCurfeeamt().add(info.getCurfeeamt()));
				shareInfo.setCurguaamt(shareInfo.getCurguaamt().add(info.getCurguaamt()));
				shareInfo.setCurrepurchaseamt(shareInfo.getCurrepurchaseamt().add(info.getCurrepurchaseamt()));
				shareInfo.setRentamt(shareInfo.getRentamt().add(info.getRentamt()));
				shareInfo.setPrincipal(shareInfo.getPrincipal().add(info.getPrincipal()));
				shareInfo.setIntamt(shareInfo.getIntamt().add(info.getIntamt()));
				shareInfo.setAccrualinterest(shareInfo.getAccrualinterest().add(info.getAccrualinterest()));
				shareInfo.setRepayamt(shareInfo.getRepayamt().add(info.getRepayamt()));
				// Closing amount, deposit balance and rate are overwritten row by row, so they end
				// up as the period's last row's values.
				shareInfo.setEndcostamt(info.getEndcostamt());
				shareInfo.setGuaincomeamt(shareInfo.getGuaincomeamt().add(info.getGuaincomeamt()));
				shareInfo.setGuabalanceamt(info.getGuabalanceamt());
				shareInfo.setYtm(info.getYtm());
				infoItes.remove();
				isFirst = false;
			}
			shareInfos.add(shareInfo);
		}
		return shareInfos;
	}

	//补齐差异金额
	private static List<LeaseShareInfo> getInfoComTaildiff(List<LeaseShareInfo> shareInfos, BigDecimal totalAmt,
			int amtPrecision) {
		// 摊销尾差
		shareInfos.sort(Comparator.comparing(o -> o.getStartDate()));
		// Rounds every amount half-up to currency precision before totalling, so the tail
		// difference absorbs the rounding of all rows, locked ones included.
		for (LeaseShareInfo info : shareInfos) {
			info.setBegincostamt(info.getBegincostamt().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setCurfeeamt(info.getCurfeeamt().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setCurguaamt(info.getCurguaamt().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setCurrepurchaseamt(info.getCurrepurchaseamt().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setAccrualinterest(info.getAccrualinterest().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setRepayamt(info.getRepayamt().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setRentamt(info.getRentamt().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setPrincipal(info.getPrincipal().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setIntamt(info.getIntamt().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setEndcostamt(info.getEndcostamt().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setGuaincomeamt(info.getGuaincomeamt().setScale(amtPrecision, RoundingMode.HALF_UP));
			info.setGuabalanceamt(info.getGuabalanceamt().setScale(amtPrecision, RoundingMode.HALF_UP));
		}
		BigDecimal totalInterestAmt = shareInfos.parallelStream().map(o -> o.getAccrualinterest()).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
		// Example: a fee total of 1000.00 against rounded interest summing to 999.97 leaves 0.03,
		// which goes to the last period's interest.
		BigDecimal diffAmount = totalAmt.subtract(totalInterestAmt);
		// Needs at least one row: on an empty list this get throws. After the sort this is the
		// latest period.
		LeaseShareInfo leaseShareInfo = shareInfos.get(shareInfos.size() - 1);
		leaseShareInfo.setAccrualinterest(leaseShareInfo.getAccrualinterest().add(diffAmount));
		// Repayment is recomputed from rent so that, for the last row, rent still equals interest
		// plus repayment; in the example it drops by 0.03.
		leaseShareInfo.setRepayamt(leaseShareInfo.getRentamt().subtract(leaseShareInfo.getAccrualinterest()));
		leaseShareInfo.setAccrualinterest(leaseShareInfo.getAccrualinterest().setScale(amtPrecision, RoundingMode.HALF_UP));
		leaseShareInfo.setRepayamt(leaseShareInfo.getRepayamt().setScale(amtPrecision, RoundingMode.HALF_UP));
		return shareInfos;
	}

	//计算实际年化利率：
	private static List<LeaseShareInfo> calculateYtm(List<LeaseShareInfo> infos, BigDecimal begincostamt, int amtPrecision) {
		// With the initial guess of 0.25, a positive final balance gives the bracket [-0.5, 0.25]
		// and a next guess of -0.125, and a negative one gives [0.25, 0.5] and 0.375.
		BigDecimal ytm = maxYtm.divide(new BigDecimal("2"));
		BigDecimal minYtmTemp = minYtm;
		BigDecimal maxYtmTemp = maxYtm;
		BigDecimal minAmt = getMinAmt(amtPrecision);
		// 二分法逼近，期末余额小于最小金额精度即视为成功
		boolean isSuccess = false;
		BigDecimal lastEndCostAmt = BigDecimal.ZERO;
		for (int i = 0; i < maxCount; i++) {
			// Each trial rewrites the rows; on success the loop breaks before ytm changes, so the
			// rows keep the amounts of the accepted rate.
			lastEndCostAmt = getLastEndcostamt(infos, begincostamt, ytm);
			// Success means the final balance rounds to zero: at precision 2, 0.004 rounds to 0.00
			// and passes, while 0.005 rounds to 0.01 and fails.
			if (lastEndCostAmt.setScale(amtPrecision, RoundingMode.HALF_UP).abs().compareTo(minAmt) < 0) {
				isSuccess = true;
				break;
			}
			// A higher rate accrues more interest, repays less and leaves a larger final balance,
			// so a positive balance makes ytm the new upper bound, and otherwise it becomes the
			// lower bound.
			boolean isLarger = lastEndCostAmt.compareTo(BigDecimal.ZERO) > 0;
			minYtmTemp = isLarger ? minYtmTemp : ytm;
			maxYtmTemp = isLarger ? ytm : maxYtmTemp;
			ytm = minYtmTemp.add(maxYtmTemp).divide(new BigDecimal("2")).setScale(11, RoundingMode.HALF_UP);
		}
		// Without convergence within maxCount, the last rate and balance are logged and a business
		// exception aborts the calculation.
		if (!isSuccess) {
			logger.info("irr:{}，lastEndCostAmt：{}", ytm, lastEndCostAmt);
			throw new KDBizException(FlCommonResourceEnum.LeaseFeeShareHelper_0.loadKDString());
		}
		return infos;
	}
	//获取每次摊销后余额
	private static BigDecimal getLastEndcostamt(List<LeaseShareInfo> infos, BigDecimal begincostamt, BigDecimal ytm) {
		// Rolls the balance forward row by row for one trial rate and returns the last closing
		// balance.
		BigDecimal endcostamt = begincostamt;
		// 将infos 按开始日期升序排序
		infos = infos.stream().sorted(Comparator.comparing(o->o.getStartDate())).collect(Collectors.toList());
		for (LeaseShareInfo info : infos) {
			// 如果已经生成凭证 则期初金额 = 已生成的期末金额
			if (info.isVoucher()) {		
				// Rows with a voucher keep their stored amounts, and their closing amount becomes
				// the next row's opening amount.
				endcostamt = info.getEndcostamt();
				continue;
			}
			info.setBegincostamt(endcostamt);// 期初 = 昨日期末
			// 摊销费用 = 期初余额乘以利率乘以占比（天数/年化天数）
			info.setAccrualinterest(endcostamt.multiply(ytm).multiply(BigDecimal.valueOf(info.getDays())).divide(BigDecimal.valueOf(info.getYearDay()),11, RoundingMode.HALF_UP));
			info.setYtm(ytm);
			info.setRepayamt(info.getRentamt().subtract(info.getAccrualinterest()));
			// 期末金额  = 期初 - 当期还本
			endcostamt = info.getBegincostamt().subtract(info.getRepayamt());
			info.setEndcostamt(endcostamt);
		}
		return endcostamt;
	}
	// 按天生成分摊明细
	private static List<LeaseShareInfo> getLeaseShareInfos(List<RenPayFeeInfo> leaseFeeShares, Date startDate, Date endDate,
			BasisEnum basisEnum) {
		// One period per calendar day from startDate to endDate.
		List<Pair<Date, Date>> periods = CostShareServiceHelper.getDateList("", startDate, endDate,
				ShareFrequencyEnum.DAY.getValue());
		// Keyed by yyyyMMdd pay date; when two plan rows share a date, the later one wins.
		Map<String, RenPayFeeInfo> rentPayMap = leaseFeeShares.stream()
				.collect(Collectors.toMap(RenPayFeeInfo::getPayDate, Function.identity(), (v1, v2) -> v2));
		List<LeaseShareInfo> infos = new ArrayList<>(periods.size());
		// 计算每年天数
		Map<Integer, Integer> yearMap = new HashMap<>();
		for (Pair<Date, Date> period : periods) {
			LeaseShareInfo info = new LeaseShareInfo();
			//起始时间
			info.setStartDate(period.getLeft());
			info.setEndDate(period.getRight());
			// Day count from the day to the next day under the chosen basis; the year length below
			// uses the same basis.
			int diffDays = TermHelper.getBasis_BetweenDay(period.getLeft(), DateUtils.getNextDay(period.getRight(), 1), basisEnum, null);
			info.setDays(diffDays);
			// 次日为支付日的租金计入当天
			Date feePayDate = DateUtils.getNextDay(period.getLeft(), 1);
			// A plan row paid on day D lands in the row for D-1, so a pay date equal to startDate
			// has no row before it and is not booked here.
			RenPayFeeInfo renPayFeeInfo = rentPayMap.get(DateUtils.formatString(feePayDate, "yyyyMMdd"));
			if (renPayFeeInfo != null) {
				info.setCurfeeamt(renPayFeeInfo.getFeeamt());
				info.setCurguaamt(renPayFeeInfo.getGuaamt());
				info.setCurrepurchaseamt(renPayFeeInfo.getRepurchaseamt());
				info.setRentamt(renPayFeeInfo.getRentamt());
				info.setPrincipal(renPayFeeInfo.getPrincipal());
				info.setIntamt(renPayFeeInfo.getIntamt());
			}
			// Year length is computed once per year of the row's start date and then reused from
			// yearMap.
			int year = DateUtils.getYear(info.getStartDate());
			Integer yearDays = yearMap.get(year);
			if(EmptyUtil.isEmpty(yearDays)) {
				yearDays = TermHelper.getBasis_YearDay(info.getStartDate(), info.getStartDate(), basisEnum);
				yearMap.put(year, yearDays);
			}
			info.setYearDay(yearDays);
			infos.add(info);
		}
		return infos;
	}

	//按租金计划获取支付的租金，与计费的计费费用、保证金收入、回购共同影响。
	private static List<RenPayFeeInfo> getLeaseFeeShares(Map<String, BigDecimal> feeAmountMap, BigDecimal suretyAmount, long contractId) {
		// Plan rows for the contract; the fee attribution below follows their iteration order.
		DynamicObjectCollection payPlans = LeaseFeeHelper.getPayPlans(contractId);
		// The repurchase amount is read from the first plan row, and it is zero when there are no
		// rows.
		BigDecimal repurchaseAmt = EmptyUtil.isNoEmpty(payPlans) ? payPlans.get(0).getBigDecimal("repurchaseamt") : BigDecimal.ZERO;
		List<RenPayFeeInfo> feeInfos = new ArrayList<>();
		int i = 1;
		for (DynamicObject payPlan : payPlans) {
			RenPayFeeInfo feeInfo = new RenPayFeeInfo();
			String payDateStr = DateUtils.formatString(payPlan.getDate("entry_rentplan.paydate"), "yyyyMMdd");
			feeInfo.setPayDate(payDateStr);
			feeInfo.setRentamt(payPlan.getBigDecimal("entry_rentplan.rentamt"));//合同金额/租息
			feeInfo.setPrincipal(payPlan.getBigDecimal("entry_rentplan.principal"));
			feeInfo.setIntamt(payPlan.getBigDecimal("entry_rentplan.intamt"));
			// 支付日之前的计费金额计入本期
			Date payDate = DateUtils.getDataFormat(payPlan.getDate("entry_rentplan.paydate"), false);
			// Sums fee entries dated strictly before this pay date; they are then removed, so each
			// entry counts once, in the first row in iteration order whose pay date is after it.
			// Entries on or after the last pay date stay unattributed.
			BigDecimal feeAmt = feeAmountMap.entrySet().stream()
					.filter(o -> DateUtils.stringToDate(o.getKey(), "yyyyMMdd").compareTo(payDate) < 0).map(o -> o.getValue()).reduce(BigDecimal::add)
					.orElse(BigDecimal.ZERO);
			feeInfo.setFeeamt(feeAmt);
			feeAmountMap.entrySet().removeIf(o -> DateUtils.stringToDate(o.getKey(), "yyyyMMdd").compareTo(payDate) < 0);
			// Only the last plan row carries the repurchase amount and the deposit, which is
			// negated so that it reduces that row's cash flow.
			if (i == payPlans.size()) {
				feeInfo.setRepurchaseamt(repurchaseAmt);
				feeInfo.setGuaamt(suretyAmount.negate());
			}
			// Example: rent 500 and fees 20, plus, on the last row, a repurchase of 100 and a
			// deposit of 1000, give 500+20-1000+100 = -380.
			feeInfo.setRentamt(feeInfo.getRentamt().add(feeInfo.getFeeamt()).add(feeInfo.getGuaamt()).add(feeInfo.getRepurchaseamt()));
			feeInfos.add(feeInfo);
			i += 1;
		}
		return feeInfos;
	}

	/**
	 * Returns the same list with at most one row changed: when locked periods already cover some
	 * plan pay dates, the net difference moves into the first plan row after the locked range.
	 */
	private static List<RenPayFeeInfo> getChangeRenPayFeeInfo(List<RenPayFeeInfo> leaseFeeShares,
			List<LeaseShareInfo> hasVoucherFeeShareInfos) {
		if (EmptyUtil.isEmpty(leaseFeeShares) || EmptyUtil.isEmpty(hasVoucherFeeShareInfos)) {
			return leaseFeeShares;
		}
		// 最后一期已锁定的摊销明细
		LeaseShareInfo lastFeeInfo = EmptyUtil.isNoEmpty(hasVoucherFeeShareInfos) ? hasVoucherFeeShareInfos.get(hasVoucherFeeShareInfos.size() - 1) : null;
		if (lastFeeInfo == null || EmptyUtil.isEmpty(lastFeeInfo.getEndDate())) {
			return leaseFeeShares;
		}
		//已生期间的最大日期
		Date periodEndDate = lastFeeInfo.getEndDate();
		// 不晚于已经锁定的最大日期
		List<RenPayFeeInfo> rentPayLessVoucherDates = leaseFeeShares.parallelStream()
										.filter(o -> periodEndDate.compareTo(DateUtils.stringToDate(o.getPayDate(), "yyyyMMdd")) >= 0)
										.collect(Collectors.toList());
		// With no plan row inside the locked range, there is nothing to carry.
		if (EmptyUtil.isEmpty(rentPayLessVoucherDates)) {
			return leaseFeeShares;
		}
		// 大于已经锁定的最大日期
		List<RenPayFeeInfo> rentPayLargeVoucherDates = leaseFeeShares.parallelStream()
										.filter(o -> periodEndDate.compareTo(DateUtils.stringToDate(o.getPayDate(), "yyyyMMdd")) < 0).sorted(Comparator.comparing(o -> o.getPayDate()))
										.collect(Collectors.toList());
		if (EmptyUtil.isNoEmpty(rentPayLargeVoucherDates)) {
			// 差异金额计入之后的第一期租金
			RenPayFeeInfo diffRentPayInfo = getDiffRentPayInfo(rentPayLessVoucherDates, hasVoucherFeeShareInfos);
			if(diffRentPayInfo != null) {
				// yyyyMMdd strings sort in date order, so index 0 is the earliest row after the
				// locked range.
				RenPayFeeInfo renPayFeeInfo = rentPayLargeVoucherDates.get(0);
				renPayFeeInfo.setRentamt(renPayFeeInfo.getRentamt().add(diffRentPayInfo.getRentamt()));
				renPayFeeInfo.setFeeamt(renPayFeeInfo.getFeeamt().add(diffRentPayInfo.getFeeamt()));
				renPayFeeInfo.setPrincipal(renPayFeeInfo.getPrincipal().add(diffRentPayInfo.getPrincipal()));
				renPayFeeInfo.setIntamt(renPayFeeInfo.getIntamt().add(diffRentPayInfo.getIntamt()));
			}
		}
		return leaseFeeShares;
	}

	//获取需要变更的总摊销金额
	private static RenPayFeeInfo getDiffRentPayInfo(List<RenPayFeeInfo> payInfos, List<LeaseShareInfo> hasVoucherFeeShareInfos) {
		// Returns null only for an empty plan-row list.
		if (EmptyUtil.isEmpty(payInfos)) {
			return null;
		}
		RenPayFeeInfo info = new RenPayFeeInfo();
		//汇总所有
		for (RenPayFeeInfo payInfo : payInfos) {
			info.setRentamt(info.getRentamt().add(payInfo.getRentamt()));
			info.setPrincipal(info.getPrincipal().add(payInfo.getPrincipal()));
			info.setIntamt(info.getIntamt().add(payInfo.getIntamt()));
			info.setFeeamt(info.getFeeamt().add(payInfo.getFeeamt()));
		}
		//减去所有已锁定的金额，得到差异金额
		List<LeaseShareInfo> shareInfos = hasVoucherFeeShareInfos.parallelStream().filter(o -> EmptyUtil.isNoEmpty(o.getRentamt())).collect(Collectors.toList());
		for (LeaseShareInfo shareInfo : shareInfos) {
			info.setRentamt(info.getRentamt().subtract(shareInfo.getRentamt()));
			info.setPrincipal(info.getPrincipal().subtract(shareInfo.getPrincipal()));
			info.setIntamt(info.getIntamt().subtract(shareInfo.getIntamt()));
			info.setFeeamt(info.getFeeamt().subtract(shareInfo.getCurfeeamt()));
		}
		return info;
	}

	
	//获取融入合同保证金
	private static BigDecimal getSuretyAmount(long bizId) {
		DynamicObject suretyBill = loadSuretyBillByDebit(bizId);
		// Zero when no audited deposit bill references the contract.
		if(EmptyUtil.isEmpty(suretyBill)) {
			return BigDecimal.ZERO;
		}
		return suretyBill.getBigDecimal("amount");
	}

	public static DynamicObject loadSuretyBillByDebit(Long debitId) {
		// Matches deposit bills whose entry debt bill id is this contract and whose status is
		// audited; only the amount field is loaded.
		QFilter qFilter = new QFilter("entry.debtbillid", "=", debitId);
		qFilter.and("billstatus", "=", BillStatusEnum.AUDIT.getValue());
		return TmcDataServiceHelper.loadSingle("fbd_suretybill", "amount", new QFilter[] { qFilter });
	}

	// 获取已经生成凭证的单据
	public static Set<Long> getVoucherBills(Set<Long> billIds, String billType) {
		QFilter filter = new QFilter("billtype", "=", billType).and("sourcebillid", "in", billIds);
		// Returns the distinct source bill ids that have tracker records for the given bill type;
		// ids without a record are absent.
		DynamicObjectCollection daps = QueryServiceHelper.query("ai_daptracker", "id,sourcebillid", new QFilter[] { filter });
		return daps.parallelStream().map(o -> o.getLong("sourcebillid")).collect(Collectors.toSet());
	}
	//金额精度
	private static BigDecimal getMinAmt(int amtPrecision) {
		// Precision 2 gives 0.01 and precision 0 gives 1; calculateYtm treats a rounded balance
		// below this as zero.
		return BigDecimal.ONE.movePointLeft(amtPrecision);
	}
}
