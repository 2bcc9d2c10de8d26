/*
 * Collects the string keys for the financing-lease contract on top of those of TmcBillDataProp:
 * header fields, the rent-plan entry and its fields, toolbar operations and a few amount and
 * status values. Nothing here holds state or runs logic; every member is a public static final
 * String compile-time constant. Entry fields are given as bare names. A separate group near the
 * end spells out dotted forms that join the entry key and a field name.
 */
package kd.tmc.fl.common.property;

import kd.tmc.fbp.common.property.TmcBillDataProp;

/**
 * 融资租赁合同属性
 *
 */
public class LeaseContractProp extends TmcBillDataProp {

    /**
     * HEAD_ID is the only key in this class with an uppercase value, "ID"; comparisons through
     * String.equals are case-sensitive, so "id" would not match it.
     */
    public static final String HEAD_ID = "ID";//主键
    public static final String HEAD_ORG = "org";//付息法人
    public static final String HEAD_BILLNO = "billno";//单据编号
    public static final String HEAD_LOANCONTRACTBILL = "loancontractbill";//关联放款单
    public static final String HEAD_FINPRODUCT = "finproduct";//融资租赁品种
    public static final String HEAD_AMOUNT = "amount";//合同融资金额
    public static final String HEAD_DRAWAMOUNT = "drawamount";//已放款金额
    /**
     * FS_SYNCDRAW holds "fs_syncdraw", which differs from HEAD_ISSYNCDRAW ("issyncdraw"), so the
     * two are separate keys even though both concern syncing the draw.
     */
    public static final String FS_SYNCDRAW = "fs_syncdraw";//是否同步放款信息
    public static final String HEAD_SYNCDRAWCURRENCY = "syncdrawcurrency";//放款币种
    public static final String HEAD_SYNCDRAWAMOUNT = "syncdrawamount";//放款金额
    public static final String HEAD_SYNCDRAWDATE = "syncdrawdate";//放款日期
    public static final String HEAD_STARTINTDATE = "startintdate";//起息日
    public static final String HEAD_TOTALAMT = "totalamt";//总额
    public static final String HEAD_STARTINTERESTRATE = "startinterestrate";//起始租息率
    public static final String HEAD_DRAWWAY = "drawway";//放款方式
    public static final String HEAD_ISSYNCDRAW = "issyncdraw";//是否同步放款
    public static final String HEAD_EXPIREDATE = "expiredate";//到期日
    /**
     * HEAD_LEASEHOLDTYPE and HEAD_LEASEHOLDTYPEID share one description but hold different values,
     * "leaseholdtype" and "leaseholdtypeid". The same is true of HEAD_LEASEHOLD and
     * HEAD_LEASEHOLDID below, so choose the constant by its value, not by its comment.
     */
    public static final String HEAD_LEASEHOLDTYPE = "leaseholdtype";//租赁物类型
    public static final String HEAD_LEASEHOLDTYPEID = "leaseholdtypeid";//租赁物类型
    public static final String HEAD_LEASEHOLD = "leasehold";//租赁物
    public static final String HEAD_LEASEHOLDID = "leaseholdid";//租赁物
    public static final String HEAD_REPURCHASEAMT = "repurchaseamt";//回购金额
    public static final String HEAD_ASSETCOUNT   = "assetcount"; //资产数量
    public static final String HEAD_UNIT         = "unit";      //单位
    public static final String HEAD_REPURCHASE   = "repurchase";//回购主体
    public static final String HEAD_ADDRESS      = "address";   //地址
    public static final String HEAD_DEBTOR       = "debtor";    //出租人
    public static final String HEAD_CONTRACT    = "contract";
    public static final String HEAD_LOANTYPE = "loantype";//放款类型
    public static final String HEAD_ISINIT = "isinit";//是否存量
    public static final String HEAD_STARTDATE = "startdate";//起租日
    public static final String HEAD_ENDDATE = "enddate";//结束日
    public static final String HEAD_TERM = "term";//融资期限
    public static final String HEAD_SOURCEBILLID = "sourcebillid";//融资申请单单据ID
    public static final String HEAD_RATESIGN = "ratesign";//浮动标志
    public static final String HEAD_RATEFLOATPOINT = "ratefloatpoint";//利率浮动点数
    public static final String HEAD_REFERENCERATE = "referencerate";//参考利率
    public static final String HEAD_INTERESTRATE = "interestrate";//执行利率
    public static final String HEAD_HASPUSHCARD = "haspushcard";//是否卡片已追踪
    public static final String HEAD_ACCOUNTBANK = "accountbank";//银行账号
    public static final String HEAD_CONTRACTSTATUS = "contractstatus";//合同状态


    /**
     * The EXC_ prefix appears only in the constant names, not in the values; for example,
     * EXC_PAYEDRENT holds just "payedrent".
     */
    public static final String EXC_LAONTOTALAMT        = "laontotalamt";
    public static final String EXC_PAYEDRENT           = "payedrent";
    public static final String EXC_UNPAYEDRENT         = "unpayedrent";

    //融资租赁租款计划单据体分录
    public static final String ENTRY_RENTPLAN          = "entry_rentplan";
    /**
     * The rent-plan entry fields below hold bare names without the "entry_rentplan" part. Dotted
     * forms of four of them appear in the ENTRY_PLAN_ group near the end of the class.
     */
    public static final String ENTRY_PAYDATE           = "paydate"; //约定应付日
    public static final String ENTRY_STARTREVDATE      = "startrevdate"; //租息起始日
    public static final String ENTRY_ENDREVDATE        = "endrevdate"; //租息终止日
    public static final String ENTRY_RENTAMT           = "rentamt"; //租金金额
    public static final String ENTRY_PRINCIPAL         = "principal"; //本金
    public static final String ENTRY_INTAMT            = "intamt"; //利息
    public static final String ENTRY_TAXRATE           = "taxrate"; //租金税率
    public static final String ENTRY_TAXAMT            = "taxamt"; //租金税金
    public static final String ENTRY_EXCLUDETAXAMT     = "excludetaxamt"; //不含税租金
    public static final String ENTRY_RESIDUEAMT        = "residueamt"; //剩余应还金额
    public static final String ENTRY_PAYACCT           = "payacct"; //付款帐号
    public static final String ENTRY_NOTES             = "notes";//备注
    public static final String ENTRY_EXECUTESTATUS     = "executestatus"; //执行状态
    public static final String SEQ                     = "seq";

