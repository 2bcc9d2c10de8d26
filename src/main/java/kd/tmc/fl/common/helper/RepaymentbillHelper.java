/*
 * Releases what a repayment bill holds when it is cancelled or deleted: guarantee usage and bank
 * credit limit occupation. cancelReturnGuaranteeUse builds one return bean per bill from its id
 * and entity name and sends them all in a single batch. batchCancelReturnCreditLimit loads the
 * receipt bills named in the bill's loan entries, plus the lease contracts of those without their
 * own credit limit. It works out which record held each occupation and sends one cancel request
 * per receipt bill that had one. getNeedPayAmt works out the cash amount the repayment still has
 * to pay.
 */
package kd.tmc.fl.common.helper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.tmc.fbp.common.helper.CreditLimitServiceHelper;
import kd.tmc.fbp.common.helper.GuaranteeUseHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.model.guaranteeuse.GuaranteeUseReturnBean;
import kd.tmc.fbp.common.model.interest.ReturnCreditLimitInfo;
import kd.tmc.fbp.common.util.EmptyUtil;

public class RepaymentbillHelper {

	/**
	 * 撤销或删除还款单，返回关联保证金占用的保证金
	 * 
	 * @param repayBills
	 */
	public static void cancelReturnGuaranteeUse(DynamicObject[] repayBills) {
		List<GuaranteeUseReturnBean> returnGuList = new ArrayList<>(repayBills.length);
		for (DynamicObject repayBill : repayBills) {
			Long repayBillId = repayBill.getLong("id");
			// The entity type name is used as the bill type, so repayments of different entity
			// types can go in one batch.
			String billtype = repayBill.getDataEntityType().getName();
			GuaranteeUseReturnBean returnBean = new GuaranteeUseReturnBean();
			returnBean.setReturnBillId(repayBillId);
			returnBean.setReturnBillType(billtype);
			returnGuList.add(returnBean);
		}
		GuaranteeUseHelper.cancelReturnGuaranteeUse(returnGuList);
	}

	/**
	 * 撤销融资还款占用的银行信用额度
	 * 
	 * @param repayBill
	 */
	public static void batchCancelReturnCreditLimit(DynamicObject repayBill) {
		List<ReturnCreditLimitInfo> paramList = new ArrayList<>();
		buildCreditParamCfm(repayBill, paramList);
		// An empty list means no loan held credit, so the credit service is not called.
		if (paramList.size() > 0) {
			CreditLimitServiceHelper.batchCancelReturnCreditLimit(paramList);
		}
	}

