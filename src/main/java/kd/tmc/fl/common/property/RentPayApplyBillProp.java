/*
 * Holds the string keys for the rent payment application bill: header fields, the "loans" entry
 * and its "e_" fields, toolbar operations and parameter keys. Unlike the other property classes
 * here, it has no superclass, so it offers only the keys it declares. Every member is a public
 * static final String constant. Many trailing comments repeat the value without its "e_" prefix.
 */
package kd.tmc.fl.common.property;

public class RentPayApplyBillProp {

    /**
     * 还款/付款方式
     */
    public static final String HEAD_REPAYWAY = "repayway";

    public static final String HEAD_BUSINESSSTATUS = "businessstatus";

    /**
     * 预计付款日期
     */
    public static final String HEAD_PREREPAYDATE = "prerepaydate";

    /**
     * 业务日期
     */
    public static final String HEAD_BIZDATE = "bizdate";  //bizdate

    /**
     * 还款总额（本金+利息）
     */
    public static final String HEAD_AMOUNT = "amount";  //amount

    /**
     * 拟还合同融资
     */
    public static final String HEAD_LOANCONTRACTBILL = "loancontractbill"; //loancontractbill

    public static final String HEAD_NOTREPAYAMT = "notrepayamt"; //notrepayamt

    public static final String HEAD_ISRATIO = "isratio"; // 是否等比还款

    public static final String HEAD_ISRELCASH = "isrelcash";

    public static final String HEAD_CONTRACTDRAWAMT = "contractdrawamt";

    public static final String HEAD_INSTAMT  = "instamt";   // 累计利息

    /**
     * HEAD_TOTALAMT and HEAD_AMOUNT are both described as the repayment total, yet they are
     * distinct keys, "totalamt" and "amount".
     */
    public static final String HEAD_TOTALAMT = "totalamt";  // 还款总额

    public static final String HEAD_DESCRIPTION  = "description"; //description

    public static final String HEAD_PRODUCTFACTORY = "productfactory";

    public static final String HEAD_LOANCURRENCY = "loancurrency";


    /**
     * 放款明细分录
     */
    public static final String LOANS                 = "loans"; //loans
    /**
     * 融资租赁
     */
    public static final String ENTRY_LOANBILL        = "e_loanbill";//loanbill
    /**
     * The loans entry keys carry an "e_" prefix in their values that the trailing comments leave
     * out; for example, ENTRY_DRAWAMOUNT is "e_drawamount", not "drawamount".
     */
    public static final String ENTRY_DRAWAMOUNT      = "e_drawamount";//drawamount
    public static final String ENTRY_NOREPAYAMOUNT   = "e_notrepayamount";//notrepayamount
    public static final String ENTRY_REPAYAMOUNT     = "e_repayamount";//repayamount
    public static final String ENTRY_ISPAYINST       = "e_ispayinst";//ispayinst
    public static final String ENTRY_COMBINEINST     = "e_combineinst";//combineinst
    public static final String ENTRY_PREINTAMT       = "e_preintamt";//preintamt
    //工具栏
    public static final String OP_REPAYDRAW       = "repaydraw";//repaydraw
    /**
     * OP_TRACE2REPAY and OP_PUSH2REPAY hold their names after OP_ in lowercase: "trace2repay" and
     * "push2repay".
     */
    public static final String OP_TRACE2REPAY       = "trace2repay";//trace2repay
    public static final String OP_PUSH2REPAY       = "push2repay";//push2repay


    /**
     * BT_CALINTEREST holds the short value "calint". The entry key just below, ENTRY_CALINTAMT, is
     * a separate value, "e_calintamt".
     */
    public static final String BT_CALINTEREST   = "calint"; //calint

    public static final String ENTRY_CALINTAMT  = "e_calintamt"; //calintamt

    /**
     * INTDETAIL_TAG ("intdetail_tag") and PARAM_INTDETAIL ("intdetail") are different values; the
     * PARAM_ constants form their own group next to the HEAD_ and ENTRY_ keys.
     */
    public static final String INTDETAIL_TAG = "intdetail_tag";

    public static final String PARAM_INTDETAIL = "intdetail";

    public static final String PARAM_CURRENCY = "currency";

    public static final String HEAD_CONTRACTAMT = "contractamt";

    public static final String HEAD_LEASEHOLD      = "leasehold";
    public static final String HEAD_STARTDATE      = "startdate";
    public static final String HEAD_ENDDATE        = "enddate";
    /**
     * HEAD_CONTRACTBILL holds "loancontractbill", the same value as HEAD_LOANCONTRACTBILL, so both
     * names give one key.
     */
    public static final String HEAD_CONTRACTBILL   = "loancontractbill";
    public static final String HEAD_CREATOR        = "creator";


}