    //工具栏
    public static final String OP_RENTPAYPLAN          = "rentpayplan";//租金还款计划
    /**
     * Every OP_ value in this class, OP_RENTPAYPLAN above included, is the part of the name after
     * OP_ in lowercase; for example, OP_PUSHREPAYMENT holds "pushrepayment".
     */
    public static final String OP_PUSHREPAYMENT        = "pushrepayment"; //生成提前还款结果
    public static final String OP_PUSHRECEIPT          = "pushreceipt"; //收款单
    public static final String OP_ADDFEE               = "addfee"; //追加费用
    public static final String OP_ENTRYIMPORT          = "entryimport";
    public static final String OP_FEESHARE             = "feeshare"; //费用分摊
    public static final String OP_PUSHFEESHARE         = "pushfeeshare"; //生成分摊单

    /**
     * OP_PUSH2RENTPAY and OP_AUTOPUSH2RENTPAY differ only by the "auto" prefix in their values, so
     * each holds its own operation key.
     */
    public static final String OP_SAVEPLAN        = "saveplan";//保存还款计划
    public static final String OP_TRACKREPAY          = "trackrepay";//追踪手工还款单
    public static final String OP_TRACKREALCARD          = "trackrealcard";//追踪实体卡片
    public static final String OP_PUSH2RENTPAY          = "push2rentpay";//生成实际还款单
    public static final String OP_AUTOPUSH2RENTPAY          = "autopush2rentpay";//自动生成实际还款单
    /**
     * 银行授信额度
     */
    public static final String HEAD_CREDITLIMIT = "creditlimit";

    /**
     * 银团信息
     */
    public static final String ENTRY_BANKSYNDICATE = "banksyndicate_entry";

    /**
     * 银行类型
     */
    public static final String ENTRY_E_CREDITLIMIT = "e_creditlimit";

    /**
     * 未还本金
     */
    public static final String HEAD_NOTREPAYAMOUNT = "notrepayamount";

    /**
     * 是否循环贷款
     */
    public static final String HEAD_ISCYCLELOAN = "iscycleloan";

    /**
     * 未放款金额
     */
    public static final String HEAD_NOTDRAWAMOUNT = "notdrawamount";

    /**
     * 本次分摊金额
     */
    public static final String ENTRY_E_SHAREAMOUNT = "e_shareamount";

    /**
     * 单据状态上提按钮
     */
    //保存
    public static final String BAR_SAVE = "save";
    //提交
    public static final String BAR_SUBMIT = "submit";
    //审核
    public static final String BAR_AUDIT = "audit";

    /**
     * IRR holds "irr", the same value as LeaseFeeShareProp.IRR.
     */
    public static final String IRR = "irr";

    /**
     * HEAD_CREDITORTYPE, HEAD_CREDITOR and HEAD_TEXTCREDITOR are three distinct values and have no
     * description in this class.
     */
    public static final String HEAD_CREDITORTYPE  = "creditortype";
    public static final String HEAD_CREDITOR  = "creditor";
    public static final String HEAD_TEXTCREDITOR = "textcreditor";

    public static final String HEAD_CONTRACTNAME    = "contractname";       // 合同名称
    public static final String HEAD_GUARANTEE       = "guarantee";          // 担保方式
    public static final String HEAD_REGION          = "region";             // 地区
    public static final String HEAD_DATASOURCE      = "datasource";         // 数据来源
    public static final String HEAD_BASIS           = "basis";              // 计息基准
    public static final String HEAD_REPAYMENTWAY    = "repaymentway";       // 付款方式
    public static final String HEAD_OVERRATETYPE    = "overratetype";       // 逾期利率类型
    public static final String  HEAD_FLOATINGRATIO = "floatingratio";       // 浮动比例
    public static final String HEAD_OVERRATE        = "overrate";           // 逾期利率(%)

    public static final String  HEAD_SETTLEINTMODE = "settleintmode";       // 利息结算方式
    public static final String  HEAD_INTERESTTYPE = "interesttype";         // 计息方式

    // 融资租赁租款计划单据体分录字段

    public static final String ENTRY_PLAN_PAYDATE       = "entry_rentplan.paydate";
    /**
     * Each ENTRY_PLAN_ value is ENTRY_RENTPLAN, then a dot, then the matching entry field key:
     * "entry_rentplan" + "." + ENTRY_RENTAMT ("rentamt") gives "entry_rentplan.rentamt". These
     * values are written out as literals rather than built by concatenation, so changing
     * ENTRY_RENTPLAN or a field key does not change them.
     */
    public static final String ENTRY_PLAN_RENTAMT       = "entry_rentplan.rentamt";
    public static final String ENTRY_PLAN_PRINCIPAL     = "entry_rentplan.principal";
    public static final String ENTRY_PLAN_INTAMT        = "entry_rentplan.intamt";

    /**
     * ENTRY_ISINITPLAN holds "isinitplan", which is separate from HEAD_ISINIT ("isinit").
     */
    public static final String ENTRY_ISINITPLAN    = "isinitplan";


}