	private static void buildCreditParamCfm(DynamicObject repayBill, List<ReturnCreditLimitInfo> paramList) {

		DynamicObjectCollection loans = repayBill.getDynamicObjectCollection("loans");
		// Ids are collected into a set, so a receipt bill listed on several loan entries is loaded
		// and released once.
		Set<Object> loanIds = loans.stream().map(o -> o.getDynamicObject("e_loanbill").getPkValue())
				.collect(Collectors.toSet());
		DynamicObject[] loanBills = TmcDataServiceHelper.load("fl_receiptbill",
				String.join(",", "id", "creditlimit", "datasource", "loancontractbill", "banksyndicate_entry",
						"banksyndicate_entry.e_bankcreditlimit", "banksyndicate_entry.e_shareamount", "drawamount",
						"currency", "productfactory", "productfactory.isloancommit"),
				new QFilter[] { new QFilter("id", QCP.in, loanIds) });
		// 找出在收款单上未找到授信的合同
		Set<Object> contractIds = Arrays.stream(loanBills).filter(o -> EmptyUtil.isEmpty(o.get("creditlimit")))
				.map(t -> t.getDynamicObject("loancontractbill").getLong("id")).collect(Collectors.toSet());
		// Contracts are loaded only for receipt bills that have no credit limit on their header;
		// an empty id set returns an empty map without a query.
		Map<Long, DynamicObject> contractMap = getContractMap(contractIds);
		// id and entityName are declared outside the loop, but each path that sets isReturn also
		// assigns both before they are read.
		Long id = null;
		String entityName = null;
		for (DynamicObject loanBill : loanBills) {
			boolean isReturn = false;
			// 判断收款单是否有占用
			if (EmptyUtil.isNoEmpty(loanBill.get("creditlimit"))) {
				isReturn = true;
				entityName = "fl_receiptbill";
				id = loanBill.getLong("id");
			} else {
				// 判断是否占用合同
				long loanContract = loanBill.getDynamicObject("loancontractbill").getLong("id");
				if (EmptyUtil.isNoEmpty(loanContract)) {
					DynamicObject contract = contractMap.get(loanContract);
					if (EmptyUtil.isNoEmpty(contract.getDynamicObject("creditlimit"))) {
						isReturn = true;
					} else {
						DynamicObjectCollection bankSyndicateEntry = contract
								.getDynamicObjectCollection("banksyndicate_entry");
						List<DynamicObject> entryCredList = bankSyndicateEntry.stream()
								.filter(o -> o.getDynamicObject("e_creditlimit") != null)
								.collect(Collectors.toList());
						if (EmptyUtil.isNoEmpty(entryCredList)) {
							isReturn = true;
						}
					}
					// The contract is named as the holder even when it holds nothing; the receipt
					// syndicate check below can still replace it.
					entityName = "fl_leasecontractbill";
					id = contract.getLong("id");
				}

			}
			// 找出在收款、合同单上未找到占用情况的收款单
			DynamicObjectCollection bankSyndicateEntry = loanBill.getDynamicObjectCollection("banksyndicate_entry");
			List<DynamicObject> entryCredList = bankSyndicateEntry.stream()
					.filter(o -> o.getDynamicObject("e_bankcreditlimit") != null).collect(Collectors.toList());
			// The receipt's own syndicate entries count only when neither the receipt header nor
			// the contract held an occupation.
			if (!isReturn && EmptyUtil.isNoEmpty(entryCredList)) {
				isReturn = true;
				id = loanBill.getLong("id");
				entityName = "fl_receiptbill";
			}
			// 找到授信占用时，返还额度
			if (isReturn) {
				ReturnCreditLimitInfo param = new ReturnCreditLimitInfo();
				param.setId(id);
				param.setEntityName(entityName);
				param.setPreOccupy(false);
				// The repayment is the bill the amount is returned by; bizBillId also links the
				// request to the repayment.
				param.setReturnBillId(repayBill.getLong("id"));
				param.setBizBillId(repayBill.getLong("id"));
				paramList.add(param);
			}

		}
	}

	private static Map<Long, DynamicObject> getContractMap(Set<Object> contractIds) {
		Map<Long, DynamicObject> loanConMap = new HashMap<>(16);
		// A null or empty id set returns an empty map without querying.
		if (contractIds == null || contractIds.size() == 0) {
			return loanConMap;
		}
		// 判断合同是否占用
		DynamicObject[] loanConArr = TmcDataServiceHelper.load("fl_leasecontractbill",
				String.join(",", "creditlimit", "notrepayamount", "notdrawamount", "e_shareamount", "e_creditlimit",
						"iscycleloan"),
				new QFilter[] { new QFilter("ID", QCP.in, contractIds) });
		for (DynamicObject loanCon : loanConArr) {
			// Keyed by contract id, matching the loancontractbill id looked up in
			// buildCreditParamCfm.
			loanConMap.put(loanCon.getLong("ID"), loanCon);
		}
		return loanConMap;
	}
	
	
    /**
     * The result is amount plus the actual interest of loan entries flagged both to pay and to
     * combine interest, minus the surety repayment. For example, amount 1000 with qualifying
     * interest 30 and 20 and surety 200 gives 850.
     */
    public static BigDecimal getNeedPayAmt(DynamicObject dataEntity) {
        BigDecimal repayAmt = dataEntity.getBigDecimal("amount");
        DynamicObjectCollection loans = dataEntity.getDynamicObjectCollection("loans");
        BigDecimal intAmt = loans.stream().filter(o -> (o.getBoolean("e_ispayinst") && o.getBoolean("e_combineinst"))).map(o -> o.getBigDecimal("e_actintamt"))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        return repayAmt.add(intAmt).subtract(getSuretyRepayAmt(dataEntity));
    }

    private static BigDecimal getSuretyRepayAmt(DynamicObject dataEntity) {
        BigDecimal suretyRepayAmt = BigDecimal.ZERO;
        DynamicObjectCollection suretyEntries = dataEntity.getDynamicObjectCollection("entry_surety");

        // The surety amount counts only when issuretyrepay is set and surety entries exist, and
        // only the first entry is read.
        if (dataEntity.getBoolean("issuretyrepay") && EmptyUtil.isNoEmpty(suretyEntries)) {
            suretyRepayAmt = suretyEntries.get(0).getBigDecimal("suretyrepayamt");
        }
        return suretyRepayAmt;
    }
	
	
}
