/*
 * Defines the string keys for the receipt bill on top of those of TmcBillDataProp: header fields,
 * a repayment-plan entry, an interest entry with a sub-entry, and one toolbar operation. All
 * members are public static final String constants. Several names share one value, so either name
 * in such a pair gives the same key.
 */
package kd.tmc.fl.common.property;

import kd.tmc.fbp.common.property.TmcBillDataProp;

/**
 * 收款单属性
 *
 */
public class ReceiptBillProp extends TmcBillDataProp {
    //融资租赁合同
    public static final String HEAD_LOANCONTRACTBILL = "loancontractbill";
    /**
     * HEAD_SOURCEBILLID holds "sourcebillid", the same value as
     * LeaseContractProp.HEAD_SOURCEBILLID.
     */
    public static final String HEAD_SOURCEBILLID = "sourcebillid";

    public static final String REPAYPLAN_ENTRY = "repayplan_entry";
    /**
     * INTEREST_ENTRY and ENTRY_INTEREST, declared further down, both hold "interest_entry". The
     * interest sub-entry key is a separate value, "interest_subentry".
     */
    public static final String INTEREST_ENTRY = "interest_entry";

    /**
     * These entry field keys are bare names with no entry prefix, so the class does not record
     * whether each one belongs to repayplan_entry or to interest_entry.
     */
    public static final String ENTRY_EXREPAYMENTDATE = "exrepaymentdate";
    public static final String ENTRY_EXDRAWAMOUNT = "exdrawamount";
    public static final String ENTRY_EREPAYAMOUNT = "erepayamount";
    public static final String ENTRY_ENOTREPAYAMOUNT = "enotrepayamount";
    public static final String ENTRY_REPAYSTATE = "repaystate";
    public static final String ENTRY_INTWAY = "intway";
    public static final String ENTRY_INTERESTSEQ = "interestseq";
    public static final String ENTRY_INTSTARTDATE = "intstartdate";
    public static final String ENTRY_INTENDDATE = "intenddate";
    public static final String ENTRY_INTERESDATE = "interesdate";
    public static final String ENTRY_INTERESTCALAMOUNT = "interestcalamount";
    public static final String ENTRY_INTSTATE = "intstate";
    public static final String ENTRY_INSTDESCRIPTION = "instdescription";
    public static final String ENTRY_INTACCOUNT = "intaccount";
    public static final String ENTRY_REPAYMENTDESC = "repaymentdesc";
    public static final String ENTRY_REPAYACCOUNT = "repayaccount";

    //工具栏
    public static final String OP_PUSHRENTPAY          = "pushrentpay"; //生成付款单

    public static final String HEAD_DATASOURCE = "datasource";

    //是否存量
    public static final String ISINIT = "isinit";
    /**
     * 银行授信额度
     */
    public static final String HEAD_CREDITLIMIT = "creditlimit";

    /**
     * 银团信息
     */
    public static final String ENTRY_BANKSYNDICATE = "banksyndicate_entry";

    /**
     *放款金额
     */
    public static final String HEAD_DRAWAMOUNT = "drawamount";

    /**
     * 产品厂家
     */
    public static final String HEAD_PRODUCTFACTORY = "productfactory";

    /**
     * 利息分录
     */
    public static final String ENTRY_INTEREST = "interest_entry";

    /**
     * 利息单据体子分录
     */
    public static final String ENTRY_INTEREST_SUBENTRYENTITY = "interest_subentry";

    /**
     * 归属银行授信额度
     */
    public static final String ENTRY_E_BANKCREDITLIMIT = "e_bankcreditlimit";

    //是否关联来账收款单
    public static final String HEAD_ISRELCASH = "isrelcash";

    //关联收款流水ID
    public static final String HEAD_EASSRCID = "eassrcid";

    //入账状态
    public static final String HEAD_CONFIRMSTATUS = "confirmstatus";
    /**
     * HEAD_ISINIT repeats the value of ISINIT, "isinit".
     */
    public static final String HEAD_ISINIT = "isinit";
    public static final String HEAD_PAYEEBILLNO = "payeebillno";
    public static final String HEAD_RECVBILL = "recvbill";

}
