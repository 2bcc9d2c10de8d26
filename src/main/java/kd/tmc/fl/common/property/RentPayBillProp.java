/*
 * Gathers the string keys for the rent payment bill on top of those of TmcBillDataProp. They cover
 * the record name in ENTITY, header fields, the loans and rent-plan entries with their fields, and
 * toolbar operations. All members are public static final String constants. Some pairs share a
 * value: E_LOANBILL and ENTRY_LOANBILL both hold "e_loanbill", and ISINIT and HEAD_ISINIT both
 * hold "isinit".
 */
package kd.tmc.fl.common.property;

import kd.tmc.fbp.common.property.TmcBillDataProp;

/**
 * 付款单属性
 *
 */
public class RentPayBillProp extends TmcBillDataProp {

    /**
     * ENTITY is the only key in this class whose value has an "fl_" prefix.
     */
    public static final String ENTITY = "fl_rentpaybill";
    public static final String HEAD_LOANCONTRACTBILL = "loancontractbill";
    public static final String HEAD_BIZDATE = "bizdate";
    public static final String HEAD_AMOUNT = "amount";
    public static final String HEAD_RENTAMT            = "rentamt";//租金
    public static final String HEAD_TOTALAMT = "totalamt";
    public static final String HEAD_INSTAMT = "instamt";
    public static final String HEAD_ACCOUNTBANK = "accountbank";
    /**
     * HEAD_PAYBILLNO and HEAD_PAYBILL are separate keys, "paybillno" and "paybill".
     */
    public static final String HEAD_PAYBILLNO = "paybillno"; //关联银行业务流水号
    public static final String HEAD_PAYBILL = "paybill";
    /**
     * 本次还款金额
     */
    public static final String HEAD_LOCKPAYAMT = "lockpayamt";
    //是否关联来账收款单
    public static final String HEAD_ISRELCASH = "isrelcash";
    //是否存量
    public static final String HEAD_ISINIT = "isinit";
    /**
     * 入账状态
     */
    public static final String HEAD_CONFIRMSTATUS = "confirmstatus";
    /**
     * 关联收款流水ID
     */
    public static final String HEAD_EASSRCID = "eassrcid";
    /**
     * 来源ID
     */
    public static final String HEAD_SOURCEBILLID = "sourcebillid";
    /**
     * 单据来源
     */
    public static final String HEAD_DATASOURCE = "datasource";
    /**
     * 放款明细
     */
    public static final String E_LOANBILL = "e_loanbill";
    /**
     * 放款明细分录
     */
    public static final String LOANS = "loans";
    /**
     * ENTRY_PLAN ("entry_plan") and ENTRY_RENTPLAN ("entry_rentplan") are different entry keys.
     * ENTRY_RENTPLAN holds the same value as LeaseContractProp.ENTRY_RENTPLAN.
     */
    public static final String ENTRY_PLAN = "entry_plan";

    /**
     * 租金还款计划
     */
    public static final String ENTRY_RENTPLAN = "entry_rentplan";

    /**
     * The values of these entry keys carry an "e_" prefix. ENTRY_REPAYABLEAMOUNT,
     * ENTRY_REPAYAMOUNT and ENTRY_CONVERTREPAYAMT are three distinct amount keys.
     */
    public static final String ENTRY_ISPAYINST        = "e_ispayinst";
    public static final String ENTRY_COMBINEINST      = "e_combineinst";
    public static final String ENTRY_REPAYABLEAMOUNT  = "e_repayableamount";
    public static final String ENTRY_REPAYAMOUNT      = "e_repayamount";
    public static final String ENTRY_CONVERTREPAYAMT  = "e_convertrepayamt";
    public static final String ENTRY_ACTINTAMT        = "e_actintamt";

    public static final String ISINIT = "isinit";
    /**
     * REPAYSTATE holds "repaystate", the same value as ReceiptBillProp.ENTRY_REPAYSTATE.
     */
    public static final String REPAYSTATE = "repaystate";

    /**
     * 放款明细表分录
     */
    public static final String ENTRY_LOANBILL = "e_loanbill";
    /**
     * 实际还款单上申请单F7字段
     */
    public static final String HEAD_REPAYAPPLYF7 = "repayapplyf7";

    /**
     * 工具栏操作
     */
    public static final String OP_SUBMIT = "submit";
    /**
     * Each OP_ value here, OP_SUBMIT above included, is the lowercase part of the name after OP_;
     * for example, OP_UNSUBMIT is "unsubmit".
     */
    public static final String OP_UNSUBMIT = "unsubmit";
    public static final String OP_AUDIT = "audit";
    public static final String OP_UNAUDIT = "unaudit";
    public static final String OP_DELETE = "delete";

}
